package com.soltelor.app.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.nav.BottomNavClickListener;
import app.navigation.actions.ActionGlobalInternalLinkDispatcher;
import app.ui.paidcourse.UnpaidGhestBottomSheetFragment;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.resposes.GetAllCoursesResponse;
import com.soltelor.app.data.resposes.GetStartFromWhichJuzResponse;
import com.soltelor.app.data.resposes.SignUpResponse;
import com.soltelor.app.ui.bottomsheet.startingJuzSelection.StartingJuzSelectionBottomSheet;
import com.soltelor.app.ui.bottomsheet.paymentResult.PaymentResultBottomSheetFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.notification.NotificationFragment;
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment;
import com.soltelor.app.ui.memorize.signin.PayCheckFragment;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import notifications.NotificationViewHolder;
import server.BackendStandIn;
import testing.AppUnderTest;
import testing.Touch;
import testing.InACourse;

/**
 * Conscrypt is off for every test, and the screen is fixed at 411 by 891 dp.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class PaymentLinkTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void aSuccessfulPayResultLinkOpensThePayCheckButDoesNotSignTheUnpaidCourseUp() throws Exception {
        AppUnderTest.signIn(standIn, "09120000165");
        UserModel user = AppUnderTest.users().getLocalUser();
        GetAllCoursesResponse all = InACourse.call((scope, c) ->
                AppUnderTest.courses().getAllCourses(user.toBaseRequestBody(), "1", TypeCourse.GENERAL.getValue(), c));
        CourseModel course = all.getSoltelor().getAll_courses().get(0);
        InACourse.call((scope, c) -> AppUnderTest.courses().signupHafez(user.toBaseRequestBody(),
                TypeCourse.GENERAL.getValue(), course.getId(), null, null, null, null, c));
        // What the pay sheet stores before it sends the user to the gateway; the order stays unpaid.
        user.setLastSelectedCourseForPayId(course.getId());
        user.setLastSelectedCourseForPayHafezType(TypeCourse.GENERAL.getValue());
        AppUnderTest.users().saveUser(user);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PayCheckFragment check = payCheckFromANotification(activity, "09120000165");
        UserModel after = AppUnderTest.users().getLocalUser();
        // A "successful" pay-result link alone must not sign the user up: the signed course id
        // stays null and the state type is unchanged.
        assertNull(after.getMemorizeSignedCourseId());
        assertEquals(user.getStateType(), after.getStateType());

        // the screen's upper button goes back to the main screen
        assertEquals("بازگشت به صفحه اصلی", check.binding.primaryButton.getText().toString());
        Touch.tap(check.binding.primaryButton);
        // The test passes once the nav host holds no child fragments and the home fragment is
        // visible, which means the button cleared the stack.
        AppUnderTest.await(() -> activity.getNavHostChildManager().getFragments().isEmpty() && activity.homeFragment.isVisible());
    }

    @Test
    public void aSuccessfulPayResultLinkForAReadingCourseReChecksThePaymentAndShowsItUnpaid() throws Exception {
        AppUnderTest.signIn(standIn, "09120000166");
        UserModel user = AppUnderTest.users().getLocalUser();
        // No order is placed for this reading course; only the pay-selection fields are stored.
        String type = TypeCourse.RO_KHANI.getValue();
        GetAllCoursesResponse all = InACourse.call((scope, c) -> AppUnderTest.courses().getAllCourses(user.toBaseRequestBody(), "1", type, c));
        CourseModel course = all.getSoltelor().getAll_courses().get(0);
        user.setLastSelectedCourseForPayId(course.getId());
        user.setLastSelectedCourseForPayHafezType(type);
        AppUnderTest.users().saveUser(user);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        // Navigating straight to the dispatcher with the pay-result URL skips the notification
        // list.
        nav.navigate(new ActionGlobalInternalLinkDispatcher("https://links.example/app-link/pay-result/successful", null, null));
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.secondStepMemorizeSignInFragment);
        // Both conditions are awaited because the re-check clears the stored last-selected course
        // id, and the sheet may appear before that save.
        AppUnderTest.await(() -> sheet(activity) != null && AppUnderTest.users().getLocalUser().getLastSelectedCourseForPayId() == null);
        PaymentResultBottomSheetFragment sheet = sheet(activity);
        // With nothing paid, the re-check shows the failure text, and the user still has no signed
        // course.
        assertEquals(sheet.getString(R.string.bottom_sheet_payment_fail),
                ((TextView) sheet.bottomSheetView.findViewById(R.id.tv_msg)).getText().toString());
        assertNull(AppUnderTest.users().getLocalUser().getMemorizeSignedCourseId());
    }

    @Test
    public void aSpecialCourseUserChoosesTheStartingJuzOnThePayCheckBeforeTheLessonVideos() throws Exception {
        AppUnderTest.signIn(standIn, "09120000167");
        UserModel user = AppUnderTest.users().getLocalUser();
        // paid in full for the special course, with no starting juz yet
        user.setCourses_usersType(TypeCourse.SPECIAL);
        // A special course that is paid with no starting juz chosen is what makes the pay check
        // offer the juz choice.
        user.setPayingCourse(true);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PayCheckFragment check = payCheckFromANotification(activity, "09120000167");

        assertEquals("شروع حفظ", check.binding.actionButton.getText().toString());
        Touch.tap(check.binding.actionButton);
        // The sheet is found by tag, and its binding and second card are checked in turn because
        // each may still be null or hidden on an earlier poll.
        AppUnderTest.await(() -> juzSheet(check) != null && juzSheet(check).binding != null
                && juzSheet(check).binding.includedSecond.cardView.isShown());
        StartingJuzSelectionBottomSheet sheet = juzSheet(check);
        TextView header = sheet.requireView().findViewById(R.id.juz_selection_header_title);
        assertTrue(header.isShown() && header.getText().length() > 0);
        // The second card of the list is juz 21, so tapping it and submitting stores 21.
        assertEquals("جزء 21", sheet.binding.includedSecond.textView.getText().toString());
        Touch.tap(sheet.binding.includedSecond.cardView);
        assertEquals(sheet.getString(R.string.juz_selection_submit), sheet.binding.submitButton.getText().toString());
        Touch.tap(sheet.binding.submitButton);

        // After submitting, the app goes on to the lesson video screen.
        AppUnderTest.await(() -> activity.getNavHostChildManager().getPrimaryNavigationFragment() instanceof PrepareVideoFragment);
        assertEquals(21, AppUnderTest.users().getLocalUser().getSelectedStartingJuzInSpecialCourse());
        GetStartFromWhichJuzResponse stored = InACourse.call((scope, c) -> AppUnderTest.courses().getStartJuzPoint(user.toBaseRequestBody(), c));
        // The server returns the juz as the string "21", while the local user holds it as an int.
        assertEquals("21", stored.getSoltelor().getJuz());
    }

    @Test
    public void thePayGhestLinkListsTheInstallmentsOwedAndPaysThemOnThePaymentPage() throws Exception {
        AppUnderTest.signIn(standIn, "09120000168");
        UserModel user = AppUnderTest.users().getLocalUser();
        String type = TypeCourse.SPECIAL.getValue();
        GetAllCoursesResponse all = InACourse.call((scope, c) -> AppUnderTest.courses().getAllCourses(user.toBaseRequestBody(), "1", type, c));
        CourseModel course = all.getSoltelor().getAll_courses().get(0);
        // signed up to the special course in 6 installments (900,000 in all), none paid, as the pay sheet stores it
        SignUpResponse order = InACourse.call((scope, c) -> AppUnderTest.courses().signupHafez(user.toBaseRequestBody(),
                type, course.getId(), null, null, "6", null, c));
        // These four fields copy what the pay sheet stores for an installment order, so the link's
        // sheet finds the order to list.
        user.setLastSelectedCourseForPayId(course.getId());
        user.setLastSelectedCourseForPayHafezType(type);
        user.setMemorizeSignedCourseId(course.getId());
        user.setCourses_usersType(TypeCourse.SPECIAL);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        standIn.sendNotification("09120000168", "پرداخت قسط", "https://links.example/app-link/pay_ghests_page");
        AppUnderTest.closeDatabaseDialog(activity);
        // Opens the notification list the same way payCheckFromANotification does.
        new BottomNavClickListener(activity, 6).onClick(null);

        tapTheNotificationLink(activity);
        AppUnderTest.await(() -> ghestSheet(activity) != null && ghestSheet(activity).getView() != null);
        String owed = ((TextView) ghestSheet(activity).requireView().findViewById(R.id.tv_msg_unpayed_bottom_sheet)).getText().toString();
        // 900,000 in 6 installments gives 150,000 each, which is listed as 6 lines from "1 - " to
        // "6 - ". split drops the trailing empty string after the last newline, so the count is 6
        // and not 7.
        assertEquals(6, owed.split("\n").length);
        assertTrue(owed, owed.startsWith("1 - ") && owed.contains("\n6 - ") && owed.endsWith(" - 150 هزار تومان\n"));
        Touch.tap(ghestSheet(activity).requireView().findViewById(R.id.unpayed_bottom_sheet_pay_btn));
        Intent[] browser = new Intent[1];
        // The lambda cannot assign to a local, so the one-element array carries out the started
        // intent.
        AppUnderTest.await(() -> (browser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        // The gateway URL ends with the order id that signupHafez returned.
        assertEquals("https://app.service.example/pay/start_payment/" + order.getSoltelor().getOrder_id(), browser[0].getDataString());

        // paid in full: the same link's sheet says there is nothing to pay and closes
        standIn.markPaid(order.getSoltelor().getOrder_id());
        // The sheet must be gone before the second tap, otherwise ghestSheet would return the old
        // sheet.
        AppUnderTest.await(() -> ghestSheet(activity) == null);
        tapTheNotificationLink(activity);
        // With every installment paid, the same link shows this toast and opens no sheet.
        AppUnderTest.await(() -> "قسطی برای پرداخت وجود ندارد".equals(ShadowToast.getTextOfLatestToast()));
        // The user is left on the notification list.
        AppUnderTest.await(() -> ghestSheet(activity) == null && activity.getNavHostChildManager().getPrimaryNavigationFragment() instanceof NotificationFragment);
    }

    /** Taps the link button of the notification in the list the screen shows. */
    private static void tapTheNotificationLink(MainActivity activity) {
        // The notification that was sent is expected at adapter position 1, so the wait needs that
        // row's view holder to be bound, not only the fragment to be shown.
        AppUnderTest.await(() -> activity.getNavHostChildManager().getPrimaryNavigationFragment() instanceof NotificationFragment
                && ((NotificationFragment) activity.getNavHostChildManager().getPrimaryNavigationFragment()).binding.contentList.findViewHolderForAdapterPosition(1) != null);
        RecyclerView list = ((NotificationFragment) activity.getNavHostChildManager().getPrimaryNavigationFragment()).binding.contentList;
        Touch.tap(((NotificationViewHolder) list.findViewHolderForAdapterPosition(1)).binding.actionButton);
    }

    /** The unpaid-installment sheet, shown over the screens the app navigates. */
    private static UnpaidGhestBottomSheetFragment ghestSheet(MainActivity activity) {
        // Returns the first matching fragment, or null when no such sheet is attached.
        for (Fragment shown : activity.getNavHostChildManager().getFragments()) {
            if (shown instanceof UnpaidGhestBottomSheetFragment) {
                return (UnpaidGhestBottomSheetFragment) shown;
            }
        }
        return null;
    }

    /**
     * The pay check screen as a pay-result link in a notification opens it: the notification list by its toolbar
     * button (which takes the tab's screen off the host), then a tap on the notification's link.
     */
    private static PayCheckFragment payCheckFromANotification(MainActivity activity, String phone) {
        standIn.sendNotification(phone, "نتیجه پرداخت", "https://links.example/app-link/pay-result/successful");
        // The database dialog is closed before the notification list is opened.
        AppUnderTest.closeDatabaseDialog(activity);
        new BottomNavClickListener(activity, 6).onClick(null);
        tapTheNotificationLink(activity);
        // The wait also needs the view, because callers read check.binding at once.
        AppUnderTest.await(() -> activity.getNavHostChildManager().getPrimaryNavigationFragment() instanceof PayCheckFragment
                && activity.getNavHostChildManager().getPrimaryNavigationFragment().getView() != null);
        return (PayCheckFragment) activity.getNavHostChildManager().getPrimaryNavigationFragment();
    }

    private static StartingJuzSelectionBottomSheet juzSheet(PayCheckFragment check) {
        // The tag is the sheet's class name, and the lookup gives null until the sheet is shown.
        return (StartingJuzSelectionBottomSheet) check.getParentFragmentManager().findFragmentByTag("StartingJuzSelectionBottomSheet");
    }

    /** The result sheet the payment screen shows, tagged with its failure flag. */
    private static PaymentResultBottomSheetFragment sheet(MainActivity activity) {
        // The first fragment of the activity's manager is taken to be the nav host. Its primary
        // navigation fragment is the current screen, and the sheet is a child of that screen.
        Fragment screen = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
        return screen == null ? null : (PaymentResultBottomSheetFragment) screen.getChildFragmentManager().findFragmentByTag("false");
    }
}
