package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse;

/** The type CourseRepository.checkUserPaidCourse parses the server's answer as. */
public final class CheckUserPaidCourseTypeToken extends TypeToken<CheckUserPaidCourseResponse> {
}
