/*
 * Tests the learning list and the quiz. The first test builds a SysaroVideoModel by hand with
 * results only for the first quiz, navigates to the learning screen, and checks three rows and how
 * they are drawn. The second navigates to the quiz of the video id that the BackendStandIn gives
 * for an exam type. It answers three questions by tapping an option and then submit, and compares
 * the result dialog's caption with the percentage the server recorded. Helpers look up the current
 * destination, a list row, an answer option and the result dialog.
 */
package com.soltelor.app.ui.sysaro;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import adapters.QuizOptionViewHolder;
import adapters.SysaroQuizViewHolder;
import app.prepareVideo.ActionToQuiz;
import app.quiz.QuizResultDialog;
import app.sysaro.quiz.ActionToLearning;

import com.soltelor.app.activity.MainActivity;
import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.data.models.SysaroVideoModel;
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
@Config(qualifiers = "w411dp-h891dp")
@ConscryptMode(ConscryptMode.Mode.OFF)
public class SysaroLearningTest {

    private static BackendStandIn standIn;

    @BeforeClass
    public static void backend() throws Exception {
        standIn = BackendStandIn.start();
    }

    @Test
    public void theLearningListShowsTheVideosThreeExercisesAndTheFirstOnesResult() {
        AppUnderTest.signIn(standIn, "09120000153");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Only the first of the three quiz results is filled; its values 2 and 66 show up as the
        // first row's texts below.
        SysaroVideoModel.Quiz first = new SysaroVideoModel.Quiz(2, 1, 3, 66, 66, 1);
        SysaroVideoModel video = new SysaroVideoModel(null, null, null, 5, null, null, null, null, null, "1",
                new SysaroVideoModel.Results(first, null, null), false, "درس 1", "ro_khani", null, null, true, null);
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(new ActionToLearning(video));
        // The list counts as ready once its adapter holds exactly three rows.
        AppUnderTest.await(() -> current(activity) instanceof SysaroLearningFragment
                && ((SysaroLearningFragment) current(activity)).binding.recyclerView.getAdapter() != null
                && ((SysaroLearningFragment) current(activity)).binding.recyclerView.getAdapter().getItemCount() == 3);
        SysaroLearningFragment learning = (SysaroLearningFragment) current(activity);
        SysaroQuizViewHolder done = row(learning, 0);
        // The row that has results is drawn at full alpha, while the third row, which has none, is
        // expected at 0.35.
        assertEquals(1.0f, done.binding.inviteCard.getAlpha(), 0f);
        assertEquals("2", done.binding.lastPriceText.getText().toString());
        assertEquals("66", done.binding.payGhestText.getText().toString());
        SysaroQuizViewHolder locked = row(learning, 2);
        assertEquals(0.35f, locked.binding.inviteCard.getAlpha(), 0f);
    }

    @Test
    public void aQuizAnsweredToTheEndShowsTheResultTheServerGraded() {
        String phone = "09120000154";
        AppUnderTest.signIn(standIn, phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppUnderTest.closeDatabaseDialog(activity);
        // The id arrives as a string and is parsed for ActionToQuiz, so a non-numeric id throws
        // NumberFormatException here.
        String videoId = standIn.examTypeId(ExamType.VIDEOS.getValue(), "ro_khani");
        Navigation.findNavController(activity, R.id.nav_host_fragment)
                .navigate(new ActionToQuiz(ExamType.VIDEOS, "درس 3", Integer.parseInt(videoId)));
        // The stand-in's right answer is the first choice of each question: right, wrong, right.
        int[] choices = {0, 1, 0};
        for (int question = 0; question < choices.length; question++) {
            // Copies into effectively final locals so the await lambda can read this iteration's
            // values.
            int number = question;
            int choice = choices[question];
            // Waits until the fragment is on this question index, the chosen option's row is laid
            // out, and that option is marked pending submit.
            AppUnderTest.await(() -> current(activity) instanceof QuizFragment
                    && ((QuizFragment) current(activity)).getCurrentIndex() == number
                    && option(activity, choice) != null && option(activity, choice).isPendingSubmit);
            // The stand-in's answers are voice answers: their answer button takes the tap once the audio is in.
            Touch.tap(option(activity, choice).binding.menuIcon);
            ((QuizFragment) current(activity)).binding.submitButton.performClick();
        }
        // The server's recorded percent is awaited before the dialog, so the caption is compared
        // with a value that already exists.
        AppUnderTest.await(() -> standIn.examPercent(phone, videoId) != null);
        AppUnderTest.await(() -> dialog(activity) != null && dialog(activity).binding != null);
        String shown = dialog(activity).binding.captionText.getText().toString();
        // The caption is "%" followed by the floored percent. Two right out of three is about
        // 66.67, which gives "%66".
        assertEquals("%" + Math.round(Math.floor(standIn.examPercent(phone, videoId))), shown);
        assertEquals("%66", shown);
    }

    /** The list's row at the position, scrolled to (the list lays out only the rows its window shows). */
    private static SysaroQuizViewHolder row(SysaroLearningFragment learning, int position) {
        androidx.recyclerview.widget.RecyclerView list = learning.binding.recyclerView;
        // Scrolls to the position, then idles the main looper 20 ms per check until the row's
        // holder is laid out.
        list.scrollToPosition(position);
        AppUnderTest.await(() -> {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return (SysaroQuizViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static QuizOptionViewHolder option(MainActivity activity, int position) {
        // Null while that option's row is not laid out; callers check for null before use.
        return (QuizOptionViewHolder) ((QuizFragment) current(activity)).binding.answerList.findViewHolderForAdapterPosition(position);
    }

    private static Fragment current(MainActivity activity) {
        return activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static QuizResultDialog dialog(MainActivity activity) {
        Fragment host = activity.getSupportFragmentManager().getFragments().get(0);
        // Looked up by tag in the nav host's child manager; null until the dialog is added.
        return (QuizResultDialog) host.getChildFragmentManager().findFragmentByTag("QuizResultDialog");
    }
}
