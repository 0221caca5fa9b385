package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.models.ArchiveCoursesResponse;

/** The type CourseRepository.getCoursesUsersArchive parses the server's answer as. */
public final class GetCoursesUsersArchiveTypeToken extends TypeToken<ArchiveCoursesResponse> {
}
