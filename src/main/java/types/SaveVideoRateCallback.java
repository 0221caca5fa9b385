package types;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.BaseResponse;

/** The type VideoRepository.saveVideoRate parses the server's answer as. */
public final class SaveVideoRateCallback extends TypeToken<BaseResponse> {
}
