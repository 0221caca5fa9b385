package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.GetHafezCoursesResponse;

/** The type CourseRepository.getHafezCourses parses the server's answer as. */
public final class GetHafezCoursesTypeToken extends TypeToken<GetHafezCoursesResponse> {
}
