package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.SignUpResponse;

/** The type CourseRepository.signupHafez parses the server's answer as. */
public final class SignUpCourseTypeToken extends TypeToken<SignUpResponse> {
}
