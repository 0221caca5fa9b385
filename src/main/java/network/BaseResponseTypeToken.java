/*
 * Gson type token for BaseResponse, used when ApiInterceptor parses the decrypted payload.
 */
package network;

import com.soltelor.app.data.resposes.BaseResponse;

import com.google.gson.reflect.TypeToken;

public final class BaseResponseTypeToken extends TypeToken<BaseResponse>
{
}
