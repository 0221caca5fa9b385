package com.soltelor.app.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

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

    @BeforeClass
    public static void backend() throws Exception {
        BackendStandIn.start();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void aFirstStartGoesFromTheSplashToTheIntroWhoseSkipEndsIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        assertEquals(R.id.splashFragment, nav.getGraph().getStartDestinationId());
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.introFragment && intro(activity) != null
                && intro(activity).getView() != null);
        IntroFragment intro = intro(activity);
        Touch.tap(intro.getBinding().captionView);
        // the intro is taken down and the home tab shown
        AppUnderTest.await(() -> !intro.isAdded() && activity.homeFragment != null && activity.homeFragment.isResumed());
    }

    private static IntroFragment intro(MainActivity activity) {
        Fragment shown = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
        return shown instanceof IntroFragment ? (IntroFragment) shown : null;
    }
}
