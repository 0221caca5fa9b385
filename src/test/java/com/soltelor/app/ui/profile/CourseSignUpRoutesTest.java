package com.soltelor.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.ui.intro.IntroFragment;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeFragment;
import com.soltelor.app.ui.memorize.signin.SignUpGeneralCourses;
import com.soltelor.app.ui.memorize.signin.SignUpSpecialCourses;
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

/** The ways a user reaches the memorize course lists by taps: the profile's sign-up row and home's new-course card. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CourseSignUpRoutesTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void theSignUpRowLeadsThroughTheGeneralIntroToACoursesPaySheet() {
        AppUnderTest.signIn(standIn, "09120000341");
        AppUnderTest.named("مریم احمدی");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        throughIntro(activity, chooseInSheet(activity, R.id.general, "حفظ عمومی"));
        AppUnderTest.await(() -> ProfileTabTest.shown(activity) instanceof SignUpGeneralCourses
                && ((SignUpGeneralCourses) ProfileTabTest.shown(activity)).getCourseAdapter() != null
                && !((List<?>) ((SignUpGeneralCourses) ProfileTabTest.shown(activity)).getCourseAdapter().items).isEmpty());
        SignUpGeneralCourses screen = (SignUpGeneralCourses) ProfileTabTest.shown(activity);
        AvatarCourseAdapter adapter = screen.getCourseAdapter();
        CourseItemViewHolder card = (CourseItemViewHolder) adapter.createViewHolder(screen.binding.list, 0);
        adapter.bindViewHolder(card, 0);
        card.binding.cardView.performClick();
        AppUnderTest.await(() -> screen.getParentFragmentManager().findFragmentByTag("SignUpPayBottomSheet") != null);
        assertEquals(((CourseModel) ((List<?>) adapter.items).get(0)).getName(), screen.selectedCourse.getName());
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
        user.setStateType(UserState.REGISTERED_PUBLIC_MEMORIZE);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = ProfileTabTest.openProfile(activity);
        profile.binding.thirdOption.shadowLayout.performClick();
        AppUnderTest.await(() -> profile.getParentFragmentManager().findFragmentByTag("HaveCourseErrorDialog") != null);
        assertNull(profile.getParentFragmentManager().findFragmentByTag("SignUpFromProfileDialog"));
    }

    @Test
    public void homesNewCourseCardOpensTheGeneralCourseList() {
        AppUnderTest.signIn(standIn, "09120000344");
        UserModel user = AppUnderTest.users().getLocalUser();
        // signed up to a general course whose first verse is stored
        user.setStateType(UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE);
        user.setMemorizeCurrentVerseIndex(1);
        AppUnderTest.users().saveUser(user);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.await(() -> activity.homeFragment != null && activity.homeFragment.getView() != null
                && activity.homeFragment.getBinding().memorize.course.getRoot().isShown()
                && activity.homeFragment.getBinding().memorize.course.action.isShown()
                && "ثبت نام".contentEquals(activity.homeFragment.getBinding().memorize.course.action.getText()));
        HomeFragment home = activity.homeFragment;
        // the word «ثبت نام» is the view that is tapped
        home.getBinding().memorize.course.action.performClick();
        AppUnderTest.await(() -> ProfileTabTest.shown(activity) instanceof SignUpGeneralCourses);
    }

    /** Taps the profile's sign-up row and, in the sheet it opens, the button with the given id and word. */
    private static IntroFragment chooseInSheet(MainActivity activity, int button, String word) {
        ProfileFragment profile = ProfileTabTest.openProfile(activity);
        profile.binding.thirdOption.shadowLayout.performClick();
        AppUnderTest.await(() -> sheet(activity) != null && sheet(activity).getView() != null);
        TextView choice = sheet(activity).getView().findViewById(button);
        assertEquals(word, choice.getText().toString());
        choice.performClick();
        AppUnderTest.await(() -> ProfileTabTest.shown(activity) instanceof IntroFragment
                && ProfileTabTest.shown(activity).getView() != null);
        return (IntroFragment) ProfileTabTest.shown(activity);
    }

    /** Taps the intro's next button page by page until the last page's tap leaves the intro. */
    private static void throughIntro(MainActivity activity, IntroFragment intro) {
        int pages = intro.introModels.size();
        for (int page = 0; page < pages; page++) {
            assertSame(intro, ProfileTabTest.shown(activity));
            intro.getBinding().shadowLayout.performClick();
        }
        AppUnderTest.await(() -> ProfileTabTest.shown(activity) != intro);
    }

    private static Fragment sheet(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentByTag("SignUpFromProfileDialog");
    }
}
