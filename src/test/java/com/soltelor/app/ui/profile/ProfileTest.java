/*
 * Checks the profile edit screen opened by the profile's pencil: its first look, its empty-name
 * error, and what a save sends to the backend and the local user. The first test fills and submits
 * the form, then goes back to the tab and checks it shows the new name. The second runs twice for
 * a user signed up to a course, once with stored verse indexes. It checks that a rejected submit
 * stores no course state and keeps the current verse. current reads the shown screen the same way
 * ProfileTabTest.shown does.
 */
package com.soltelor.app.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.ui.binding.SubmitFormBinding;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.TypeCourse;
import testing.AppUnderTest;
import testing.InACourse;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@Config(qualifiers = "w411dp-h891dp")
public class ProfileTest {

    /**
     * Started once for the class and shared by both tests.
     */
    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void aProfileEditedThroughThePencilReachesTheServerAndBackReturnsToTheTab() {
        String phone = "09120000081";
        AppUnderTest.signIn(standIn, phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ProfileFragment profile = ProfileTabTest.openProfile(activity);
        // The pencil navigates to EditProfileFragment, which is awaited through current.
        Touch.tap(profile.binding.editImage);
        AppUnderTest.await(() -> current(activity) instanceof EditProfileFragment && current(activity).getView() != null);
        EditProfileFragment edit = (EditProfileFragment) current(activity);
        SubmitFormBinding form = edit.binding;

        // before any save, for a user with no name: the submit shows its word and the fields their hints
        assertEquals(edit.getString(R.string.edit_profile_submit_text), form.submitNameButton.getText().toString());
        assertEquals(edit.getString(R.string.hint_name), String.valueOf(form.testNameInput.getHint()));
        assertEquals(edit.getString(R.string.hint_age), String.valueOf(form.ageInput.getHint()));
        // The name is cleared so that submit is rejected, and nothing may reach the backend.
        form.testNameInput.setText("");
        Touch.tap(form.submitNameButton);
        assertEquals(edit.getString(R.string.empty_name_error), String.valueOf(form.testNameInput.getError()));
        assertNull(standIn.profile(phone).get("full_name"));

        form.testNameInput.setText("علی رضایی");
        form.ageInput.setText("30");
        // Each spinner fills asynchronously; a count above 1 means the prompt plus at least one
        // entry, so index 1 is the first real choice.
        AppUnderTest.await(() -> form.testSpinner.getCount() > 1);
        form.testSpinner.setSelection(1);
        AppUnderTest.await(() -> form.genderSpinner.getCount() > 1);
        form.genderSpinner.setSelection(1);
        form.submitSpinner.setSelection(1);
        // selectedGenderIndex stays -1 until the gender selection is applied, so the submit waits
        // for it.
        AppUnderTest.await(() -> edit.selectedGenderIndex != -1);
        form.submitNameButton.performClick();
        AppUnderTest.await(() -> standIn.profile(phone).get("full_name") != null);
        assertEquals(AppUnderTest.encode("علی رضایی"), standIn.profile(phone).get("full_name"));
        // Values reach the backend encoded, as the name does; the city is only checked to be
        // non-empty.
        assertEquals(AppUnderTest.encode("30"), standIn.profile(phone).get("age"));
        assertTrue(String.valueOf(standIn.profile(phone).get("city")).length() > 0);
        // The save also updates the local user, which is awaited before going back.
        AppUnderTest.await(() -> "علی رضایی".equals(AppUnderTest.users().getLocalUser().getFullName()));

        activity.onBackPressed();
        // Back returns to the tab when no screen is shown over it and the profile is resumed
        // again.
        AppUnderTest.await(() -> current(activity) == null && profile.isResumed());
        assertEquals("علی رضایی", String.valueOf(profile.binding.nameText.getText()));
        // The tab bar is back, and the profile tab opens again after another tab.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_nav).getVisibility());
        // Another tab is opened first, so openProfile must come back to the same profile instance.
        activity.getBinding().symbolConstraint.menuItemOne.rootLayout.performClick();
        assertTrue(ProfileTabTest.openProfile(activity) == profile);
    }

    @Test
    public void aCourseUsersPencilOpensTheEditScreenAndSavesNoVerse() throws Exception {
        for (boolean inASession : new boolean[]{false, true}) { // before the lessons, then at 112:2 of 112:1-4
            String phone = inASession ? "09120000083" : "09120000082";
            UserModel user = InACourse.signUp(standIn, phone);
            if (inASession) {
                // Start, current and finish verse indexes are saved before the activity is built,
                // so the edit screen opens for a user within a session.
                user.setMemorizeStartVerseIndex(6222);
                user.setMemorizeCurrentVerseIndex(6223);
                user.setMemorizeFinishVerseIndex(6225);
                AppUnderTest.users().saveUser(user);
            }
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            Touch.tap(ProfileTabTest.openProfile(activity).binding.editImage);
            AppUnderTest.await(() -> current(activity) instanceof EditProfileFragment && current(activity).getView() != null);
            EditProfileFragment edit = (EditProfileFragment) current(activity);
            assertEquals(edit.getString(R.string.edit_profile_submit_text), edit.binding.submitNameButton.getText().toString());
            edit.binding.testNameInput.setText("");
            Touch.tap(edit.binding.submitNameButton);
            assertEquals(edit.getString(R.string.empty_name_error), String.valueOf(edit.binding.testNameInput.getError()));
            // The course state is keyed by the general type's value and the signed course id
            // joined with "/"; a rejected submit must store none.
            assertNull(standIn.courseState(phone, TypeCourse.GENERAL.getValue() + "/" + user.getMemorizeSignedCourseId()));
            if (inASession) {
                // The rejected submit leaves the current verse index at 6223.
                assertEquals(6223, (int) AppUnderTest.users().getLocalUser().getMemorizeCurrentVerseIndex());
            }
        }
    }

    private static Fragment current(MainActivity activity) {
        // Same lookup as ProfileTabTest.shown: the nav host's primary navigation fragment, or null
        // while the tabs are shown.
        return activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
