/*
 * Signs a user in, starts MainActivity and taps each of the five bottom-bar tabs in turn. After
 * each tap it waits for the fragment tagged with that tab's index to be resumed with a view. The
 * fragment must be the expected class, be the activity's current fragment and be visible.
 */
package com.soltelor.app.activity;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.HomeMemorizeFragment;
import com.soltelor.app.ui.mainBottomNavFragment.sysaroMainPage.MainSysaroFragment;
import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.app.ui.profile.SupportFragment;

import app.ui.binding.MenuBarBinding;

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
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class TabsTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void eachBottomBarTabOpensItsFragment() {
        AppUnderTest.signIn(standIn, "09120000111");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);
        // The bar binding holds one item per tab, and each item's root layout is the view tapped.
        MenuBarBinding bar = activity.getBinding().symbolConstraint;
        View[] tabs = {bar.menuItemOne.rootLayout, bar.menuItemTwo.rootLayout, bar.menuItemThree.rootLayout,
                bar.menuItemFour.rootLayout, bar.menuItemFive.rootLayout};
        // Indexed by step i, not by tab index, so it lists the screens in the tapping order given
        // by order.
        Class<?>[] screens = {HomeMemorizeFragment.class, MainSysaroFragment.class, SupportFragment.class,
                ProfileFragment.class, HomeFragment.class};
        // Visits tabs 1, 2, 3 and 4, then 0. Starting away from the first tab and ending on it
        // means every tab, including the first, is reached by a tap; for example, step 4 taps tab
        // 0 and expects HomeFragment.
        int[] order = {1, 2, 3, 4, 0};
        for (int i = 0; i < order.length; i++) {
            // Tab fragments are found in the activity's manager by their tab index as a string, so
            // tab 3 is tagged "3".
            String tag = String.valueOf(order[i]);
            Touch.tap(tabs[order[i]]);
            AppUnderTest.await(() -> {
                Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
                return shown != null && shown.isResumed() && shown.getView() != null;
            });
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(tag);
            assertTrue(screens[i].isInstance(shown));
            // The activity's current fragment must be the very instance found by tag, not just one
            // of the same class.
            assertSame(shown, activity.getCurrentFragment());
            assertTrue(shown.getView().getVisibility() == View.VISIBLE);
        }
    }
}
