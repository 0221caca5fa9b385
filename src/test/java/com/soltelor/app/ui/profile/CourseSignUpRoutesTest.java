/*
 * Drives the taps that lead to the memorize course lists and on to payment or the information
 * form, checking each screen on the way. The profile route opens the sign-up sheet through
 * chooseInSheet and returns the intro it leads to. throughIntro then taps through the intro's
 * pages until a course list is shown. On the general list, paidCourseCard finds the bound card of
 * the course named "حفظ سوره حمد", and paySheet finds the pay sheet that opens for it. The shown
 * screen is always read through ProfileTabTest.shown. One BackendStandIn serves the class, and
 * each test signs in under its own phone number.
 */
package com.soltelor.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.ui.intro.IntroFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses;
import com.soltelor.app.ui.memorize.signin.SignUpPayBottomSheet;
import com.soltelor.app.ui.memorize.signin.SignUpSpecialCourses;
import com.soltelor.app.ui.registration.NewInformationFragment;
import com.soltelor.realse.app.R;

import app.memorize.signin.CourseItemViewHolder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.Touch;

/** The ways a user reaches the memorize course lists by taps: the profile's sign-up row and home's new-course card. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class CourseSignUpRoutesTest {

    /**
     * Started once for the class; backend profile checks read back by the phone number each test
     * signed in with.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void theSignUpRowLeadsThroughTheGeneralIntroAndACoursesPaySheetToThePaymentPage() {
        AppUnderTest.signIn(standIn, "09120000341");
        AppUnderTest.named("مریم احمدی");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // chooseInSheet must run first, because throughIntro needs the intro that it returns.
        throughIntro(activity, chooseInSheet(activity, R.id.general, "حفظ عمومی"));
        // the paid course's card, as the list lays it out and binds it
        AppUnderTest.await(() -> paidCourseCard(activity) != null);
        // paidCourseCard returned non-null, and it does so only while a SignUpGeneralCourses is
        // shown, so the cast holds.
        SignUpGeneralCourses screen = (SignUpGeneralCourses) ProfileTabTest.shown(activity);
        Touch.tap(paidCourseCard(activity));
        AppUnderTest.await(() -> paySheet(screen) != null && paySheet(screen).getView() != null);
        assertEquals("حفظ سوره حمد", screen.selectedCourse.getName());
        Touch.tap(paySheet(screen).binding.submitButton);
        // A one-slot array lets the lambda store the intent it polls, since a lambda can only
        // capture effectively final locals.
        Intent[] browser = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the intent is kept from the
        // same call that tested it for null.
        AppUnderTest.await(() -> (browser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        // Only the payment link's prefix is fixed; the rest of the link is not checked.
        assertTrue(browser[0].getDataString().startsWith("https://app.service.example/pay/start_payment/"));
    }

    @Test
    public void theSpecialChoiceLeadsThroughItsIntroToTheSpecialCourseList() {
        AppUnderTest.signIn(standIn, "09120000342");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        throughIntro(activity, chooseInSheet(activity, R.id.special, "حفظ تخصصی"));
        AppUnderTest.await(() -> ProfileTabTest.shown(activity) instanceof SignUpSpecialCourses);
    }

    @Test
    public void aUserWithACourseIsToldSoInsteadOfTheSignUp() {
        AppUnderTest.signIn(standIn, "09120000343");
        UserModel user = AppUnderTest.users().getLocalUser();
        // The course state is saved before the activity is built, so the profile already sees a
        // user with a course.
        user.setStateType(UserState.REGISTERED_PUBLIC_MEMORIZE);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = ProfileTabTest.openProfile(activity);
        // thirdOption is the sign-up row; for this user it must open the course error dialog
        // instead of the sign-up sheet.
        profile.binding.thirdOption.shadowLayout.performClick();
        AppUnderTest.await(() -> profile.getParentFragmentManager().findFragmentByTag("HaveCourseErrorDialog") != null);
        assertNull(profile.getParentFragmentManager().findFragmentByTag("SignUpFromProfileDialog"));
    }

    @Test
    public void aUserWithNoNameGoesFromHomesNewCourseCardThroughTheInformationFormToTheCoursesPaySheet() {
        String phone = "09120000344";
        AppUnderTest.signIn(standIn, phone);
        UserModel user = AppUnderTest.users().getLocalUser();
        // signed up to a general course whose first verse is stored
        user.setStateType(UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE);
        // The stored current verse index is 1, alongside the prepare-for-general-course state.
        user.setMemorizeCurrentVerseIndex(1);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);
        HomeFragment home = activity.homeFragment;
        // Waits until home's course card shows the sign-up word before tapping its action.
        AppUnderTest.await(() -> "ثبت نام".contentEquals(home.getBinding().memorize.course.action.getText()));
        Touch.tap(home.getBinding().memorize.course.action);
        AppUnderTest.await(() -> paidCourseCard(activity) != null);
        SignUpGeneralCourses list = (SignUpGeneralCourses) ProfileTabTest.shown(activity);
        // each card laid out shows its course's name and price in place of its loader
        List<?> courses = (List<?>) list.getCourseAdapter().items;
        // Only the cards laid out are checked; getAdapterPosition maps each child back to its
        // course in the adapter's items.
        for (int i = 0; i < list.binding.list.getChildCount(); i++) {
            CourseItemViewHolder row = (CourseItemViewHolder) list.binding.list.getChildViewHolder(list.binding.list.getChildAt(i));
            assertTrue(row.binding.thirdLineView.getText().toString().contains(((CourseModel) courses.get(row.getAdapterPosition())).getName()));
            assertTrue(row.binding.thirdLineView.isShown() && row.binding.firstLineView.isShown());
            assertTrue(row.binding.firstLineView.getText().toString().endsWith("تومان"));
            assertFalse(row.binding.loaderImage.isShown());
        }

        Touch.tap(paidCourseCard(activity));
        AppUnderTest.await(() -> ProfileTabTest.shown(activity) instanceof NewInformationFragment
                && ProfileTabTest.shown(activity).getView() != null);
        NewInformationFragment form = (NewInformationFragment) ProfileTabTest.shown(activity);
        View screen = form.requireView();
        assertTrue(screen.getBackground() != null); // the form draws its own background, not what lies under it
        assertFalse(form.binding.genderSpinner.isShown()); // nothing fills the gender slot
        EditText name = screen.findViewById(R.id.name_input);
        // Submitting with the name empty must set the empty-name error on the name field.
        Touch.tap(screen.findViewById(R.id.button));
        assertEquals(form.getString(R.string.empty_name_error), String.valueOf(name.getError()));

        name.setText("مریم احمدی");
        ((EditText) screen.findViewById(R.id.age_input)).setText("30");
        // The province list loads asynchronously; more than one entry means the prompt plus at
        // least one province, so index 1 is the first real one.
        AppUnderTest.await(() -> form.binding.provinceSpinner.getCount() > 1);
        Touch.tap(screen.findViewById(R.id.button)); // the province is still the prompt
        assertEquals("استان را وارد کنید", ShadowToast.getTextOfLatestToast());
        Touch.choose(form.binding.provinceSpinner, 1);
        // The city list fills only after a province is chosen, so it is awaited before choosing.
        AppUnderTest.await(() -> form.binding.citySpinner.getCount() > 1);
        Touch.choose(form.binding.citySpinner, 1);
        ((EditText) screen.findViewById(R.id.address_input)).setText("تهران، خیابان انقلاب");
        ((EditText) screen.findViewById(R.id.postal_input)).setText("1234567890");
        AppUnderTest.await(() -> form.binding.avatarList.getChildCount() > 0);
        // Scrolls to the avatar list before tapping its first item; the form keeps that pick in
        // avatar.
        form.binding.scrollView.scrollTo(0, form.binding.avatarList.getTop());
        Touch.tap(form.binding.avatarList.getChildAt(0));
        assertTrue(form.avatar != null);
        Touch.tap(screen.findViewById(R.id.button));
        // The backend holds the name in encoded form, so the comparison below is against
        // AppUnderTest.encode of the typed name.
        AppUnderTest.await(() -> standIn.profile(phone).get("full_name") != null);
        assertEquals(AppUnderTest.encode("مریم احمدی"), standIn.profile(phone).get("full_name"));
        // back on the list, which opens the chosen course's pay sheet once the form reports its success
        AppUnderTest.await(() -> ProfileTabTest.shown(activity) instanceof SignUpGeneralCourses);
        SignUpGeneralCourses back = (SignUpGeneralCourses) ProfileTabTest.shown(activity);
        AppUnderTest.await(() -> paySheet(back) != null && paySheet(back).getView() != null);
        // The sheet must be for the same course whose card was tapped before the form.
        assertEquals("حفظ سوره حمد", paySheet(back).course.getName());
    }

    /** Taps the profile's sign-up row and, in the sheet it opens, the button with the given id and word. */
    private static IntroFragment chooseInSheet(MainActivity activity, int button, String word) {
        ProfileFragment profile = ProfileTabTest.openProfile(activity);
        Touch.tap(profile.binding.thirdOption.shadowLayout);
        // The sheet is added asynchronously, so both it and its view are awaited before its button
        // is looked up.
        AppUnderTest.await(() -> sheet(activity) != null && sheet(activity).getView() != null);
        TextView choice = sheet(activity).getView().findViewById(button);
        // The word is checked before the tap, so a wrong id fails here rather than on the next
        // screen.
        assertEquals(word, choice.getText().toString());
        Touch.tap(choice);
        AppUnderTest.await(() -> ProfileTabTest.shown(activity) instanceof IntroFragment
                && ProfileTabTest.shown(activity).getView() != null);
        return (IntroFragment) ProfileTabTest.shown(activity);
    }

    /** Taps the intro's next button page by page until the last page's tap leaves the intro. */
    private static void throughIntro(MainActivity activity, IntroFragment intro) {
        // The page count is read before any tap. With 3 pages, the first two taps must keep the
        // same intro shown, and the third leaves it.
        int pages = intro.introModels.size();
        for (int page = 0; page < pages; page++) {
            // Fails if a tap before the last page already left the intro.
            assertSame(intro, ProfileTabTest.shown(activity));
            Touch.tap(intro.getBinding().shadowLayout);
        }
        AppUnderTest.await(() -> ProfileTabTest.shown(activity) != intro);
    }

    /** The card of the general course list's paid course once the list has bound it, or null. */
    private static View paidCourseCard(MainActivity activity) {
        // Returns null while another screen is shown or the list has no adapter yet.
        if (!(ProfileTabTest.shown(activity) instanceof SignUpGeneralCourses)
                || ((SignUpGeneralCourses) ProfileTabTest.shown(activity)).getCourseAdapter() == null) {
            return null;
        }
        SignUpGeneralCourses screen = (SignUpGeneralCourses) ProfileTabTest.shown(activity);
        List<?> courses = (List<?>) screen.getCourseAdapter().items;
        for (int i = 0; i < courses.size(); i++) {
            // findViewHolderForAdapterPosition gives null for positions not laid out, and those
            // are skipped by the instanceof check.
            RecyclerView.ViewHolder row = screen.binding.list.findViewHolderForAdapterPosition(i);
            if ("حفظ سوره حمد".equals(((CourseModel) courses.get(i)).getName()) && row instanceof CourseItemViewHolder
                    && ((CourseItemViewHolder) row).binding.cardView.hasOnClickListeners()) {
                return ((CourseItemViewHolder) row).binding.cardView;
            }
        }
        return null;
    }

    private static SignUpPayBottomSheet paySheet(SignUpGeneralCourses screen) {
        // The pay sheet lives in the list's parent fragment manager under its class name as tag.
        return (SignUpPayBottomSheet) screen.getParentFragmentManager().findFragmentByTag("SignUpPayBottomSheet");
    }

    private static Fragment sheet(MainActivity activity) {
        // The sign-up sheet is added to the activity's own fragment manager, not the profile's.
        return activity.getSupportFragmentManager().findFragmentByTag("SignUpFromProfileDialog");
    }
}
