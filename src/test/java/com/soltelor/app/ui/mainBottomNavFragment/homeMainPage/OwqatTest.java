/*
 * Checks that the prayer-times page shows the stored morning time and that choosing another city
 * changes it. The test signs up and starts MainActivity with frames paused until the user's prayer
 * times are stored, then opens the page from home's header. It compares the page's sobh text with
 * today's stored entry. It then opens the location dialog twice through chooseMashhad: the close
 * cross must leave the city and the text alone, and the confirm button must store مشهد and show
 * its new time. The helpers page, dialog and sobh find the page, its dialog and its text, and
 * return null, null or throw while these are not there yet.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialogs.LocationDialog;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import date.DayKey;
import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class OwqatTest {

    /**
     * One server, started once for the class and shared by its test.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void anotherCityShowsItsPrayerTimes() throws Exception {
        InACourse.signUp(standIn, "09120000191");
        // Home's splash stores the prayer times of the user's city (Tehran by default) as the app starts.
        ShadowChoreographer.setPaused(true);
        MainActivity activity;
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppUnderTest.await(() -> !AppUnderTest.users().getLocalUser().getOwqats().isEmpty());
        } finally {
            ShadowChoreographer.setPaused(false);
        }
        // Runs one 16 ms frame's worth of queued main-looper work after frames resume, letting the
        // splash move on to home.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        AppUnderTest.await(() -> activity.homeFragment != null && activity.homeFragment.getViewBinding() != null);

        // Home's first visit shows the database dialog over it, so it is closed before the header
        // is touched.
        AppUnderTest.closeDatabaseDialog(activity);
        Touch.tap(activity.homeFragment.getBinding().header.azonContainer);
        AppUnderTest.await(() -> page(activity) != null && page(activity).getView() != null);
        OwqatFragment page = page(activity);
        assertFalse(activity.homeFragment.getView() != null && activity.homeFragment.getView().isShown()); // home is off the host
        String tehran = sobh(page);
        // Only the last space-separated word is compared: for a text such as "صبح 04:12",
        // lastIndexOf(' ') + 1 points just past the space and substring gives "04:12". With no
        // space the index is 0 and the whole text is compared.
        assertEquals(storedSobh(), tehran.substring(tehran.lastIndexOf(' ') + 1));

        // The cross closes the dialog and keeps the old city; «تایید» keeps the chosen one.
        Touch.tap(chooseMashhad(page).binding8.close);
        // The dialog must be gone before checking that the text and the city did not change.
        AppUnderTest.await(() -> dialog(page) == null);
        assertEquals(tehran, sobh(page));
        assertNotEquals("مشهد", AppUnderTest.users().getLocalUser().getLocationCity());
        // Each call to chooseMashhad opens a fresh dialog, so the same choice is made again before
        // the confirm button is tapped.
        Touch.tap(chooseMashhad(page).binding8.button);

        // storedSobh reads the user's stored times on each poll, so this holds only once the page
        // shows the time stored after the change and its full text differs from Tehran's.
        AppUnderTest.await(() -> sobh(page).endsWith(" " + storedSobh()) && !sobh(page).equals(tehran));
        assertEquals("مشهد", AppUnderTest.users().getLocalUser().getLocationCity());
        assertNotEquals(tehran, sobh(page));
    }

    /**
     * Taps «تغییر شهر» and waits until the province spinner has loaded more than one entry. It
     * chooses position 2 there, waits for the city spinner to fill, and chooses position 1. It
     * returns only when the dialog's cityName reads مشهد. The dialog is left open, so the caller
     * decides between the cross and the confirm button.
     */
    private static LocationDialog chooseMashhad(OwqatFragment page) {
        Touch.tap(page.requireView().findViewById(R.id.owqat_change_city)); // «تغییر شهر»
        AppUnderTest.await(() -> dialog(page) != null && dialog(page).binding8 != null
                && dialog(page).binding8.provinceSpinner.getCount() > 1);
        LocationDialog dialog = dialog(page);
        Touch.choose(dialog.binding8.provinceSpinner, 2);
        AppUnderTest.await(() -> dialog.binding8.citySpinner.getCount() > 1);
        Touch.choose(dialog.binding8.citySpinner, 1);
        AppUnderTest.await(() -> "مشهد".equals(dialog.cityName));
        return dialog;
    }

    /**
     * Scans the nav host's child fragments and returns the first OwqatFragment, or null so that
     * awaits can poll before the page exists.
     */
    private static OwqatFragment page(MainActivity activity) {
        for (Fragment fragment : activity.getNavHostChildManager().getFragments()) {
            if (fragment instanceof OwqatFragment) {
                return (OwqatFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Looks in the page's own child manager, where the location dialog is added; the result is
     * null once the dialog is dismissed.
     */
    private static LocationDialog dialog(OwqatFragment page) {
        for (Fragment fragment : page.getChildFragmentManager().getFragments()) {
            if (fragment instanceof LocationDialog) {
                return (LocationDialog) fragment;
            }
        }
        return null;
    }

    /**
     * requireView throws when the page has no view, so callers first wait for
     * page(activity).getView().
     */
    private static String sobh(OwqatFragment page) {
        return ((TextView) page.requireView().findViewById(R.id.owqat_sobh)).getText().toString();
    }

    /**
     * Reads today's entry from the user's stored owqats map by a key of DayKey's month and day
     * joined by a slash. It returns null when there is no entry for today or the entry has no
     * result.
     */
    private static String storedSobh() {
        DayKey today = new DayKey(System.currentTimeMillis());
        HomeViewModel.OwqatResponse stored = AppUnderTest.users().getLocalUser().getOwqats().get(today.getMonth() + "/" + today.getDay());
        return stored == null || stored.getResult() == null ? null : stored.getResult().getAzanSobh();
    }
}
