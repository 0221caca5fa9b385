/*
 * Drives MainActivity's archive screen under Robolectric against a test backend started once for
 * the class. Each test signs up its own user, saves verse submissions through the app's course
 * repository, navigates to the archive and polls until its adapters hold the expected rows. The
 * first test checks row titles, search narrowing by a verse number and the row button's navigation
 * with its arguments. The second checks that with two courses a course list comes first, a tap
 * swaps it for that course's rows, and back brings the list back inside the same fragment. The
 * private helpers return null until the archive and its row adapter exist, so they can be polled.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.archive.ArchiveCourseViewHolder;
import app.archive.ArchiveRowViewHolder;
import app.navigation.actions.ActionArchive;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.time.Duration;
import java.util.List;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ArchiveTest {

    /**
     * One backend serves both tests, so each test signs up a different phone number to keep its
     * server state apart.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once before any test, so the backend is up before the first sign-up.
        standIn = BackendStandIn.start();
    }

    @Test
    public void theArchiveListsTheMemorizedVersesSearchNarrowsItAndARowOpensItsVerses() throws Exception {
        UserModel user = InACourse.signUp(standIn, "09120000112");
        String[] texts = {"قُلۡ هُوَ ٱللَّهُ أَحَدٌ", "ٱللَّهُ ٱلصَّمَدُ", "لَمۡ يَلِدۡ وَلَمۡ يُولَدۡ"};
        // Three verses of sura 112, ayas 1 to 3; the row id is 6221 + aya, giving 6222, 6223 and
        // 6224. Each verse goes into the local Quran table before its submission is saved, since
        // the subtitle checked below comes from that table.
        for (int aya = 1; aya <= 3; aya++) {
            ArQuranModel verse = new ArQuranModel(6221 + aya, 112, "الإخلاص", aya, 30, 60, 604, "", "",
                    texts[aya - 1], "", "", texts[aya - 1], 0);
            // The suspend insert is handed to InACourse.call as a lambda over its scope and
            // continuation.
            InACourse.call((scope, c) -> AppUnderTest.quran().insert(verse, c));
            // The loop variable changes each pass, so it is copied into an effectively final
            // String for the lambda below.
            String number = String.valueOf(aya);
            InACourse.call((scope, c) -> AppUnderTest.courses().saveSubmitInCourse(user.toBaseRequestBody(),
                    TypeCourse.GENERAL.getValue(), user.getMemorizeSignedCourseId(), "112", number, "1", c));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits for the first fragment so that navigation runs against a ready nav host.
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new ActionArchive(false));
        // Polls until the archive's row adapter exists and holds one row per saved submission.
        AppUnderTest.await(() -> rows(activity) != null && rows(activity).size() == 3);
        List<ArchiveRowModel> rows = rows(activity);
        for (int aya = 1; aya <= 3; aya++) {
            // Rows arrive in aya order, so index 0 carries aya 1, index 1 aya 2 and index 2 aya 3.
            assertEquals("حفظ آیه " + aya, rows.get(aya - 1).getTitle());
            assertEquals("الإخلاص", rows.get(aya - 1).getSubtitle()); // the sura's name in the local database
        }

        // A verse number the archive does not hold leaves only the empty state: no row of the list stays in sight.
        archive(activity).binding.searchInput.setText("۹");
        // Advances the main looper's clock by one second so any delayed work the text change
        // posted runs before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The input is the Extended Arabic-Indic digit nine, and aya 9 is not among the three
        // saved verses.
        AppUnderTest.await(() -> archive(activity).binding.loadingAnimation.getVisibility() == View.VISIBLE);
        assertFalse(archive(activity).binding.translateList.isShown());

        // The Extended Arabic-Indic digit two matches only aya 2, leaving one row.
        archive(activity).binding.searchInput.setText("۲");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppUnderTest.await(() -> rows(activity) != null && rows(activity).size() == 1);
        // The title holds a Latin 2 though the search used the other digit form, so the search
        // must match across both forms.
        assertEquals("حفظ آیه 2", rows(activity).get(0).getTitle());

        // The row's continue button opens the archived session on the verse screen.
        AppUnderTest.await(() -> archive(activity).binding.translateList.findViewHolderForAdapterPosition(0) != null);
        ((ArchiveRowViewHolder) archive(activity).binding.translateList.findViewHolderForAdapterPosition(0)).binding.actionButton.performClick();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Polls because the navigation completes on later looper turns.
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.showVerseToMemorizeFragment);
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        // The row's model reaches the verse screen as a Parcelable argument under "archiveModel".
        assertEquals("حفظ آیه 2", ((ArchiveRowModel) args.getParcelable("archiveModel")).getTitle());
        assertTrue(args.getBoolean("isFromArchive"));
    }

    @Test
    public void withTwoCoursesACourseOpensItsArchiveAndBackReturnsToTheCourseList() throws Exception {
        UserModel user = InACourse.signUp(standIn, "09120000113");
        // Signs the same user up to a second course and returns that course's id.
        String second = InACourse.signUpTo(standIn, user, 1);
        // One submission, sura 112 aya 1, is saved in each course, so each course's archive holds
        // one row.
        for (String course : new String[]{user.getMemorizeSignedCourseId(), second}) {
            InACourse.call((scope, c) -> AppUnderTest.courses().saveSubmitInCourse(user.toBaseRequestBody(),
                    TypeCourse.GENERAL.getValue(), course, "112", "1", "1", c));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.getCurrentFragment() != null);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new ActionArchive(false));
        // With two courses the archive fills recyclerView with the course list before any rows.
        AppUnderTest.await(() -> archive(activity) != null && archive(activity).binding.recyclerView.getAdapter() != null);
        ArchiveFragment archive = archive(activity);
        // One entry per course.
        assertEquals(2, archive.binding.recyclerView.getAdapter().getItemCount());

        AppUnderTest.await(() -> archive.binding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ((ArchiveCourseViewHolder) archive.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.itemContainer.performClick();
        // These checks run without waiting, so the click swaps the lists straight away.
        assertEquals(View.VISIBLE, archive.binding.translateList.getVisibility());
        assertEquals(View.GONE, archive.binding.recyclerView.getVisibility());
        assertEquals(1, rows(activity).size());

        // Back returns to the course list inside the archive; the next line checks the fragment
        // instance is unchanged.
        activity.onBackPressed();
        assertEquals(archive, archive(activity));
        assertEquals(View.VISIBLE, archive.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, archive.binding.translateList.getVisibility());
    }

    /**
     * Takes the topmost fragment of the nav host's child manager; null when it is empty or not an
     * ArchiveFragment, so await can poll it.
     */
    private static ArchiveFragment archive(MainActivity activity) {
        List<Fragment> shown = activity.getNavHostChildManager().getFragments();
        Fragment last = shown.isEmpty() ? null : shown.get(shown.size() - 1);
        return last instanceof ArchiveFragment ? (ArchiveFragment) last : null;
    }

    /**
     * Null until translateList's adapter is an ArchiveRowAdapter; the rows are read straight from
     * its archiveRows field.
     */
    private static List<ArchiveRowModel> rows(MainActivity activity) {
        ArchiveFragment archive = archive(activity);
        if (archive == null || !(archive.binding.translateList.getAdapter() instanceof ArchiveRowAdapter)) {
            return null;
        }
        return ((ArchiveRowAdapter) archive.binding.translateList.getAdapter()).archiveRows;
    }
}
