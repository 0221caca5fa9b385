/*
 * Gson TypeToken that captures Map<String, ? extends GeneralAyaResponse>, so a keyed JSON object
 * can be deserialized into that map.
 */
package app.core.misc;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.models.GeneralAyaResponse;

import java.util.Map;

public final class GeneralAyaMapType extends TypeToken<Map<String, ? extends GeneralAyaResponse>> {
    public GeneralAyaMapType() {
        super();
    }
}
