package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel;

/** The type CourseRepository.getFrequentPhrases parses the server's answer as. */
public final class GetFrequentPhrasesTypeToken extends TypeToken<DalrotoViewModel.FrequentPhrasesSoltelor> {
}
