package network;

import com.soltelor.app.data.models.EncryptedResponse;

import com.google.gson.reflect.TypeToken;

/**
 * Captures EncryptedResponse as a generic type for the parsing done in ApiInterceptor.
 */
public final class EncryptedResponseTypeToken extends TypeToken<EncryptedResponse>
{
}
