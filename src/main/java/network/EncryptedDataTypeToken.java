/*
 * Gson type token for EncryptedResponse, used when ApiInterceptor reads the response message
 * envelope.
 */
package network;

import com.soltelor.app.data.models.EncryptedResponse;

import com.google.gson.reflect.TypeToken;

public final class EncryptedDataTypeToken extends TypeToken<EncryptedResponse>
{
}
