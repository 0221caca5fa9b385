/*
 * Gson TypeToken for ActionModelResponse.ReviewMApList, giving Gson the full type to deserialize.
 */
package app.core.misc;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.ActionModelResponse;

public final class ReviewMapListType extends TypeToken<ActionModelResponse.ReviewMApList> {
    public ReviewMapListType() {
        super();
    }
}
