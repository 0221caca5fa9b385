package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.GetAllCoursesResponse;

/** The type CourseRepository.getAllCourses parses the server's answer as. */
public final class GetAllCoursesTypeToken extends TypeToken<GetAllCoursesResponse> {
}
