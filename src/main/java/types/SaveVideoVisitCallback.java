package types;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.BaseResponse;

/** The type VideoRepository.saveVideoVisit parses the server's answer as. */
public final class SaveVideoVisitCallback extends TypeToken<BaseResponse> {
}
