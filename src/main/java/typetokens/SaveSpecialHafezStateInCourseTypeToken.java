package typetokens;

import com.google.gson.reflect.TypeToken;

/** The type CourseRepository.saveSpecialHafezStateInCourse parses the server's answer as. */
public final class SaveSpecialHafezStateInCourseTypeToken extends TypeToken<Object> {
}
