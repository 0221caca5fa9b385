package com.soltelor.app.ui.exams;

import base.ClientState;

import common.ApiClient;
import common.ClientControl;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.p_2;

import app.core.misc.ApiClientManager;
import app.exam.ActionExamFragment2Self;
import app.exam.ActionExamFragment2ToExamResultBottomSheetFragment;

import com.google.android.gms.internal.measurement.w3_2;
import com.soltelor.app.data.models.AudioFileInfo;
import com.soltelor.app.data.models.ExamModel;
import com.soltelor.app.data.models.ExamQuestionModel;
import com.soltelor.app.data.models.UserAnswerToServerModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import uh.a1;
import uh.x_2;

/**
 * Handles the "next" button on an exam question. It either moves to the next question or, after
 * the last one, opens the result sheet.
 */
public final class ExamNextClickListener implements View.OnClickListener {
    public final ExamFragment fragment;

    public ExamNextClickListener(ExamFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ExamFragment exam = this.fragment;
        a1 progressJob = exam.progressJob;
        if (progressJob != null) {
            progressJob.g(null);
        }
        Context context = exam.b0();

        // Client slots 1 to 4 (port = i + 1) are stopped if running and then released. A failure
        // on one slot skips it and leaves the others unaffected.
        for (int i = 0; i < 4; i++) {
            try {
                int port = i + 1;
                ApiClient apiClient = ApiClientManager.getClient(context, port);

                if (((ClientState) apiClient).isRunning()) {
                    ((ClientControl) apiClient).stop();
                }

                ((ClientControl) apiClient).release();
            } catch (Exception exception) {
                // A slot that cannot be released is skipped.
            }
        }

        int correctAnswer = exam.getExamState().correctCount;
        int wrongAnswer = exam.getExamState().wrongCount;

        // The stored counts leave out the current question, so its answer is added here. The
        // totals are only passed on through navigation and are not written back to state.
        if (exam.lastAnswerCorrect) {
            correctAnswer++;
        } else {
            wrongAnswer++;
        }

        int currentQuestion = exam.getExamState().questionIndex;
        List<ExamQuestionModel> questions = exam.getExamState().exam.getExam_questions();
        Intrinsics.checkNotNull(questions);

        // questionIndex is zero-based, so the last question has index size - 1.
        if (currentQuestion == questions.size() - 1) {
            if (exam.progressJob != null) {
                ExamViewModel viewModel = exam.getViewModel();
                x_2 job = exam.progressJob;
                if (job != null) {
                    kotlinx.coroutines.a_2.g(p_2.j(viewModel), null, null, new ExamViewModel$cancelJob$1$1(job, null), 3);
                }
            }

            exam.saveUserAnswer();

            String examId = exam.getExamState().exam.getId();
            UserAnswerToServerModel[] answers = exam.getExamState().userAnswers;
            // The integer percentage truncates. For example, 7 correct and 2 wrong gives 700 / 9 =
            // 77. One count was just incremented, so the divisor is at least 1 as long as the
            // counts are non-negative.
            int score = (correctAnswer * 100) / (correctAnswer + wrongAnswer);
            String type = String.valueOf(exam.getExamState().exam.getType());
            Intrinsics.checkNotNullParameter(examId, "examId");
            ActionExamFragment2ToExamResultBottomSheetFragment action =
                    new ActionExamFragment2ToExamResultBottomSheetFragment(
                            score, correctAnswer, wrongAnswer, type, examId, answers
                    );

            exam.isLastQuestion = true;
            w3_2.m(exam).a(action);
        } else {
            exam.saveUserAnswer();
            // Argument order here is wrong count before correct count, the reverse of the result
            // action. Keep each constructor's order.
            int nextQuestion = exam.getExamState().questionIndex + 1;
            ExamModel model = exam.getExamState().exam;
            UserAnswerToServerModel[] answers = exam.getExamState().userAnswers;
            AudioFileInfo[] audio = exam.getExamState().audioFiles;

            ActionExamFragment2Self action =
                    new ActionExamFragment2Self(
                            nextQuestion, model, wrongAnswer, correctAnswer, answers, audio
                    );

            w3_2.m(exam).a(action);
        }
    }
}
