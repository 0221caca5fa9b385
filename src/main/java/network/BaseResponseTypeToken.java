package network;

import com.soltelor.app.data.resposes.BaseResponse;

import zc.a_2;

/**
 * Captures BaseResponse as a generic type for parsing the decrypted response payload.
 */
public final class BaseResponseTypeToken extends a_2<BaseResponse>
{
}
