package com.soltelor.app.ui.exams;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import app.prepareVideo.PrepareToExamAction;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.ui.bottomsheet.examResult.ExamResultBottomSheetFragment;
import com.soltelor.realse.app.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

import server.BackendStandIn;
import testing.AppUnderTest;
import testing.Touch;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ExamTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    public void theAnswersAreGradedByTheServerAndTheResultSheetShowsTheScore() {
        String phone = "09120000071";
        AppUnderTest.signIn(standIn, phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);
        NavController nav = Navigation.findNavController(activity, R.id.nav_host_fragment);
        String videoId = standIn.examTypeId(ExamType.VIDEOS.getValue());
        nav.navigate(new PrepareToExamAction(ExamType.VIDEOS.getValue(), videoId));
        activity.restoreFragment();
        // The stand-in's right answer is the first choice of each question: right, wrong, right.
        int[] choices = {R.id.exam_choice_text_btn_1, R.id.exam_choice_text_btn_2, R.id.exam_choice_text_btn_1};
        for (int question = 0; question < choices.length; question++) {
            // question changes in the loop, so this effectively final copy is the value the lambda
            // compares with the 0-based question number.
            int number = question;
            AppUnderTest.await(() -> current(activity) instanceof ExamFragment
                    && ((ExamFragment) current(activity)).getExamState().getQuestionNumber() == number);
            View screen = current(activity).requireView();
            if (question == 0) {
                // The first exam's hint opens over the question; a touch beside it closes it.
                AppUnderTest.await(() -> current(activity).getChildFragmentManager().findFragmentByTag("FirstExamHint") != null);
                Touch.tapOver(screen.findViewById(R.id.exam_question_title_Text));
                AppUnderTest.await(() -> current(activity).getChildFragmentManager().findFragmentByTag("FirstExamHint") == null);
            }
            Touch.tap(screen.findViewById(choices[question]));
            Touch.tap(screen.findViewById(R.id.exam_next_btn));
        }
        AppUnderTest.await(() -> standIn.examPercent(phone, videoId) != null);
        AppUnderTest.await(() -> sheet(activity) != null && sheet(activity).getView() != null);
        String shown = ((TextView) sheet(activity).requireView().findViewById(R.id.progress_text)).getText().toString();
        // Two right answers out of three gives 66.67%, which is floored to 66 and shown as "66 %".
        // Math.round turns the floored double into a long, so no ".0" appears.
        assertEquals(Math.round(Math.floor(standIn.examPercent(phone, videoId))) + " %", shown);
        assertEquals("66 %", shown);
    }

    @Test
    public void eachAnswersRecitationShowsOnItsAudioCardOnceDownloaded() {
        AppUnderTest.signIn(standIn, "09120000153");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String videoId = standIn.examTypeId(ExamType.VIDEOS.getValue());
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new PrepareToExamAction(ExamType.VIDEOS.getValue(), videoId));
        AppUnderTest.await(() -> current(activity) instanceof ExamFragment && current(activity).getView() != null);
        View screen = current(activity).requireView();
        // The first choice's audio container shows at once, but the third choice's play button
        // appears only after its download ends and the loader is hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.choice_audio_container_1).getVisibility());
        AppUnderTest.await(() -> screen.findViewById(R.id.exam_choice_voice_play_btn_3).getVisibility() == View.VISIBLE
                && screen.findViewById(R.id.exam_choice_voice_play_loading_3).getVisibility() == View.GONE);
    }

    @Test
    public void anUnansweredQuestionOffersNoNextAndBackKeepsTheUserOnIt() {
        String phone = "09120000151";
        AppUnderTest.signIn(standIn, phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String videoId = standIn.examTypeId(ExamType.VIDEOS.getValue());
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new PrepareToExamAction(ExamType.VIDEOS.getValue(), videoId));
        AppUnderTest.await(() -> current(activity) instanceof ExamFragment);
        ExamFragment exam = (ExamFragment) current(activity);
        // The Next button stays hidden until a choice is picked.
        assertEquals(View.GONE, exam.requireView().findViewById(R.id.exam_next_btn).getVisibility());
        activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling the main looper runs the back-press work before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) == exam && exam.getExamState().getQuestionNumber() == 0);
        // -1 marks the first question as unanswered, and no result reaches the server.
        assertEquals(-1, exam.getExamState().getAnswerList()[0].getUser_answered_id());
        assertNull(standIn.examPercent(phone, videoId));
    }

    @Test
    public void anExamTheServerDoesNotHaveShowsTheNotFoundMessage() {
        AppUnderTest.signIn(standIn, "09120000152");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new PrepareToExamAction(ExamType.VIDEOS.getValue(), "999999"));
        // The app stays on the start screen and shows the message instead of opening ExamFragment.
        AppUnderTest.await(() -> current(activity) instanceof StartExamFragment
                && ((StartExamFragment) current(activity)).binding.textView.getVisibility() == View.VISIBLE);
        StartExamFragment start = (StartExamFragment) current(activity);
        assertEquals(View.GONE, start.binding.progressBar.getVisibility());
        assertEquals(start.getString(R.string.not_exam_found), start.binding.textView.getText().toString());
    }

    private static NavHostFragment host(MainActivity activity) {
        // Returns the first NavHostFragment, or null when the activity has none.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof NavHostFragment) {
                return (NavHostFragment) fragment;
            }
        }
        return null;
    }

    private static Fragment current(MainActivity activity) {
        // The primary navigation fragment of the host is the screen that is currently shown.
        return host(activity).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static ExamResultBottomSheetFragment sheet(MainActivity activity) {
        // The result sheet is looked for among the host's children, so it is found while it is
        // shown over the exam.
        for (Fragment fragment : host(activity).getChildFragmentManager().getFragments()) {
            if (fragment instanceof ExamResultBottomSheetFragment) {
                return (ExamResultBottomSheetFragment) fragment;
            }
        }
        return null;
    }
}
