/*
 * Checks the pre-registration dialog opened from the intro screen for the SYSARO intro type, at a
 * fixed screen size. The test signs in, navigates to the intro, asks it to open the dialog and
 * waits until the dialog's spinners are filled. A submit with an empty age must show a field error
 * and leave the server profile without a pre-registration entry. Once age, spinners and gender are
 * set, a tap must write the course type, age and province to the server profile and mark the local
 * user pre-registered. The intro helper reads the primary navigation fragment under the activity's
 * first fragment.
 */
package com.soltelor.app.ui.mainBottomNavFragment.sysaroMainPage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import androidx.navigation.Navigation;

import app.navigation.actions.GlobalToIntro;
import app.ui.binding.SpinnerFormBinding;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.enums.IntroEnum;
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
import sysaro.dialogs.SysaroPreRegisterDialog;
import testing.AppUnderTest;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SysaroPreRegisterTest {

    /**
     * One backend for the class, started before the test.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void preRegisteringForAReadingCourseReachesTheServerAndAnEmptyAgeIsRefused() {
        String phone = "09120000083";
        AppUnderTest.signIn(standIn, phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Dismisses the activity's database dialog before navigating.
        AppUnderTest.closeDatabaseDialog(activity);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new GlobalToIntro(IntroEnum.SYSARO));
        AppUnderTest.await(() -> intro(activity) != null && intro(activity).getView() != null);
        IntroFragment intro = intro(activity);
        // Opens the dialog that matches the SYSARO type given at navigation; it is shown in the
        // intro's child manager under its class name.
        intro.navigateByIntroType();
        AppUnderTest.await(() -> intro.getChildFragmentManager().findFragmentByTag("SysaroPreRegisterDialog") != null);
        SysaroPreRegisterDialog dialog = (SysaroPreRegisterDialog) intro.getChildFragmentManager().findFragmentByTag("SysaroPreRegisterDialog");
        // Waits until secondSpinner has more than its first entry, so selecting index 1 below
        // picks a real item.
        AppUnderTest.await(() -> dialog.binding != null && dialog.binding.secondSpinner.getCount() > 1);
        SpinnerFormBinding form = dialog.binding;

        assertEquals(dialog.getString(R.string.hint_age), String.valueOf(form.inputField.getHint()));
        // With an empty age the click must be refused before any request is sent.
        form.firstSpinner.setSelection(1);
        form.inputField.setText("");
        form.actionButton.performClick();
        assertEquals(dialog.getString(R.string.empty_age_error), String.valueOf(form.inputField.getError()));
        // Checked without waiting: the refusal happens inside the click, so pre_reg_ghari stays
        // absent.
        assertNull(standIn.profile(phone).get("pre_reg_ghari"));

        form.inputField.setText("20");
        form.secondSpinner.setSelection(1);
        form.thirdSpinner.setSelection(1);
        // Waits until the selections have set selectedGenderIndex, which stays -1 until one has.
        AppUnderTest.await(() -> dialog.selectedGenderIndex != -1);
        Touch.tap(form.actionButton);
        AppUnderTest.await(() -> standIn.profile(phone).get("pre_reg_ghari") != null);
        // The server keeps each field encoded, so expected values go through AppUnderTest.encode
        // before comparing.
        assertEquals(AppUnderTest.encode("ro_khani"), standIn.profile(phone).get("gh_type"));
        assertEquals(AppUnderTest.encode("20"), standIn.profile(phone).get("age"));
        assertEquals(AppUnderTest.encode("1"), standIn.profile(phone).get("province"));
        // The local user is updated after the server answers, so this is polled too.
        AppUnderTest.await(() -> AppUnderTest.users().getLocalUser().isPreRegistered());
        assertTrue(AppUnderTest.users().getLocalUser().isPreRegistered());
    }

    private static IntroFragment intro(MainActivity activity) {
        // Takes the activity's first fragment as the nav host; null until the IntroFragment is its
        // primary navigation fragment.
        Fragment current = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
        return current instanceof IntroFragment ? (IntroFragment) current : null;
    }
}
