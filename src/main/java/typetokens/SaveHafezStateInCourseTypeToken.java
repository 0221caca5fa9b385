package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.BaseResponse;

/**
 * The type CourseRepository.saveHafezStateInCourse parses the server's answer as: its callers (the
 * end-of-session sheet, the review screen) read the result as a BaseResponse.
 */
public final class SaveHafezStateInCourseTypeToken extends TypeToken<BaseResponse> {
}
