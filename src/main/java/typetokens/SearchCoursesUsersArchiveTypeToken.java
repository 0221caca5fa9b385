package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.models.ArchiveCoursesResponse;

/** The type CourseRepository.searchCoursesUsersArchive parses the server's answer as. */
public final class SearchCoursesUsersArchiveTypeToken extends TypeToken<ArchiveCoursesResponse> {
}
