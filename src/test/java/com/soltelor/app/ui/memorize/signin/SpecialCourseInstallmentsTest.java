/*
 * Checks that the special course's installment options are priced on screen and that the chosen
 * option carries its price and term into the pay sheet. The test signs in against the shared
 * BackendStandIn, names the user, and builds MainActivity. It then navigates straight to the
 * special course screen and waits until the screen has its three options and a selected course. It
 * reads the three prices, taps the second option and the primary button, then checks the pay sheet
 * that opens. Two helpers find the screen and the sheet by polling the fragment managers; each
 * returns null until its fragment exists, so await can retry them.
 */
package com.soltelor.app.ui.memorize.signin;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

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
public class SpecialCourseInstallmentsTest {

    /**
     * Started once for the class in backend() and shared by every test in it.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    /** The special course costs 900,000: the stand-in splits it over 2, 4 and 6 installments. */
    @Test
    public void theChosenInstallmentOfTheSpecialCoursePricesThePaySheet() {
        AppUnderTest.signIn(standIn, "09120000201");
        AppUnderTest.named("مریم احمدی");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.to_special);
        // The price texts are read only after all three conditions hold: the screen exists, three
        // options are loaded and a course is selected.
        AppUnderTest.await(() -> screen(activity) != null && screen(activity).qestsByIndex.size() == 3
                && screen(activity).selectedCourse != null);
        SignUpSpecialCourses screen = screen(activity);
        // Each text is the full price divided by the installment count: 900,000 / 2 = 450,000, / 4
        // = 225,000 and / 6 = 150,000.
        assertEquals("450,000 تومان", screen.binding.textThird.getText().toString());
        assertEquals("225,000 تومان", screen.binding.textFifth.getText().toString());
        assertEquals("150,000 تومان", screen.binding.textSeventh.getText().toString());

        // cardThird is the middle option, the 4-installment one, so the sheet must show 225,000
        // and the 4-month label.
        screen.binding.cardThird.performClick();
        screen.binding.primaryButton.performClick();
        AppUnderTest.await(() -> sheet(screen) != null && sheet(screen).getView() != null);
        assertEquals("225,000 تومان", sheet(screen).binding.ageLabel.getText().toString());
        assertEquals("پرداخت اقساطی - 4 ماهه", sheet(screen).binding.emailLabel.getText().toString());
        assertEquals("حفظ ویژه", sheet(screen).course.getName());
    }

    /**
     * The sheet is added to the screen's parent fragment manager under its class name as tag; this
     * returns null until it is added.
     */
    private static SignUpPayBottomSheet sheet(SignUpSpecialCourses screen) {
        return (SignUpPayBottomSheet) screen.getParentFragmentManager().findFragmentByTag("SignUpPayBottomSheet");
    }

    /**
     * Walks the activity's fragments to the NavHostFragment and returns the first of its children
     * that is the special course screen, or null while none is shown.
     */
    private static SignUpSpecialCourses screen(MainActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            if (host instanceof NavHostFragment) {
                for (Fragment shown : host.getChildFragmentManager().getFragments()) {
                    if (shown instanceof SignUpSpecialCourses) {
                        return (SignUpSpecialCourses) shown;
                    }
                }
            }
        }
        return null;
    }
}
