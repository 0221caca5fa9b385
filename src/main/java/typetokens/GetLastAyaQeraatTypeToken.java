package typetokens;

import com.google.gson.reflect.TypeToken;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel;

/** The type CourseRepository.getLastAyaDalroto parses the server's answer as. */
public final class GetLastAyaQeraatTypeToken extends TypeToken<HomeViewModel.LastDalrotoSoltelor> {
}
