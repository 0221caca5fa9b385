/*
 * Gson TypeToken that captures the same Map<String, ? extends AyasResponse> type as AyasMapType.
 */
package app.core.misc;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.models.AyasResponse;

import java.util.Map;

public final class AyasMapTypeAlt extends TypeToken<Map<String, ? extends AyasResponse>> {
    public AyasMapTypeAlt() {
        super();
    }
}
