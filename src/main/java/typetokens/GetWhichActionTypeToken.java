package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.ActionModelResponse;

/** The type CourseRepository.getAction parses the server's answer as. */
public final class GetWhichActionTypeToken extends TypeToken<ActionModelResponse> {
}
