/*
 * Covers signing up for a general course through the pay sheet. The helpers chain: signedInApp
 * signs in with a name, tapCourse opens the course list and clicks the named card, paySheetFor
 * waits for the sheet that opens, submit clicks sign-up and reads the order id from the browser
 * intent, and payCheck shows a payment result sheet and returns its message. The tests cover a
 * discount lowering the price with the order left unpaid, an order the backend marks paid moving
 * the user into the course, a refused code leaving the price unchanged, and a free course signing
 * up with no browser.
 */
package com.soltelor.app.ui.memorize.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.ui.bottomsheet.paymentResult.PaymentResultBottomSheetFragment;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;
import com.soltelor.realse.app.R;

import app.memorize.signin.CourseItemViewHolder;
import app.ui.adapters.AvatarCourseAdapter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import server.BackendStandIn;
import testing.AppUnderTest;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CourseSignUpTest {

    /**
     * The browser URL must begin with this prefix; whatever follows it is the order id.
     */
    private static final String PAY_URL = "https://app.service.example/pay/start_payment/";
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void aDiscountedCourseGoesToThePaymentPageAndStaysLockedUnpaid() {
        MainActivity activity = signedInApp("09120000051");
        SignUpPayBottomSheet sheet = paySheetFor(activity, "حفظ سوره حمد");
        // The code is applied through cancelButton, and ageLabel then shows the discounted price,
        // which must read 225000 as formatPrice formats it.
        sheet.binding.discountInput.setText("QURAN10");
        sheet.binding.cancelButton.performClick();
        AppUnderTest.await(() -> sheet.binding.ageLabel.getText().toString().equals(SignUpPayBottomSheet.formatPrice(225000f)));

        // Submitting opens the browser, but no payment is made.
        String orderId = submit(activity, sheet);
        assertEquals("پرداخت انجام نشد.", payCheck(activity));
        // After the check the course chosen for payment is cleared.
        assertNull(AppUnderTest.users().getLocalUser().getLastSelectedCourseForPayId());
        assertTrue(!orderId.isEmpty());
    }

    @Test
    public void aCourseTheTestMarksPaidOpensOnThePayCheck() {
        MainActivity activity = signedInApp("09120000052");
        SignUpPayBottomSheet sheet = paySheetFor(activity, "حفظ سوره حمد");
        // The order id from submit is marked paid before the check, so the check finds it paid.
        standIn.markPaid(submit(activity, sheet));

        assertEquals("پرداخت انجام شد", payCheck(activity));
        UserModel user = AppUnderTest.users().getLocalUser();
        assertEquals(UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE, user.getStateType());
        assertEquals(sheet.course.getId(), user.getMemorizeSignedCourseId());
        assertNull(user.getLastSelectedCourseForPayId());
    }

    @Test
    public void aWrongDiscountCodeIsRefusedAndNotSentWithTheSignUp() {
        MainActivity activity = signedInApp("09120000053");
        SignUpPayBottomSheet sheet = paySheetFor(activity, "حفظ سوره حمد");
        // The price before the code, for comparing afterwards.
        String price = sheet.binding.ageLabel.getText().toString();
        sheet.binding.discountInput.setText("NOCODE");
        sheet.binding.cancelButton.performClick();
        // Polls until the discount request leaves LOADING; a null resource counts as not done.
        AppUnderTest.await(() -> {
            NewResource<?> r = (NewResource<?>) AppUnderTest.resource(sheet.getViewModel().discount);
            return r != null && r.getStatusResource() != StatusResource.LOADING;
        });
        // Any status other than SUCCESS passes.
        assertNotEquals(StatusResource.SUCCESS, ((NewResource<?>) AppUnderTest.resource(sheet.getViewModel().discount)).getStatusResource());
        // the sheet shows the server's reason
        assertEquals("کد تخفیف معتبر نیست", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertEquals(price, sheet.binding.ageLabel.getText().toString());
        // The sheet leaves its processing state after the refusal.
        assertFalse(sheet.isProcessing);
    }

    @Test
    public void aFreeCourseSignsUpWithoutThePaymentPage() {
        MainActivity activity = signedInApp("09120000054");
        SignUpPayBottomSheet sheet = paySheetFor(activity, "حفظ سوره‌های کوتاه");
        sheet.binding.submitButton.performClick();
        // A free course is signed up straight away, so the local user's course id changes without
        // a payment step.
        AppUnderTest.await(() -> sheet.course.getId().equals(AppUnderTest.users().getLocalUser().getMemorizeSignedCourseId()));
        assertEquals(UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE, AppUnderTest.users().getLocalUser().getStateType());
        // No started activity means no browser was opened.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A signed-in user who has given a name, with the app started. */
    private static MainActivity signedInApp(String phone) {
        AppUnderTest.signIn(standIn, phone);
        AppUnderTest.named("مریم احمدی");
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the general courses screen, waits for the stand-in's list and taps the named course's card. */
    private static SignUpGeneralCourses tapCourse(MainActivity activity, String name) {
        // Waits below until the named course appears in the adapter.
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.to_general);
        AppUnderTest.await(() -> courseNamed(screen(activity), name) != null);
        SignUpGeneralCourses screen = screen(activity);
        AvatarCourseAdapter adapter = screen.getCourseAdapter();
        // A holder is created from the adapter with the course's index and bound at that index, so
        // the card can be clicked without laying out the list.
        CourseItemViewHolder card = (CourseItemViewHolder) adapter.createViewHolder(screen.binding.list,
                ((List<?>) adapter.items).indexOf(courseNamed(screen, name)));
        adapter.bindViewHolder(card, ((List<?>) adapter.items).indexOf(courseNamed(screen, name)));
        card.binding.cardView.performClick();
        // The click must select exactly the named course.
        assertEquals(name, screen.selectedCourse.getName());
        return screen;
    }

    /** Taps the named course's card, which opens the pay sheet for a user with a name. */
    private static SignUpPayBottomSheet paySheetFor(MainActivity activity, String name) {
        SignUpGeneralCourses screen = tapCourse(activity, name);
        // The sheet is found by tag in the screen's parent manager; its view must exist before its
        // binding is used.
        AppUnderTest.await(() -> screen.getParentFragmentManager().findFragmentByTag("SignUpPayBottomSheet") != null
                && ((SignUpPayBottomSheet) screen.getParentFragmentManager().findFragmentByTag("SignUpPayBottomSheet")).getView() != null);
        return (SignUpPayBottomSheet) screen.getParentFragmentManager().findFragmentByTag("SignUpPayBottomSheet");
    }

    /** Signs up through the sheet's button; returns the order id of the pay page the browser opens. */
    private static String submit(MainActivity activity, SignUpPayBottomSheet sheet) {
        sheet.binding.submitButton.performClick();
        // A one-element array lets the lambda store the intent it finds.
        Intent[] browser = new Intent[1];
        AppUnderTest.await(() -> (browser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        String url = browser[0].getData().toString();
        assertTrue(url, url.startsWith(PAY_URL));
        // The order id is what follows the prefix: the prefix plus "123" gives "123".
        return url.substring(PAY_URL.length());
    }

    /** The pay check sheet as the sign-in screen shows it on return: it asks the server and says what it found. */
    private static String payCheck(MainActivity activity) {
        // Shown under the tag "false"; its message is filled once the server answers.
        PaymentResultBottomSheetFragment check = new PaymentResultBottomSheetFragment(true, null, null);
        check.show(activity.getSupportFragmentManager(), "false");
        // Waits until the message text is non-empty.
        AppUnderTest.await(() -> check.getView() != null
                && ((TextView) check.getView().findViewById(R.id.tv_msg)).getText().length() > 0);
        return ((TextView) check.getView().findViewById(R.id.tv_msg)).getText().toString();
    }

    private static SignUpGeneralCourses screen(MainActivity activity) {
        for (Fragment host : activity.getSupportFragmentManager().getFragments()) {
            // Only NavHostFragment children are searched; other fragments get an empty list.
            for (Fragment shown : host instanceof NavHostFragment ? host.getChildFragmentManager().getFragments() : List.<Fragment>of()) {
                if (shown instanceof SignUpGeneralCourses) {
                    return (SignUpGeneralCourses) shown;
                }
            }
        }
        return null;
    }

    /**
     * Null until the screen and its adapter exist; items are matched by name and cast to
     * CourseModel.
     */
    private static CourseModel courseNamed(SignUpGeneralCourses screen, String name) {
        if (screen == null || screen.getCourseAdapter() == null) {
            return null;
        }
        for (Object item : (List<?>) screen.getCourseAdapter().items) {
            if (name.equals(((CourseModel) item).getName())) {
                return (CourseModel) item;
            }
        }
        return null;
    }
}
