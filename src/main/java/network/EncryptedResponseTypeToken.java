package network;

import com.soltelor.app.data.models.EncryptedResponse;

import zc.a_2;

/**
 * Captures EncryptedResponse as a generic type for the parsing done in SelfInterceptor.
 */
public final class EncryptedResponseTypeToken extends a_2<EncryptedResponse>
{
}
