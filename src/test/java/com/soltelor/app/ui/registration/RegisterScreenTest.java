/*
 * Walks the registration screen as a user would, pressing its on-screen keypad instead of setting
 * text. The first test goes from the intro button through the phone step and the code step to the
 * home tab, trying a wrong code before the one the BackendStandIn last issued. The second checks
 * that empty and malformed numbers are refused locally and no code is requested. shown returns the
 * newest fragment in the nav host's child manager, and type maps each character to a matching
 * keypad key.
 */
package com.soltelor.app.ui.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.dialog.KeyView;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.ui.intro.IntroFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RegisterScreenTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void aNewUserGoesFromTheIntroThroughPhoneAndCodeToTheHomeTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegisterFragment register = openRegister(activity);
        // Types ten digits, backspaces the 5, then types 1, leaving 9120000121. The server is then
        // asked for the code of 09120000121, with a leading zero.
        type(register, "9120000125<1");
        register.binding.shadowContainer.performClick();
        // isPhoneStep turning true is what marks the number as accepted here; the refused-number
        // test expects it to stay false.
        AppUnderTest.await(() -> register.isPhoneStep());
        String code = standIn.lastOtp("09120000121");
        // The last digit may go out twice (the field's watcher and the key): the refusals settle before the next code.
        int toasts = ShadowToast.shownToastCount();
        // A code that cannot match: 11111 when the real code is 00000, otherwise 00000.
        type(register, code.equals("00000") ? "11111" : "00000");
        AppUnderTest.await(() -> ShadowToast.shownToastCount() > toasts);
        // A fixed three-second wall-clock wait lets a duplicate send of the last digit produce its
        // refusal before the latest toast is read.
        long settled = System.currentTimeMillis() + 3000;
        AppUnderTest.await(() -> System.currentTimeMillis() > settled);
        assertEquals("کد تایید اشتباه است", ShadowToast.getTextOfLatestToast());
        assertNull(AppUnderTest.users().getLocalUser());
        // «تایید» on the code step checks the typed code: no new code is sent
        Touch.tap(register.binding.shadowContainer);
        // Two seconds after the confirm tap, the server's last code for the phone must be
        // unchanged, which shows the tap checked the typed code instead of requesting a new one.
        long checked = System.currentTimeMillis() + 2000;
        AppUnderTest.await(() -> System.currentTimeMillis() > checked);
        assertEquals(code, standIn.lastOtp("09120000121"));
        type(register, code);
        AppUnderTest.await(() -> AppUnderTest.users().getLocalUser() != null);
        // the screen leaves half a second after showing the accepted code
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        AppUnderTest.await(() -> activity.getCurrentFragment() instanceof HomeFragment
                && activity.getNavHostChildManager().getFragments().isEmpty());
        assertEquals("09120000121", AppUnderTest.users().getLocalUser().getPhoneNumber());
        AppUnderTest.await(() -> activity.findViewById(R.id.bottom_nav).getVisibility() == View.VISIBLE);
        TextView homeTab = activity.getBinding().symbolConstraint.footer.getChildAt(0).findViewById(R.id.title);
        assertEquals("خانه", homeTab.getText().toString());
        // The home tab's title must be drawn in the green given here.
        assertEquals(Color.parseColor("#0A974D"), homeTab.getCurrentTextColor());
    }

    @Test
    public void aShortOrMalformedNumberIsRefusedAndNoCodeIsSent() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RegisterFragment register = openRegister(activity);
        register.binding.shadowContainer.performClick();
        // With nothing typed, the confirm tap sets the enter-number error on the field.
        assertEquals("شماره را وارد کنید", String.valueOf(register.binding.inputField.getError()));
        // A ten-digit number that starts with 8 gets the malformed-number error, and no code
        // exists for its zero-prefixed form.
        type(register, "8120000012");
        register.binding.shadowContainer.performClick();
        assertEquals("شماره صحیح نیست", String.valueOf(register.binding.inputField.getError()));
        AppUnderTest.await(() -> true);
        assertTrue(!register.isPhoneStep());
        assertNull(standIn.lastOtp("08120000012"));
    }

    /** Waits for the intro, then takes its own button to the register screen. */
    private static RegisterFragment openRegister(MainActivity activity) {
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Both the graph's current destination and the fragment attached in the host are checked
        // before the intro's binding is touched.
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.introFragment && shown(activity) instanceof IntroFragment);
        ((IntroFragment) shown(activity)).binding.imageView.performClick();
        AppUnderTest.await(() -> shown(activity) instanceof RegisterFragment && shown(activity).getView() != null);
        return (RegisterFragment) shown(activity);
    }

    private static Fragment shown(MainActivity activity) {
        java.util.List<Fragment> fragments = activity.getNavHostChildManager().getFragments();
        // Null when the host holds no fragments; otherwise the last one in the list.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    /** Presses the screen's keypad keys for each digit ('<' the backspace key), as a user does. */
    private static void type(RegisterFragment register, String digits) {
        // rowOne holds the keypad rows as child ViewGroups, each holding KeyView keys. Every key
        // is scanned for each character.
        ViewGroup keypad = register.binding.rowOne;
        for (char digit : digits.toCharArray()) {
            for (int r = 0; r < keypad.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) keypad.getChildAt(r);
                for (int k = 0; k < row.getChildCount(); k++) {
                    KeyView key = (KeyView) row.getChildAt(k);
                    // && binds tighter than ||, so a key is tapped when its text equals the digit,
                    // or when the character is '<' and the key shows the backspace drawable. Every
                    // matching key is tapped.
                    if (String.valueOf(digit).equals(key.keyText) || digit == '<' && key.keyImage == R.drawable.ic_backspace) {
                        Touch.tap(key.binding.cardView);
                    }
                }
            }
            AppUnderTest.await(() -> true);
        }
    }
}
