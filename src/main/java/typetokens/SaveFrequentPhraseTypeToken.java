package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.data.resposes.BaseResponse;

/** The type CourseRepository.saveFrequentPhrase parses the server's answer as. */
public final class SaveFrequentPhraseTypeToken extends TypeToken<BaseResponse> {
}
