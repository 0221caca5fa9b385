package types;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.GetAllVideosResponse;

/** The type VideoRepository.getVisitedVideo parses the server's answer as. */
public final class GetVisitedVideosCallback extends TypeToken<GetAllVideosResponse> {
}
