package com.soltelor.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.dialog.BaseBlurDialog;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import testing.AppUnderTest;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfileTabTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void theProfileTabShowsTheSignedInUser() {
        String phone = "09120000163";
        AppUnderTest.signIn(standIn, phone);
        ProfileFragment profile = openProfile(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals(phone, String.valueOf(profile.binding.numberText.getText()));
        assertEquals(AppUnderTest.users().getLocalUser().getGetName(), String.valueOf(profile.binding.nameText.getText()));
    }

    @Test
    public void confirmedLogoutForgetsTheUserAndShowsTheIntro() {
        AppUnderTest.signIn(standIn, "09120000164");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = openProfile(activity);
        profile.binding.logoutButton.performClick();
        AppUnderTest.await(() -> profile.getParentFragmentManager().findFragmentByTag("LogOutDialog") != null);
        ((BaseBlurDialog) profile.getParentFragmentManager().findFragmentByTag("LogOutDialog")).onDialogStop();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.introFragment);
        assertNull(AppUnderTest.users().getLocalUser());
    }

    private static ProfileFragment openProfile(MainActivity activity) {
        activity.getBinding().symbolConstraint.menuItemFive.rootLayout.performClick();
        AppUnderTest.await(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("4");
            return shown != null && shown.isResumed() && shown.getView() != null;
        });
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("4");
        assertTrue(shown instanceof ProfileFragment);
        return (ProfileFragment) shown;
    }

}
