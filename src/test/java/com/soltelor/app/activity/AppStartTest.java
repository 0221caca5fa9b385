/*
 * Starts MainActivity against the backend and follows the first screens. One test goes from the
 * splash start destination to the intro and taps its caption, then waits until the intro is
 * removed and the home tab is resumed. The other starts with the server set offline, so the
 * no-internet sheet appears. Its button triggers a retry that must reach the intro with only the
 * splash beneath it.
 */
package com.soltelor.app.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.settings.sheet.NoInternetSheet;

import com.soltelor.app.ui.intro.IntroFragment;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class AppStartTest {

    /**
     * Shared by both tests; its offline switch is class-wide, which is why the second test turns
     * it back off in a finally block.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFirstStartGoesFromTheSplashToTheIntroWhoseSkipEndsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // The graph starts at the splash, and the intro is reached only by the navigation the test
        // then waits for.
        assertEquals(R.id.splashFragment, nav.getGraph().getStartDestinationId());
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.introFragment && intro(activity) != null
                && intro(activity).getView() != null);
        IntroFragment intro = intro(activity);
        Touch.tap(intro.getBinding().captionView);
        // the intro is taken down and the home tab shown
        AppUnderTest.await(() -> !intro.isAdded() && activity.homeFragment != null && activity.homeFragment.isResumed());
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aStartWithTheServerOffRetriesFromTheNoInternetSheetAndOpensTheIntroOnce() {
        MainActivity activity;
        // Set before the activity is built, so the splash's first request fails. The finally block
        // restores the server even if the wait throws, so the retry and any later tests can reach
        // it.
        standIn.offline(true);
        try {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            AppUnderTest.await(() -> activity.getNavHostChildManager().findFragmentByTag("NoInternetDialog") != null);
        } finally {
            standIn.offline(false);
        }
        // the sheet's button closes it, and the splash asks the server again
        Touch.tap(((NoInternetSheet) activity.getNavHostChildManager().findFragmentByTag("NoInternetDialog")).binding.okButton);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.introFragment && intro(activity) != null);
        // Waits two seconds of wall time so that a second, duplicate navigation to the intro would
        // already have happened. The entry under the intro must then still be the splash.
        long settled = System.currentTimeMillis() + 2000;
        AppUnderTest.await(() -> System.currentTimeMillis() > settled);
        assertEquals(R.id.splashFragment, nav.getPreviousBackStackEntry().getDestination().getId());
    }

    private static IntroFragment intro(MainActivity activity) {
        // Takes the activity's first fragment as the nav host, and its primary navigation fragment
        // as the current screen. Returns null unless that screen is an IntroFragment.
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof IntroFragment ? (IntroFragment) shown : null;
    }
}
