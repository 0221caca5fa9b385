package com.soltelor.app.ui.bottomsheet.endMemorizeSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.norvofen.ActionToEndMemorizeSession;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;
import java.util.Map;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class EndMemorizeSessionTest {

    /**
     * Shared by every test; the tests keep apart by each using its own phone number.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void theEndedSessionIsSavedOnTheServerAndTheNextVerseStarts() throws Exception {
        String phone = "09120000142";
        UserModel user = InACourse.signUp(standIn, phone);
        String[] texts = {"قُلۡ هُوَ ٱللَّهُ أَحَدٌ", "ٱللَّهُ ٱلصَّمَدُ", "لَمۡ يَلِدۡ وَلَمۡ يُولَدۡ", "وَلَمۡ يَكُن لَّهُۥ كُفُوًا أَحَدُۢ"};
        // Inserts the four verses of sura 112 with global indexes 6221 + aya: aya 1 is 6222 and
        // aya 4 is 6225, which matches the range stored below.
        for (int aya = 1; aya <= 4; aya++) {
            ArQuranModel model = new ArQuranModel(6221 + aya, 112, "الإخلاص", aya, 30, 60, 604, "", "", texts[aya - 1], "", "", texts[aya - 1], 0);
            // model is declared inside the loop, so each lambda captures that iteration's verse.
            InACourse.call((scope, c) -> AppUnderTest.quran().insert(model, c));
        }
        user.setMemorizeStartVerseIndex(6222);
        user.setMemorizeCurrentVerseIndex(6222);
        user.setMemorizeFinishVerseIndex(6225);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(new ActionToEndMemorizeSession(604, 1, 112, 6222, false, false, false, null));
        AppUnderTest.await(() -> shown(activity) instanceof EndMemorizeSessionBottomSheetFragment
                && ((EndMemorizeSessionBottomSheetFragment) shown(activity)).binding.tertiaryButton.hasOnClickListeners());
        EndMemorizeSessionBottomSheetFragment sheet = (EndMemorizeSessionBottomSheetFragment) shown(activity);

        // Course state is keyed by course type and signed course id joined with "/", and its
        // values are strings.
        Map<String, Object> state = standIn.courseState(phone, TypeCourse.GENERAL.getValue() + "/" + user.getMemorizeSignedCourseId());
        assertEquals("112", state.get("sura_id"));
        assertEquals("1", state.get("aya_id"));
        assertEquals("1", state.get("hefz_state")); // can memorize
        assertEquals("5", state.get("rate"));
        // Ending the session on 6222 moves the current verse to 6223.
        assertEquals(Integer.valueOf(6223), AppUnderTest.users().getLocalUser().getMemorizeCurrentVerseIndex());

        sheet.binding.tertiaryButton.performClick(); // start the next verse
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.showVerseToMemorizeFragment);
    }

    @Test
    public void aSessionEndingOnAReviewVerseSetsTheReviewSixHoursLaterAndTheSheetShowsTheServersWait() throws Exception {
        UserModel user = InACourse.signUp(standIn, "09120000146");
        // Two verses are memorized first, so the session on the third verse (aya 3, index 6224) is
        // the one that brings a review.
        InACourse.watchLessons(user);
        InACourse.memorized(user, 112, 1);
        InACourse.memorized(user, 112, 2);
        user.setMemorizeStartVerseIndex(6222);
        user.setMemorizeCurrentVerseIndex(6224); // every third verse from the start is reviewed
        user.setMemorizeFinishVerseIndex(6225);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        // Taken before navigating, so it serves as the lower bound for the review time.
        long before = System.currentTimeMillis();
        Navigation.findNavController(activity, R.id.nav_host_fragment)
                .navigate(new ActionToEndMemorizeSession(604, 3, 112, 6224, false, false, false, null));
        // The review flag is saved before the sheet is checked, so the time assertions read a
        // stored value.
        AppUnderTest.await(() -> AppUnderTest.users().getLocalUser().getMemorizeIsNeedToReview());
        // The server's answer for the third verse memorized: a review after a wait (20 minutes), as the sheet says.
        AppUnderTest.await(() -> shown(activity) instanceof EndMemorizeSessionBottomSheetFragment
                && ((EndMemorizeSessionBottomSheetFragment) shown(activity)).binding.secondaryButton.hasOnClickListeners());
        EndMemorizeSessionBottomSheetFragment sheet = (EndMemorizeSessionBottomSheetFragment) shown(activity);
        String title = sheet.binding.titleView.getText().toString();
        // A title for 19 minutes is accepted as well as one for 20.
        assertTrue(title, title.equals(activity.getString(R.string.you_must_reviwe_after_end_session_min, 20))
                || title.equals(activity.getString(R.string.you_must_reviwe_after_end_session_min, 19)));
        assertEquals(View.VISIBLE, sheet.binding.secondaryButton.getVisibility());
        sheet.binding.secondaryButton.performClick();
        // Clicking the secondary button removes the sheet from the nav host.
        AppUnderTest.await(() -> !activity.getNavHostChildManager().getFragments().contains(sheet));

        UserModel after = AppUnderTest.users().getLocalUser();
        // The current verse moves from 6224 to 6225.
        assertEquals(Integer.valueOf(6225), after.getMemorizeCurrentVerseIndex());
        // Six hours is 21,600,000 ms; the review time must lie between before + 6 h and now + 6 h.
        long sixHours = 6L * 60 * 60 * 1000;
        assertTrue(after.getMemorizeTimeMillisecondAllowToReview() >= before + sixHours);
        assertTrue(after.getMemorizeTimeMillisecondAllowToReview() <= System.currentTimeMillis() + sixHours);
    }

    @Test
    public void aSessionThatEndsInAnExamOffersThePageExam() throws Exception {
        String phone = "09120000144";
        UserModel user = InACourse.signUp(standIn, phone);
        user.setMemorizeStartVerseIndex(6222);
        user.setMemorizeCurrentVerseIndex(6222);
        user.setMemorizeFinishVerseIndex(6225);
        // A pending page exam for page 603 is stored; the sheet's exam title and arguments come
        // from it.
        user.setMemorizeExamTypeNeedToTake(ExamType.PAGE_OF_COURSE.getValue());
        user.setMemorizePageOrHizbNumberToExam(603);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The fifth argument is true here, where it is false in the other tests, and the sheet
        // then offers the exam.
        nav.navigate(new ActionToEndMemorizeSession(604, 1, 112, 6222, true, false, false, null));
        AppUnderTest.await(() -> shown(activity) instanceof EndMemorizeSessionBottomSheetFragment
                && ((EndMemorizeSessionBottomSheetFragment) shown(activity)).binding.tertiaryButton.hasOnClickListeners());
        EndMemorizeSessionBottomSheetFragment sheet = (EndMemorizeSessionBottomSheetFragment) shown(activity);
        assertEquals(activity.getString(R.string.bottom_sheet_end_session_will_go_to_exam), sheet.binding.titleView.getText().toString());

        sheet.binding.tertiaryButton.performClick(); // start the exam
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.examFragment);
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        // The exam screen gets the stored exam type, the signed course id as type_id, and page
        // 603.
        assertEquals(ExamType.PAGE_OF_COURSE.getValue(), args.getString("exam_type"));
        assertEquals(user.getMemorizeSignedCourseId(), args.getString("type_id"));
        assertEquals(603, args.getInt("page"));
    }

    /**
     * Returns the last fragment added to the nav host, which is the sheet once it is shown, or
     * null if the host is empty.
     */
    private static Fragment shown(MainActivity activity) {
        List<Fragment> fragments = activity.getNavHostChildManager().getFragments();
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }
}
