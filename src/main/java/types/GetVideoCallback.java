package types;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.GetVideoResponse;

/** The type VideoRepository.getVideo parses the server's answer as. */
public final class GetVideoCallback extends TypeToken<GetVideoResponse> {
}
