package network;

import com.soltelor.app.data.models.EncryptedResponse;

import zc.a_2;

/**
 * Holds the same EncryptedResponse type as EncryptedResponseTypeToken, but is used for the
 * message-parsing pass.
 */
public final class EncryptedDataTypeToken extends a_2<EncryptedResponse>
{
}
