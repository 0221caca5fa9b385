/*
 * Handles the exam's next button. It cancels the progress job, releases four media players and
 * adds the current answer to the running correct and wrong counts. On the last question it
 * computes a percentage score and navigates to the result sheet. Otherwise it navigates back to
 * the exam screen for the next question, passing the model, answers and audio list as arguments.
 */
package com.soltelor.app.ui.exams;

import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.core.misc.ApiClientManager;
import app.exam.ActionExamFragment2Self;
import app.exam.ActionExamFragment2ToExamResultBottomSheetFragment;

import com.soltelor.app.data.models.AudioFileInfo;
import com.soltelor.app.data.models.ExamModel;
import com.soltelor.app.data.models.ExamQuestionModel;
import com.soltelor.app.data.models.UserAnswerToServerModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

public final class ExamNextClickListener implements View.OnClickListener {
    public final ExamFragment fragment;

    public ExamNextClickListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExamFragment exam = this.fragment;
        Job progressJob = exam.getProgressJob();
        if (progressJob != null) {
            progressJob.cancel(null);
        }
        Context context = exam.requireContext();

        // Players are requested for slots 1 to 4; a failure on one slot is caught so the remaining
        // slots are still stopped and released.
        for (int i = 0; i < 4; i++) {
            try {
                int port = i + 1;
                ExoPlayer apiClient = ApiClientManager.getClient(context, port);

                if (apiClient.isPlaying()) {
                    apiClient.stop();
                }

                apiClient.release();
            } catch (Exception exception) {
                // A slot that cannot be released is skipped.
            }
        }

        // The stored totals leave out the answer just given, so it is added here from the
        // last-answer flag before either branch uses the counts.
        int correctAnswer = exam.getExamState().getTotalCorrects();
        int wrongAnswer = exam.getExamState().getTotalWrongs();

        if (exam.getLastAnswerCorrect()) {
            correctAnswer++;
        } else {
            wrongAnswer++;
        }

        int currentQuestion = exam.getExamState().getQuestionNumber();
        List<ExamQuestionModel> questions = exam.getExamState().getExamInfo().getExam_questions();
        Intrinsics.checkNotNull(questions);

        // Question numbers are zero-based: with 10 questions, index 9 is the last.
        if (currentQuestion == questions.size() - 1) {
            if (exam.getProgressJob() != null) {
                ExamViewModel viewModel = exam.getViewModel();
                Job job = exam.getProgressJob();
                if (job != null) {
                    viewModel.cancelJob(job);
                }
            }

            // Saved before the answer list is read, so the list passed on holds the final answer.
            exam.saveUserAnswer();

            String examId = exam.getExamState().getExamInfo().getId();
            UserAnswerToServerModel[] answers = exam.getExamState().getAnswerList();
            // Truncated integer percentage: 2 correct and 1 wrong give 200 / 3 = 66. One count was
            // just incremented, so the divisor is at least one when the stored totals are not
            // negative.
            int score = (correctAnswer * 100) / (correctAnswer + wrongAnswer);
            String type = String.valueOf(exam.getExamState().getExamInfo().getType());
            Intrinsics.checkNotNullParameter(examId, "examId");
            ActionExamFragment2ToExamResultBottomSheetFragment action =
                    new ActionExamFragment2ToExamResultBottomSheetFragment(
                            score, correctAnswer, wrongAnswer, type, examId, answers
                    );

            exam.setLastQuestion(true);
            NavHostFragment.findNavController(exam).navigate(action);
        } else {
            exam.saveUserAnswer();
            // The next index and the updated counts are passed as navigation arguments to the same
            // destination.
            int nextQuestion = exam.getExamState().getQuestionNumber() + 1;
            ExamModel model = exam.getExamState().getExamInfo();
            UserAnswerToServerModel[] answers = exam.getExamState().getAnswerList();
            AudioFileInfo[] audio = exam.getExamState().getAudioList();

            ActionExamFragment2Self action =
                    new ActionExamFragment2Self(
                            nextQuestion, model, wrongAnswer, correctAnswer, answers, audio
                    );

            NavHostFragment.findNavController(exam).navigate(action);
        }
    }
}
