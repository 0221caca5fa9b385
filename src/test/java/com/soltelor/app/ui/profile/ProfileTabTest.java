/*
 * Checks the profile tab and provides the shared helpers that other profile and sign-up tests use
 * to open it and read the shown screen. openProfile taps the fifth tab and waits for its fragment.
 * shown reads the screen the navigation controller shows over the tabs, and shows searches a view
 * tree for a text. The tests check the tab's user fields, logout, the rows that open screens and
 * come back, and picking an avatar from the profile sheet. One BackendStandIn serves the class,
 * and each test signs in under its own phone number.
 */
package com.soltelor.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseBlurDialog;
import app.ui.binding.ProfileContentBinding;
import app.ui.binding.ShadowSettingsBinding;

import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.Gender;
import com.soltelor.app.ui.bottomsheet.profile.ProfileFragmentBottomSheet;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.Set;

import server.BackendStandIn;
import testing.AppUnderTest;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ProfileTabTest {

    /**
     * Started once in backend() and shared by all tests in the class.
     */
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
        // The number shown is the phone the test signed in with.
        assertEquals(phone, String.valueOf(profile.binding.numberText.getText()));
        assertEquals(AppUnderTest.users().getLocalUser().getGetName(), String.valueOf(profile.binding.nameText.getText()));
    }

    @Test
    public void confirmedLogoutForgetsTheUserAndShowsTheIntro() {
        AppUnderTest.signIn(standIn, "09120000164");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = openProfile(activity);
        profile.binding.logoutButton.performClick();
        // The dialog is found by tag and confirmed by calling its onDialogStop directly.
        AppUnderTest.await(() -> profile.getParentFragmentManager().findFragmentByTag("LogOutDialog") != null);
        ((BaseBlurDialog) profile.getParentFragmentManager().findFragmentByTag("LogOutDialog")).onDialogStop();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.introFragment);
        // After the confirmed logout no local user is left.
        assertNull(AppUnderTest.users().getLocalUser());
    }

    @Test
    public void eachProfileRowOpensItsScreenAndBackReturnsToTheTab() {
        AppUnderTest.signIn(standIn, "09120000165");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        ProfileFragment profile = openProfile(activity);
        // The sign-up row (third) opens a sheet: CourseSignUpRoutesTest.
        int[] screens = {R.id.notificationFragment, R.id.agreementFragment, R.id.aboutUsFragment};
        // null means no text is checked for that screen.
        String[] texts = {null, "قوانین و سیاست حفظ حریم خصوصی", "درباره ی نمونه"};
        // The row array, screens and texts line up by index: for i = 1, fourthOption must open
        // agreementFragment showing the privacy text.
        for (int i = 0; i < screens.length; i++) {
            ProfileContentBinding rows = profile.binding;
            new ShadowSettingsBinding[] {rows.firstOption, rows.fourthOption, rows.headerInclude}[i]
                    .shadowLayout.performClick();
            // Copied into a local so the await lambda captures an effectively final value.
            int screen = screens[i];
            AppUnderTest.await(() -> nav.getCurrentDestination().getId() == screen && shown(activity) != null
                    && shown(activity).getView() != null);
            // The screen stands over the tabs: the profile tab is taken down meanwhile.
            assertTrue(profile.isDetached());
            if (texts[i] != null) {
                assertTrue(texts[i], shows(shown(activity).getView(), texts[i]));
            }
            activity.onBackPressed();
            // The next row is clicked only once the tab is back, resumed and has a view; otherwise
            // its click would land on a detached fragment.
            AppUnderTest.await(() -> shown(activity) == null && profile.isResumed() && profile.getView() != null);
        }
        // The lesson videos are a course's: a user without one is told so.
        profile.binding.fifthOption.shadowLayout.performClick();
        AppUnderTest.await(() -> profile.getParentFragmentManager().findFragmentByTag("HaveCourseErrorDialog") != null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anAvatarPickedInTheProfileSheetIsStored() {
        String phone = "09120000166";
        AppUnderTest.signIn(standIn, phone);
        // The sheet lists avatars for a profile with a name and a gender.
        UserModel user = AppUnderTest.users().getLocalUser();
        user.setFullName("زهرا احمدی");
        user.setGender(Gender.Female);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The account image in the activity's bar opens the profile sheet, found by tag through
        // sheet().
        activity.getBinding().accountImage.performClick();
        AppUnderTest.await(() -> sheet(activity) != null && sheet(activity).getView() != null);
        ProfileFragmentBottomSheet sheet = sheet(activity);
        sheet.binding.avatarImage.performClick();
        // The avatar list gets its adapter only after the avatar image is tapped.
        AppUnderTest.await(() -> sheet.binding.itemList.getAdapter() != null);
        // The list holds the stand-in's avatars, each a light colour of its own: rows the sheet's own adapter builds
        // and binds show them, and the second is tapped.
        RecyclerView.Adapter list = sheet.binding.itemList.getAdapter();
        assertEquals(4, list.getItemCount());
        Set<Integer> colours = new HashSet<>();
        RecyclerView.ViewHolder[] rows = new RecyclerView.ViewHolder[4];
        for (int i = 0; i < 4; i++) {
            // Holders are created and bound straight through the adapter, not taken from layout,
            // and kept in rows so one can be tapped later.
            RecyclerView.ViewHolder row = rows[i] = list.createViewHolder(sheet.binding.itemList, list.getItemViewType(i));
            list.bindViewHolder(row, i);
            ImageView image = row.itemView.findViewById(R.id.image);
            // Each image loads asynchronously, so its bitmap is awaited before a pixel is sampled.
            AppUnderTest.await(() -> image.getDrawable() instanceof BitmapDrawable);
            int colour = ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(4, 4);
            // A red + green + blue sum above 480 means the mean channel is above 160, so each
            // sampled pixel is light.
            assertTrue(Color.red(colour) + Color.green(colour) + Color.blue(colour) > 3 * 160);
            colours.add(colour);
        }
        // Four distinct colours in the set mean no two avatars share the sampled pixel.
        assertEquals(4, colours.size());
        rows[1].itemView.performClick();
        // retryButton saves the pick; the toast, the backend and the local user must then all hold
        // avatar id 2.
        sheet.binding.retryButton.performClick();
        AppUnderTest.await(() -> activity.getString(R.string.avatar_changed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(AppUnderTest.encode("2"), standIn.profile(phone).get("avatar_id"));
        assertEquals("2", AppUnderTest.users().getLocalUser().getAvatar_id());
    }

    private static ProfileFragmentBottomSheet sheet(MainActivity activity) {
        // The profile sheet is in the activity's fragment manager under its class name as tag.
        return (ProfileFragmentBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("ProfileFragmentBottomSheet");
    }

    /** The screen the navigation controller shows over the tabs, or null while the tabs are shown. */
    static Fragment shown(MainActivity activity) {
        // The nav host is taken as the first fragment of the activity's manager, and its primary
        // navigation fragment is the screen shown.
        return activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Searches the view tree depth first and returns true on the first TextView whose text
     * contains the given text, not only equals it.
     */
    static boolean shows(View view, String text) {
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    static ProfileFragment openProfile(MainActivity activity) {
        // Taps the fifth menu item; its fragment is registered under the tag "4".
        activity.getBinding().symbolConstraint.menuItemFive.rootLayout.performClick();
        // Waits until that fragment is resumed and has a view, so callers can use its binding at
        // once.
        AppUnderTest.await(() -> {
            Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("4");
            return shown != null && shown.isResumed() && shown.getView() != null;
        });
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag("4");
        // Reopening returns the same fragment instance, which ProfileTest relies on.
        assertTrue(shown instanceof ProfileFragment);
        return (ProfileFragment) shown;
    }

}
