package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.TelralorListResponse;

/** The type CourseRepository.getAllKhatms parses the server's answer as. */
public final class GetAllKhatmsTypeToken extends TypeToken<TelralorListResponse> {
}
