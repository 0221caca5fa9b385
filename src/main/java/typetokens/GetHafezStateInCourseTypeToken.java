package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.GetHafezStateResponse;

/** The type CourseRepository.getHafezStateInCourse parses the server's answer as. */
public final class GetHafezStateInCourseTypeToken extends TypeToken<GetHafezStateResponse> {
}
