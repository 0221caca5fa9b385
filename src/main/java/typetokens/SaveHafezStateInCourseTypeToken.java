package typetokens;

import com.google.gson.reflect.TypeToken;

/** The type CourseRepository.saveHafezStateInCourse parses the server's answer as. */
public final class SaveHafezStateInCourseTypeToken extends TypeToken<Object> {
}
