package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.SysaroCoursesResponse;

/** The type CourseRepository.getSysaroCourses parses the server's answer as. */
public final class GetChanterCoursesTypeToken extends TypeToken<SysaroCoursesResponse> {
}
