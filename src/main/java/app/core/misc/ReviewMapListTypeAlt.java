/*
 * Gson TypeToken for the same ActionModelResponse.ReviewMApList type as ReviewMapListType.
 */
package app.core.misc;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.ActionModelResponse;

public final class ReviewMapListTypeAlt extends TypeToken<ActionModelResponse.ReviewMApList> {
    public ReviewMapListTypeAlt() {
        super();
    }
}
