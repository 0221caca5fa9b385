/*
 * Tests the notification list that is reached from the app. The first test signs in, has the
 * server send one notification with a link and opens the list through BottomNavClickListener. It
 * then taps that row's action button and waits until the server marks it read and navigation
 * reaches introFragment. The second test opens the list twice from the profile tab's first option.
 * Each time the back arrow must return the profile fragment with the tab bar shown. current finds
 * the screen on top of the nav host and returns null when there is none.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.activity.nav.BottomNavClickListener;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.ui.profile.ProfileFragment;
import com.soltelor.realse.app.R;

import notifications.NotificationAdapter;
import notifications.NotificationViewHolder;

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
public class NotificationTest {

    /**
     * One server, started once for the class and shared by both tests.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void openingANotificationMarksItReadAndFollowsItsLink() {
        String phone = "09120000082";
        AppUnderTest.signIn(standIn, phone);
        // sendNotification returns the new notification's id, which is later matched in the
        // adapter and in the server's read state.
        String id = standIn.sendNotification(phone, "دوره حفظ عمومی", "https://links.example/app-link/general-preserver");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A BottomNavClickListener built with 6 and clicked with no view leads to the
        // NotificationFragment that the next wait expects.
        new BottomNavClickListener(activity, 6).onClick(null);
        AppUnderTest.await(() -> current(activity) instanceof NotificationFragment
                && ((NotificationFragment) current(activity)).binding.contentList.getAdapter() != null);
        NotificationAdapter adapter = (NotificationAdapter) ((NotificationFragment) current(activity)).binding.contentList.getAdapter();
        // The list holds two items, and the one just sent is the second, at index 1.
        assertEquals(2, adapter.getItemCount());
        assertEquals(id, adapter.notifications.get(1).getId());

        RecyclerView list = ((NotificationFragment) current(activity)).binding.contentList;
        // Row holders exist only after the list lays out, so the wait comes before the lookup and
        // the cast.
        AppUnderTest.await(() -> list.findViewHolderForAdapterPosition(1) != null);
        NotificationViewHolder row = (NotificationViewHolder) list.findViewHolderForAdapterPosition(1);
        Touch.tap(row.binding.actionButton);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Both conditions are polled together because the read mark and the navigation finish on
        // their own schedules.
        AppUnderTest.await(() -> standIn.notificationRead(phone, id) && nav.getCurrentDestination().getId() == R.id.introFragment);
        assertTrue(standIn.notificationRead(phone, id));
    }

    @Test
    public void theListsBackArrowReturnsToTheProfileTab() {
        AppUnderTest.signIn(standIn, "09120000083");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);
        View profileTab = activity.getBinding().symbolConstraint.menuItemFive.rootLayout;
        Touch.tap(profileTab);
        // The profile tab's fragment sits in the activity's own fragment manager under the tag
        // "4", and it must be resumed before its binding is used.
        AppUnderTest.await(() -> activity.getSupportFragmentManager().findFragmentByTag("4") != null
                && activity.getSupportFragmentManager().findFragmentByTag("4").isResumed());
        ProfileFragment profile = (ProfileFragment) activity.getSupportFragmentManager().findFragmentByTag("4");
        for (int time = 0; time < 2; time++) { // the second time: the app still answers touches
            Touch.tap(profile.binding.firstOption.shadowLayout); // «اعلان ها»
            AppUnderTest.await(() -> current(activity) instanceof NotificationFragment && current(activity).getView() != null);
            // As the device's back key does from the list, the arrow brings the profile tab back with the tab bar.
            Touch.tap(((NotificationFragment) current(activity)).binding.loadingImage);
            // current returns null here because the nav host then has no primary navigation
            // fragment.
            AppUnderTest.await(() -> current(activity) == null && profile.isResumed() && profile.getView() != null);
            assertTrue(profile.getView().isShown() && profileTab.isShown());
        }
    }

    private static Fragment current(MainActivity activity) {
        // Takes the first fragment of the activity's manager as the nav host and returns its
        // primary navigation fragment. It throws when the activity holds no fragments.
        return activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
