package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.models.ArchiveCoursesResponse;

/** The type CourseRepository.getPaginationArchive parses the server's answer as. */
public final class GetPaginationArchiveTypeToken extends TypeToken<ArchiveCoursesResponse> {
}
