/*
 * Robolectric tests that drive the review screen shown after a memorization submission inside a
 * full MainActivity, against the backend started once for the class. Each test signs up its own
 * user, puts verse rows in the local Quran table and saves the user's verse indexes before the
 * activity is built, so the app reads them on start. The first two tests navigate straight to the
 * review screen with an action's argument bundle. The third reaches it from the home course card
 * and the verse screen's stop button. Each test taps through the show and remember buttons, then
 * checks the next screen and what the backend recorded. The helpers shown and awaitMovingClock
 * find the top screen and move the paused main looper on while polling.
 */
package app.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.app.ui.memorize.showVerse.ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment;
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeFragment;
import com.soltelor.app.ui.memorize.submission.norvoFen.NewNorvoFenFragment;
import com.soltelor.app.ui.memorize.submission.reviewAfterSubmittion.ReviewAfterSubmitFragment;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class ReviewAfterSubmitTest {

    /**
     * Started once in backend() and shared by all three tests; each test signs up a different
     * phone number, so the verse and course states it reads back belong to its own user only.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        // Runs before any test, so the sign-up calls in the tests find the server already
        // listening.
        standIn = BackendStandIn.start();
    }

    @Test
    public void aRememberedPartIsSavedOnTheServerAndTheNextPartOfTheVerseFollows() throws Exception {
        String phone = "09120000141";
        UserModel user = InACourse.signUp(standIn, phone);
        String[] texts = {"قُلۡ هُوَ ٱللَّهُ أَحَدٌ", "ٱللَّهُ ٱلصَّمَدُ", "لَمۡ يَلِدۡ وَلَمۡ يُولَدۡ", "وَلَمۡ يَكُن لَّهُۥ كُفُوًا أَحَدُۢ"};
        // Inserts the four verses of sura 112 with ids 6222 to 6225 (6221 + aya for aya 1 to 4),
        // and texts[aya - 1] maps aya 1 to index 0. The same string fills both the text and the
        // clean-text columns, so the screen has a following verse to move on to.
        for (int aya = 1; aya <= 4; aya++) {
            ArQuranModel model = new ArQuranModel(6221 + aya, 112, "الإخلاص", aya, 30, 60, 604, "", "", texts[aya - 1], "", "", texts[aya - 1], 0);
            InACourse.call((scope, c) -> AppUnderTest.quran().insert(model, c));
        }
        // Points the current verse at 6222, the first inserted row, and saves the user before the
        // activity is built so the activity starts from it.
        user.setMemorizeCurrentVerseIndex(6222);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for a current fragment, so the nav host and its graph exist before navigate is
        // called.
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Builds the bundle the show-verse action would pass, here for verse 6222 (sura 112, aya
        // 1, page 604). The second test passes the same positional flags except the tenth, which
        // is true here and false there.
        nav.navigate(R.id.reviewAfterSubmitFragment, new ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment(texts[0], "",
                604, 1, 112, 6222, false, null, null, true, false, 0, false, null, null, false, false, null).getArguments());
        // The view must exist as well as the fragment, because the binding fields are read right
        // after.
        AppUnderTest.await(() -> shown(activity) instanceof ReviewAfterSubmitFragment && shown(activity).getView() != null);
        ReviewAfterSubmitFragment review = (ReviewAfterSubmitFragment) shown(activity);

        // performClick calls the listener directly, and the layout holding the verse must then be
        // visible.
        review.binding.secondButton.performClick(); // show the verse
        assertEquals(View.VISIBLE, review.binding.layout.getVisibility());
        review.binding.thirdButton.performClick(); // "I remembered it"

        // Navigation back to the verse screen and the save to the server happen separately, so
        // each is awaited on its own.
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.showVerseToMemorizeFragment);
        assertTrue(nav.getCurrentBackStackEntry().getArguments().getBoolean("canSubmit"));
        AppUnderTest.await(() -> !standIn.verseStates(phone).isEmpty());
        // The last recorded state is taken, so any earlier record for this phone does not matter.
        // Sura, aya and piece come back as strings, while the course id must equal the user's
        // signed course id.
        List<Map<String, Object>> states = standIn.verseStates(phone);
        Map<String, Object> saved = states.get(states.size() - 1);
        assertEquals("save_stop_aya_piece", saved.get("kind"));
        assertEquals(user.getMemorizeSignedCourseId(), saved.get("course_id"));
        assertEquals("112", saved.get("sura_id"));
        assertEquals("1", saved.get("aya_id"));
        assertEquals("1", saved.get("piece"));
    }

    @Test
    public void aVerseNotRecalledAfterItsHintIsSavedAsNotMemorizedAndShownAgain() throws Exception {
        String phone = "09120000143";
        UserModel user = InACourse.signUp(standIn, phone);
        String text = "ٱللَّهُ ٱلصَّمَدُ";
        ArQuranModel model = new ArQuranModel(6223, 112, "الإخلاص", 2, 30, 60, 604, "", "", text, "", "", text, 0);
        InACourse.call((scope, c) -> AppUnderTest.quran().insert(model, c));
        user.setMemorizeCurrentVerseIndex(6223);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Closes the database dialog instead of waiting for a current fragment as the first test
        // does, before navigating.
        AppUnderTest.closeDatabaseDialog(activity);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The same action for verse 6223 (sura 112, aya 2), with the tenth flag false.
        nav.navigate(R.id.reviewAfterSubmitFragment, new ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment(text, "",
                604, 2, 112, 6223, false, null, null, false, false, 0, false, null, null, false, false, null).getArguments());
        AppUnderTest.await(() -> shown(activity) instanceof ReviewAfterSubmitFragment && shown(activity).getView() != null);
        ReviewAfterSubmitFragment review = (ReviewAfterSubmitFragment) shown(activity);

        Touch.tap(review.binding.secondButton); // show the verse
        Touch.tap(review.binding.firstButton); // "I don't remember": a hint
        // After one failed recall, the hint puts the verse text in the title with a single leading
        // space.
        assertEquals(" " + text, review.binding.titleText.getText().toString());
        // A second round of show and not recalled ends the review, and only then is the verse
        // saved and the screen left.
        Touch.tap(review.binding.secondButton);
        Touch.tap(review.binding.firstButton); // still not: saved as not memorized

        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.showVerseToMemorizeFragment);
        // Unlike the remembered case, the verse screen is reopened with canSubmit false.
        assertEquals(false, nav.getCurrentBackStackEntry().getArguments().getBoolean("canSubmit"));
        // The course state is looked up by the course type value and the signed course id joined
        // by a slash. Sura and aya come back as strings.
        Map<String, Object> state = standIn.courseState(phone, TypeCourse.GENERAL.getValue() + "/" + user.getMemorizeSignedCourseId());
        assertEquals("112", state.get("sura_id"));
        assertEquals("2", state.get("aya_id"));
        assertEquals("2", state.get("hefz_state")); // can not memorize
    }

    @Test
    public void iRememberedItOpensTheRecitationOfTheSessionsVerse() throws Exception {
        UserModel user = InACourse.signUp(standIn, "09120000147");
        // Imports the whole shipped text instead of inserting rows, since this flow starts from
        // the home card and loads the verse itself.
        InACourse.importQuranText();
        // Start, current and finish together span 6222 to 6225, the four verses of sura 112.
        user.setMemorizeStartVerseIndex(6222); // 112:1
        user.setMemorizeCurrentVerseIndex(6222);
        user.setMemorizeFinishVerseIndex(6225);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);
        // Waits until the card's action has a click listener, because a tap before that would do
        // nothing.
        AppUnderTest.await(() -> activity.homeFragment.getViewBinding().memorize.course.action.hasOnClickListeners());
        Touch.tap(activity.homeFragment.getViewBinding().memorize.course.action); // the course card's «ادامه»
        // Both the local audio path and the split items must be ready. The audio path is compared
        // with the recitation's sound path at the end.
        AppUnderTest.await(() -> shown(activity) instanceof ShowVerseToMemorizeFragment
                && ((ShowVerseToMemorizeFragment) shown(activity)).localAudioPath != null
                && !((ShowVerseToMemorizeFragment) shown(activity)).splitVerseItems.isEmpty());
        ShowVerseToMemorizeFragment verse = (ShowVerseToMemorizeFragment) shown(activity);
        Touch.tap(verse.requireView().findViewById(R.id.stop_footer_btn)); // «توقف»
        // The screen waits on the main looper's clock before the review, so the wait moves that clock on.
        awaitMovingClock(() -> shown(activity) instanceof ReviewAfterSubmitFragment && shown(activity).getView() != null);
        ReviewAfterSubmitFragment review = (ReviewAfterSubmitFragment) shown(activity);
        TextView header = review.requireView().findViewById(R.id.review_after_submit_memorize_header_title_Text);
        // Before the verse is shown, the header must be visible with some text, and only the
        // show-verse button is on screen.
        assertTrue(header.isShown() && header.getText().length() > 0);
        assertEquals("نمایش آیه", review.binding.secondButton.getText().toString());
        assertFalse(review.binding.thirdButton.isShown() || review.binding.firstButton.isShown());
        // A user's first review opens a hint over the show-verse button after 500 ms; a touch beside it closes it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The hint appears only on a user's first review, so closing it is conditional. Waiting
        // until it is gone keeps it from lying over the buttons tapped next.
        if (review.getChildFragmentManager().findFragmentByTag("tooltip") != null) {
            Touch.tapOver(header);
            AppUnderTest.await(() -> review.getChildFragmentManager().findFragmentByTag("tooltip") == null);
        }

        Touch.tap(review.binding.secondButton); // show the verse
        assertTrue(review.binding.titleText.isShown());
        // The title equals the verse's main text from the arguments exactly, with no leading
        // space, unlike the hint in the second test.
        assertEquals(review.getReviewArgs().getVerseMainText(), review.binding.titleText.getText().toString());
        assertEquals("به یاد نیاوردم", review.binding.firstButton.getText().toString());
        assertEquals("به یاد آوردم", review.binding.thirdButton.getText().toString());
        Touch.tap(review.binding.thirdButton); // "I remembered it"

        AppUnderTest.await(() -> shown(activity) instanceof NewNorvoFenFragment && shown(activity).getView() != null);
        // The recitation screen receives a verse array. Its first entry must be verse 6222 and
        // carry the same audio file the verse screen loaded.
        NorvoFenModel recited = ((NewNorvoFenFragment) shown(activity)).getNorvoFenArgs().verses[0];
        assertEquals(6222, recited.getModel().getId());
        assertEquals(verse.localAudioPath, recited.getSoundPath());
    }

    /** Waits as AppUnderTest.await does, moving the main looper's clock on by 100 ms a turn. */
    private static void awaitMovingClock(BooleanSupplier done) {
        // Each failed poll moves the main looper on by 100 ms, so a post delayed 500 ms runs after
        // five failed polls. The condition is checked before idling, so no time passes once it
        // holds.
        AppUnderTest.await(() -> {
            if (done.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return false;
        });
    }

    /**
     * Takes the last fragment added to the nav host's child manager as the screen on top, or null
     * while none is added. The await conditions therefore check instanceof before calling getView.
     */
    private static Fragment shown(MainActivity activity) {
        List<Fragment> fragments = activity.getNavHostChildManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
