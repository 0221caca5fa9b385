/*
 * Drives the verse review screen against a test backend. The first test navigates straight to a
 * review of two sura 112 verses, taps each verse's shuffled word cards in order, submits, waits
 * for each save on the server and checks the saved fields. The second builds a due review by
 * watching lessons, memorizing three verses and moving server time forward. It then waits until
 * home's action is REVIEW and taps the course card, expecting the review to open with those three
 * verse keys. verse() inserts a local Quran row for sura 112; current() finds the nav host's
 * primary fragment.
 */
package com.soltelor.app.ui.memorize.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.navigation.actions.ActionHomeFragmentToReviewFragment;
import app.ui.base.IndexedText;
import app.ui.binding.AbstractCardTextBinding;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ActionType;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.app.data.resposes.ActionModelResponse;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;
import java.util.Map;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DailyReviewTest {

    /**
     * One backend for the class; each test signs in its own phone number.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void twoVersesPutInOrderAreEachSavedOnTheServer() throws Exception {
        String phone = "09120000072";
        AppUnderTest.signIn(standIn, phone);
        UserModel user = AppUnderTest.users().getLocalUser();
        // Saved before the activity is built, so it starts with a GENERAL course type.
        user.setCourses_usersType(TypeCourse.GENERAL);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);
        // Local rows 6222 and 6223 hold the two verses the review will show.
        verse(6222, 1, "قُلۡ هُوَ ٱللَّهُ أَحَدٌ");
        verse(6223, 2, "ٱللَّهُ ٱلصَّمَدُ");
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new ActionHomeFragmentToReviewFragment(
                new VersePrimaryKeyModel[]{new VersePrimaryKeyModel(112, 1, "", false), new VersePrimaryKeyModel(112, 2, "", false)},
                false, false));
        activity.restoreFragment();
        for (int index = 0; index < 2; index++) {
            // Copied so the lambda gets an effectively final value.
            int number = index;
            // Waits until the review shows the verse at this index: 0, then 1.
            AppUnderTest.await(() -> current(activity) instanceof NewReviewFragment
                    && ((NewReviewFragment) current(activity)).currentIndex == number);
            NewReviewFragment review = (NewReviewFragment) current(activity);
            // The shuffled word cards are clicked in the verse's order, then the answer is checked.
            for (IndexedText word : review.wordModels) {
                for (AbstractCardTextBinding card : review.wordViews) {
                    // Each card's title view carries its word index as an Integer tag; word index
                    // 2 taps the card tagged 2.
                    if (Integer.valueOf(word.index).equals(card.titleView.getTag())) {
                        Touch.tap(card.layoutContainer);
                    }
                }
            }
            // The first tap submits the answer; the save count must reach index + 1, so 1 after
            // the first verse and 2 after the second, before the second tap moves on.
            Touch.tap(review.binding.actionButton);
            int saved = index + 1;
            AppUnderTest.await(() -> standIn.verseStates(phone).size() == saved);
            Touch.tap(review.binding.actionButton);
        }
        // The saves are listed in the order they reached the server.
        List<Map<String, Object>> states = standIn.verseStates(phone);
        for (int i = 0; i < 2; i++) {
            // Every field is compared as a string, including the aya and the rate of 15.
            assertEquals("save_moror_aya", states.get(i).get("kind"));
            assertEquals("112", states.get(i).get("sura_id"));
            assertEquals(String.valueOf(i + 1), states.get(i).get("aya_id"));
            assertEquals("15", states.get(i).get("rate"));
        }
    }

    @Test
    public void aReviewDueAfterThreeMemorizedVersesOpensFromHomesCourseCard() throws Exception {
        UserModel user = InACourse.signUp(standIn, "09120000073");
        // Lessons are watched first, then ayas 1 to 3 are memorized on the server.
        InACourse.watchLessons(user);
        for (int aya = 1; aya <= 3; aya++) {
            InACourse.memorized(user, 112, aya);
        }
        standIn.passTime(20 * 60); // the server's wait before the review
        verse(6222, 1, "قُلۡ هُوَ ٱللَّهُ أَحَدٌ");
        verse(6223, 2, "ٱللَّهُ ٱلصَّمَدُ");
        verse(6224, 3, "لَمۡ يَلِدۡ وَلَمۡ يُولَدۡ");
        // Start is 6222, the first verse row; current and finish are 6225, one past 6224, the
        // third verse.
        user.setMemorizeStartVerseIndex(6222);
        user.setMemorizeCurrentVerseIndex(6225);
        user.setMemorizeFinishVerseIndex(6225);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls until home has a binding and its action live data holds a NewResource whose
        // ActionModelResponse asks for REVIEW.
        AppUnderTest.await(() -> {
            HomeFragment home = activity.homeFragment;
            Object action = home == null || home.getViewBinding() == null ? null
                    : AppUnderTest.resource(home.getHomeViewModel().getActionLiveData());
            return action instanceof NewResource && ((NewResource<?>) action).getData() instanceof ActionModelResponse
                    && ((ActionModelResponse) ((NewResource<?>) action).getData()).getSoltelor().getAction() == ActionType.REVIEW;
        });
        activity.homeFragment.getViewBinding().memorize.course.action.performClick(); // the course card's «ادامه»

        AppUnderTest.await(() -> current(activity) instanceof NewReviewFragment && current(activity).getView() != null);
        // The verse keys come from the review fragment's navigation arguments.
        VersePrimaryKeyModel[] verses = ((NewReviewFragment) current(activity)).getVerseArgs().verseKeys;
        assertNotNull(verses);
        assertEquals(3, verses.length);
        // The keys follow aya order: index i holds 112:(i + 1).
        for (int i = 0; i < 3; i++) {
            assertEquals(112, verses[i].getSuaraId());
            assertEquals(i + 1, verses[i].getAyaId());
        }
    }

    /**
     * Builds a sura 112 row with the given id, aya and text; runBlocking blocks the test thread
     * until the insert is done.
     */
    private static void verse(int id, int aya, String text) throws Exception {
        ArQuranModel model = new ArQuranModel(id, 112, "الإخلاص", aya, 30, 60, 604, "", "", text, "", "", text, 0);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> AppUnderTest.quran().insert(model, cont));
    }

    /**
     * Returns the primary navigation fragment of the first NavHostFragment, or null when there is
     * none.
     */
    private static Fragment current(MainActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return ((NavHostFragment) fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            }
        }
        return null;
    }
}
