/*
 * Robolectric tests of the memorize tab. Each test first seeds the backend with users and
 * memorized verses through InACourse. It then starts MainActivity, closes the database dialog and
 * taps the second bottom menu item to reach HomeMemorizeFragment. The checks cover the course
 * progress, the weekly and monthly chart, the archive list and its search, the top-users ranking
 * and compare dialog, and the meshkat stored for the local user. Every wait polls fragment fields
 * or view text through AppUnderTest.await, since the tab fills itself asynchronously.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.Navigation;

import com.github.mikephil.charting.data.LineDataSet;
import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.realse.app.R;

import app.ui.binding.ArchiveBaseBinding;

import java.time.Duration;
import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import topusers.TopUserViewHolder;
import testing.AppUnderTest;
import testing.InACourse;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MemorizeTabTest {

    /**
     * Each test signs up its own phone numbers, so one test's memorized counts never show in
     * another's tab.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        // Started once before the first test.
        standIn = BackendStandIn.start();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theTabShowsTheUsersProgressAndAsksForTheChosenRange() throws Exception {
        MainActivity activity = openTabAfterThreeVerses("09120000301");
        // response is set once the tab's data arrives; the text checks that follow depend on it.
        AppUnderTest.await(() -> activity.getCurrentFragment() instanceof HomeMemorizeFragment
                && ((HomeMemorizeFragment) activity.getCurrentFragment()).response != null);
        HomeMemorizeFragment tab = (HomeMemorizeFragment) activity.getCurrentFragment();
        // Three verses memorized today: the course progress, the memorized count and this week's chart.
        AppUnderTest.await(() -> "3".equals(tab.binding.chartBinding.firstPlaceholder.loaderText.getText().toString()));
        // The progress placeholder shows the count as a decimal, "3.0", while the memorized count
        // shows "3".
        assertEquals("3.0", tab.binding.chartBinding.titlePlaceholder.getText().toString());
        LineDataSet week = tab.binding.archiveBinding.lineChart.getData().getDataSets().get(0);
        assertEquals(7, week.getEntryCount());
        // The week chart's index is DAY_OF_WEEK % 7. Calendar numbers Sunday 1 through Saturday 7,
        // so Saturday maps to 0, Sunday to 1 and Friday to 6. Today's entry must hold 3.
        assertEquals(3f, week.getEntryForIndex(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) % 7).getY(), 0f);

        // The three archived verses the app received fill the tab's archive list.
        AppUnderTest.await(() -> tab.archiveAdapter != null && tab.archiveAdapter.getItemCount() == 3);
        // The adapter must be the one attached to the sign-in-course archive list.
        assertEquals(tab.archiveAdapter, tab.binding.signInCourseBinding.archiveList.getAdapter());
        // The adapter's items equal the course's archive rows.
        assertEquals(tab.courseArchive.getCourse().getArchives(), tab.archiveAdapter.items);

        // The archive block is scrolled into view so the month tab's tap lands on a shown view.
        tab.binding.scrollView.scrollTo(0, tab.binding.archiveBinding.getRoot().getTop());
        Touch.tap(tab.binding.archiveBinding.month.getRoot());
        // Switching to the month view rebuilds the data set with 30 entries.
        AppUnderTest.await(() -> tab.binding.archiveBinding.lineChart.getData().getDataSets().get(0).getEntryCount() == 30);
        LineDataSet month = tab.binding.archiveBinding.lineChart.getData().getDataSets().get(0);
        // Today is the last of the 30 entries, index 29, and holds the day's 3 verses.
        assertEquals(3f, month.getEntryForIndex(29).getY(), 0f);

        // The archive's "see all" opens the archive page, whose rows open their verses (ArchiveTest).
        tab.binding.signInCourseBinding.see.performClick();
        // The check compares destination ids, so it passes once navigation has committed to
        // archiveFragment.
        AppUnderTest.await(() -> Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId()
                == R.id.archiveFragment);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theArchiveSearchShowsTheTypedVerseAndEmptyingTheBoxBringsTheRowsBack() throws Exception {
        MainActivity activity = openTabAfterThreeVerses("09120000304");
        AppUnderTest.await(() -> activity.getCurrentFragment() instanceof HomeMemorizeFragment
                && ((HomeMemorizeFragment) activity.getCurrentFragment()).courseArchive != null);
        HomeMemorizeFragment tab = (HomeMemorizeFragment) activity.getCurrentFragment();
        ArchiveBaseBinding archive = tab.binding.signInCourseBinding;
        AppUnderTest.await(() -> tab.archiveAdapter.getItemCount() == 3);
        tab.binding.scrollView.scrollTo(0, archive.getRoot().getTop());
        // The box is tapped before typing, as a user would focus it.
        Touch.tap(archive.searchInput);

        // The search is typed in Persian digits; "۲" must narrow the three rows to the one whose
        // first aya is 2.
        archive.searchInput.setText("۲");
        // One second lets the delayed archive search run before its result is polled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppUnderTest.await(() -> tab.archiveAdapter.getItemCount() == 1);
        // Integer.valueOf keeps both sides boxed, so assertEquals(Object, Object) compares the
        // list element by value.
        assertEquals(Integer.valueOf(2), ((ArchiveRowModel) tab.archiveAdapter.items.get(0)).getFirstRow().getAyas().get(0));
        assertTrue(archive.archiveList.isShown());

        // A verse the archive does not hold leaves the not-found message in the list's place.
        archive.searchInput.setText("۹");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        AppUnderTest.await(() -> archive.notFoundContainer.isShown());
        assertFalse(archive.archiveList.isShown());

        // An empty box must restore all three rows and hide the not-found container.
        archive.searchInput.setText("");
        AppUnderTest.await(() -> tab.archiveAdapter.getItemCount() == 3 && archive.archiveList.isShown());
        assertFalse(archive.notFoundContainer.isShown());
    }

    @Test
    public void theTabRanksTheTopUsersByTheirSavedRatesAndStoresTheUsersMeshkat() throws Exception {
        // The second rater is the one who opens the tab.
        String[][] raters = {{"09120000302", "5"}, {"09120000303", "9"}};
        for (String[] rater : raters) {
            // Both users memorize 112:1 with their rate. The second signed up is the one whose
            // session the app starts with.
            InACourse.memorized(InACourse.signUp(standIn, rater[0]), 112, 1, rater[1]);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);
        Touch.tap(activity.getBinding().symbolConstraint.menuItemTwo.rootLayout);
        AppUnderTest.await(() -> activity.getCurrentFragment() instanceof HomeMemorizeFragment
                && ((HomeMemorizeFragment) activity.getCurrentFragment()).topUsersAdapter != null);
        HomeMemorizeFragment tab = (HomeMemorizeFragment) activity.getCurrentFragment();
        // The compare dialog shows the user's own counts as stored when it opens.
        AppUnderTest.await(() -> AppUnderTest.users().getLocalUser().getUserRateCount() == 9);
        assertEquals(2, tab.topUsersAdapter.getItemCount());
        assertEquals(9, tab.topUsersAdapter.items.get(0).getCount());
        // The ranking puts the higher rate first: 9, then 5.
        assertEquals(5, tab.topUsersAdapter.items.get(1).getCount());
        // A tap on the other user compares their counts, from the stand-in, with the user's own.
        TopUserViewHolder other = tab.topUsersAdapter.createViewHolder(tab.binding.topUsersList, 0);
        // Position 1 is bound, so the tap compares against the other user, the one with rate 5.
        tab.topUsersAdapter.bindViewHolder(other, 1);
        other.itemView.performClick();
        AppUnderTest.await(() -> compare(tab) != null && compare(tab).binding != null
                && "5".equals(compare(tab).binding.firstAvatar.loaderText.getText().toString()));
        // The first avatar shows the other user's 5 and the second the user's own 9.
        assertEquals("9", compare(tab).binding.secondAvatar.loaderText.getText().toString());
        AppUnderTest.await(() -> AppUnderTest.users().getLocalUser().getMeshkatModel() != null);
        // Opening the tab stores a meshkat model of type GENERAL on the local user.
        assertEquals(TypeCourse.GENERAL, AppUnderTest.users().getLocalUser().getMeshkatModel().getType_course());
    }

    /** A user who memorized 112:1-3 opens the app and touches the memorize tab. */
    private static MainActivity openTabAfterThreeVerses(String mobile) throws Exception {
        UserModel user = InACourse.signUp(standIn, mobile);
        // Submits ayas 1, 2 and 3 of sura 112 one at a time, giving three archive rows and a count
        // of 3 for today.
        for (int aya = 1; aya <= 3; aya++) {
            String verse = String.valueOf(aya);
            // InACourse.call runs the suspend saveSubmitInCourse for this user's signed memorize
            // course before the activity starts.
            InACourse.call((scope, c) -> AppUnderTest.courses().saveSubmitInCourse(user.toBaseRequestBody(),
                    TypeCourse.GENERAL.getValue(), user.getMemorizeSignedCourseId(), "112", verse, "1", c));
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The database dialog is closed before the tab is touched.
        AppUnderTest.closeDatabaseDialog(activity);
        Touch.tap(activity.getBinding().symbolConstraint.menuItemTwo.rootLayout);
        return activity;
    }

    private static CompareDialog compare(HomeMemorizeFragment tab) {
        // Returns null until the compare dialog is added to the tab's child manager, which is why
        // the waits test it for null first.
        return (CompareDialog) tab.getChildFragmentManager().findFragmentByTag("CompareDialog");
    }
}
