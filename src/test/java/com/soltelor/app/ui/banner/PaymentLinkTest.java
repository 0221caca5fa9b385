package com.soltelor.app.ui.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import app.navigation.actions.ActionGlobalInternalLinkDispatcher;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.resposes.GetAllCoursesResponse;
import com.soltelor.app.ui.bottomsheet.paymentResult.PaymentResultBottomSheetFragment;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.InACourse;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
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
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        nav.navigate(new ActionGlobalInternalLinkDispatcher("https://links.example/app-link/pay-result/successful", null, null));
        AppUnderTest.await(() -> nav.getCurrentDestination().getId() == R.id.payCheckFragment);
        UserModel after = AppUnderTest.users().getLocalUser();
        assertNull(after.getMemorizeSignedCourseId());
        assertEquals(user.getStateType(), after.getStateType());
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

    /** The result sheet the payment screen shows, tagged with its failure flag. */
    private static PaymentResultBottomSheetFragment sheet(MainActivity activity) {
        Fragment screen = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
        return screen == null ? null : (PaymentResultBottomSheetFragment) screen.getChildFragmentManager().findFragmentByTag("false");
    }
}
