/*
 * Gson TypeToken that captures the same Map<String, ? extends GeneralAyaResponse> type as
 * GeneralAyaMapType.
 */
package app.core.misc;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.models.GeneralAyaResponse;

import java.util.Map;

public final class GeneralAyaMapTypeAlt extends TypeToken<Map<String, ? extends GeneralAyaResponse>> {
    public GeneralAyaMapTypeAlt() {
        super();
    }
}
