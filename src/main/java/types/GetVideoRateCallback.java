package types;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.GetVideoRateResponse;

/** The type VideoRepository.getVideoRate parses the server's answer as. */
public final class GetVideoRateCallback extends TypeToken<GetVideoRateResponse> {
}
