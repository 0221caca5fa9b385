package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.BaseResponse;

/** The type CourseRepository.saveSubmitInCourse parses the server's answer as. */
public final class SaveStopAyaPieceTypeToken extends TypeToken<BaseResponse> {
}
