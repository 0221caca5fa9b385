package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.GetStartFromWhichJuzResponse;

/** The type CourseRepository.getStartJuzPoint parses the server's answer as. */
public final class GetStartJuzPointTypeToken extends TypeToken<GetStartFromWhichJuzResponse> {
}
