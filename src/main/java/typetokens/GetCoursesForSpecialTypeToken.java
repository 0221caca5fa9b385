package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse;

/** The type CourseRepository.getCoursesForSpecial parses the server's answer as. */
public final class GetCoursesForSpecialTypeToken extends TypeToken<GetCoursesForSpecialResponse> {
}
