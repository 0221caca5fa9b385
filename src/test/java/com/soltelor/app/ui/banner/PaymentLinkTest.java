package com.soltelor.app.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.nav.BottomNavClickListener;
import app.navigation.actions.ActionGlobalInternalLinkDispatcher;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.resposes.GetAllCoursesResponse;
import com.soltelor.app.data.resposes.GetStartFromWhichJuzResponse;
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

import notifications.NotificationViewHolder;
import server.BackendStandIn;
import testing.AppUnderTest;
import testing.Touch;
import testing.InACourse;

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
        assertNull(after.getMemorizeSignedCourseId());
        assertEquals(user.getStateType(), after.getStateType());

        // the screen's upper button goes back to the main screen
        assertEquals("بازگشت به صفحه اصلی", check.binding.primaryButton.getText().toString());
        Touch.tap(check.binding.primaryButton);
        AppUnderTest.await(() -> activity.getNavHostChildManager().getFragments().isEmpty() && activity.homeFragment.isVisible());
    }

    @Test
    public void aSuccessfulPayResultLinkForAReadingCourseReChecksThePaymentAndShowsItUnpaid() throws Exception {
        AppUnderTest.signIn(standIn, "09120000166");
        UserModel user = AppUnderTest.users().getLocalUser();
        String type = TypeCourse.RO_KHANI.getValue();
        GetAllCoursesResponse all = InACourse.call((scope, c) -> AppUnderTest.courses().getAllCourses(user.toBaseRequestBody(), "1", type, c));
        CourseModel course = all.getSoltelor().getAll_courses().get(0);
        user.setLastSelectedCourseForPayId(course.getId());
        user.setLastSelectedCourseForPayHafezType(type);
        AppUnderTest.users().saveUser(user);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(new ActionGlobalInternalLinkDispatcher("https://links.example/app-link/pay-result/successful", null, null));
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.secondStepMemorizeSignInFragment);
        AppUnderTest.await(() -> sheet(activity) != null && AppUnderTest.users().getLocalUser().getLastSelectedCourseForPayId() == null);
        PaymentResultBottomSheetFragment sheet = sheet(activity);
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
        user.setPayingCourse(true);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PayCheckFragment check = payCheckFromANotification(activity, "09120000167");

        assertEquals("شروع حفظ", check.binding.actionButton.getText().toString());
        Touch.tap(check.binding.actionButton);
        AppUnderTest.await(() -> juzSheet(check) != null && juzSheet(check).binding != null
                && juzSheet(check).binding.includedSecond.cardView.isShown());
        StartingJuzSelectionBottomSheet sheet = juzSheet(check);
        TextView header = sheet.requireView().findViewById(R.id.juz_selection_header_title);
        assertTrue(header.isShown() && header.getText().length() > 0);
        assertEquals("جزء 21", sheet.binding.includedSecond.textView.getText().toString());
        Touch.tap(sheet.binding.includedSecond.cardView);
        assertEquals(sheet.getString(R.string.juz_selection_submit), sheet.binding.submitButton.getText().toString());
        Touch.tap(sheet.binding.submitButton);

        AppUnderTest.await(() -> activity.getNavHostChildManager().getPrimaryNavigationFragment() instanceof PrepareVideoFragment);
        assertEquals(21, AppUnderTest.users().getLocalUser().getSelectedStartingJuzInSpecialCourse());
        GetStartFromWhichJuzResponse stored = InACourse.call((scope, c) -> AppUnderTest.courses().getStartJuzPoint(user.toBaseRequestBody(), c));
        assertEquals("21", stored.getSoltelor().getJuz());
    }

    /**
     * The pay check screen as a pay-result link in a notification opens it: the notification list by its toolbar
     * button (which takes the tab's screen off the host), then a tap on the notification's link.
     */
    private static PayCheckFragment payCheckFromANotification(MainActivity activity, String phone) {
        standIn.sendNotification(phone, "نتیجه پرداخت", "https://links.example/app-link/pay-result/successful");
        AppUnderTest.closeDatabaseDialog(activity);
        new BottomNavClickListener(activity, 6).onClick(null);
        AppUnderTest.await(() -> activity.getNavHostChildManager().getPrimaryNavigationFragment() instanceof NotificationFragment
                && ((NotificationFragment) activity.getNavHostChildManager().getPrimaryNavigationFragment()).binding.contentList.findViewHolderForAdapterPosition(1) != null);
        RecyclerView list = ((NotificationFragment) activity.getNavHostChildManager().getPrimaryNavigationFragment()).binding.contentList;
        Touch.tap(((NotificationViewHolder) list.findViewHolderForAdapterPosition(1)).binding.actionButton);
        AppUnderTest.await(() -> activity.getNavHostChildManager().getPrimaryNavigationFragment() instanceof PayCheckFragment
                && activity.getNavHostChildManager().getPrimaryNavigationFragment().getView() != null);
        return (PayCheckFragment) activity.getNavHostChildManager().getPrimaryNavigationFragment();
    }

    private static StartingJuzSelectionBottomSheet juzSheet(PayCheckFragment check) {
        return (StartingJuzSelectionBottomSheet) check.getParentFragmentManager().findFragmentByTag("StartingJuzSelectionBottomSheet");
    }

    /** The result sheet the payment screen shows, tagged with its failure flag. */
    private static PaymentResultBottomSheetFragment sheet(MainActivity activity) {
        Fragment screen = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
        return screen == null ? null : (PaymentResultBottomSheetFragment) screen.getChildFragmentManager().findFragmentByTag("false");
    }
}
