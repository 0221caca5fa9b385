/*
 * Gson TypeToken that captures Map<String, ? extends AyasResponse>, so a keyed JSON object can be
 * deserialized into that map.
 */
package app.core.misc;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.models.AyasResponse;

import java.util.Map;

public final class AyasMapType extends TypeToken<Map<String, ? extends AyasResponse>> {
    public AyasMapType() {
        super();
    }
}
