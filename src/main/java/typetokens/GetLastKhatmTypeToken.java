package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.LastTelralorResponse;

/** The type CourseRepository.getLastTelralor parses the server's answer as. */
public final class GetLastKhatmTypeToken extends TypeToken<LastTelralorResponse> {
}
