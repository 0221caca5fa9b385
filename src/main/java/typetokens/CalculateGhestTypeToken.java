package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.CalculateGhestResponse;

/** The type CourseRepository.calculateGhestForSpecial parses the server's answer as. */
public final class CalculateGhestTypeToken extends TypeToken<CalculateGhestResponse> {
}
