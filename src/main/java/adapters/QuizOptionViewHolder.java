package adapters;

import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.binding.MediaLoaderBaseBinding;
import app.ui.binding.QuizQuestionBaseBinding;

import com.soltelor.app.data.models.AnswerModel;
import com.soltelor.app.data.models.UserAnswerToServerModel;
import com.soltelor.app.ui.sysaro.QuizFragment;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.misc.ApiClientManager;

import kotlinx.coroutines.Job;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

/**
 * ViewHolder class responsible for displaying and managing a single quiz option.
 * Handles user input, displays answer information, and plays voice answers if applicable.
 *
 * This class is part of a RecyclerView adapter and interacts with quiz state to provide
 * feedback, trigger audio playback, and submit answers.
 */
public final class QuizOptionViewHolder extends RecyclerView.ViewHolder {
    // Context used for UI operations like fetching resources
    public final Context context;
    // Binding object to access UI elements in the layout
    public final MediaLoaderBaseBinding binding;
    /**
     * items is cast to NorvoFenViewModel, answers to the answer list and listener to
     * QuizFragment, so those three fields must hold those types.
     */
    public final AnswerAndUserAdapter quizState; // holds the sound view model, the answers and the quiz fragment
    public boolean isPendingSubmit = false;
    public boolean isPlayerActive = false;
    public boolean isPaused;
    public Job playerListener;
    public ExoPlayer player;
    public AnswerModel data; // current answer data
    public String audioUrl;

    /**
     * Constructor for initializing the ViewHolder with the quiz state, context and data binding.
     *
     * @param context The context used for UI operations.
     * @param binding The binding object to access UI elements.
     */
    public QuizOptionViewHolder(AnswerAndUserAdapter quizState, Context context, MediaLoaderBaseBinding binding) {
        super(binding.getRoot());
        this.context = context;
        this.quizState = quizState;
        this.binding = binding;
        // Starts empty, so a first play without a set URL builds a media item from an empty
        // string.
        this.audioUrl = "";
    }

    /**
     * Shows the answer on the screen: the voice or the choice layout, and once answered,
     * whether the answer was correct or wrong.
     */
    public void updateAnswerUi() {
        // Exactly one of the voice and choice layouts is visible for each answer.
        AppUtilsKt.setGone(binding.voiceContainer, !this.data.isVoice());
        AppUtilsKt.setGone(binding.choiceContainer, this.data.isVoice());
        if (this.data.isVoice()) {
            android.widget.ImageView iv = binding.menuIcon;
            boolean answered = this.data.isAnswered();
            android.graphics.drawable.Drawable bg;

            if (answered) {
                bg = this.data.isCorrect()
                    ? context.getDrawable(R.drawable.quiz_voice_correct)
                    : context.getDrawable(R.drawable.quiz_voice_wrong);
            } else {
                bg = context.getDrawable(R.drawable.quiz_voice_answer);
            }

            iv.setBackground(bg);

            if (this.data.isAnswered()) {
                iv.setImageResource(this.data.isCorrect() ? R.drawable.ic_tick : R.drawable.ic_cross);
            } else {
                iv.setImageDrawable(null);
            }
        } else {
            TextView tv = binding.loaderText;
            boolean answered = this.data.isAnswered();
            android.graphics.drawable.Drawable bg;

            if (answered) {
                bg = this.data.isCorrect()
                    ? context.getDrawable(R.drawable.sysaro_quiz_answer_correct)
                    : context.getDrawable(R.drawable.sysaro_quiz_answer_wrong);
            } else {
                bg = context.getDrawable(R.drawable.sysaro_quiz_answer);
            }

            tv.setBackground(bg);

            tv.setTextColor(
                this.data.isAnswered()
                    ? (this.data.isCorrect() ? ContextCompat.getColor(context, R.color.green) : Color.parseColor("#EF233C"))
                    : Color.parseColor("#03050A")
            );

            android.widget.ImageView si = binding.stateImage;
            AppUtilsKt.setGone(si, !this.data.isAnswered());
            // The icon is set even when unanswered; it is just hidden then.
            si.setImageResource(this.data.isCorrect() ? R.drawable.ic_tick : R.drawable.ic_cross);
        }
    }

    /**
     * Marks this option as the user's answer, unless this or another option of the question
     * was already answered, and reports it to the quiz fragment.
     *
     * Updates the UI to show the selected answer status,
     * and increments the correct answer count if applicable.
     */
    public void submitAnswer() {
        boolean flag = this.data.isAnswered();
        // A second click on an answered option does nothing.
        if (!flag) {
            // Only one option of a question can be answered
            List<AnswerModel> answers = (List<AnswerModel>) quizState.data;
            // If any option of the question is already answered, this option stays unanswered and
            // nothing is reported or counted.
            for (AnswerModel answer : answers) {
                if (answer.isAnswered()) {
                    return;
                }
            }
            this.data.setAnswered(true);
            updateAnswerUi();
            QuizFragment quizFragment = (QuizFragment) quizState.listener;
            AnswerModel data = this.data;
            boolean isCorrect = data.isCorrect();

            // Highlight the correct options in green if the user answered wrong
            if (isCorrect) {
                // correctCount rises at most once per question, since a later submit returns
                // before reaching here.
                quizFragment.setCorrectCount(quizFragment.getCorrectCount() + 1);
            } else {
                RecyclerView.Adapter adapter = quizFragment.getBinding().answerList.getAdapter();
                int count = adapter != null ? adapter.getItemCount() : 0;
                for (int i = 0; i < count; i++) {
                    RecyclerView.ViewHolder viewHolder = quizFragment.getBinding().answerList.findViewHolderForAdapterPosition(i);
                    if (viewHolder instanceof QuizOptionViewHolder) {
                        QuizOptionViewHolder qo = (QuizOptionViewHolder) viewHolder;
                        Context context = qo.context;

                        if (qo.data.isVoice()) {
                            if (qo.data.isCorrect()) {
                                qo.binding.menuIcon.setBackground(context.getDrawable(R.drawable.quiz_voice_correct));
                                qo.binding.menuIcon.setImageResource(R.drawable.ic_tick);
                            }
                        } else if (qo.data.isCorrect()) {
                            qo.binding.stateImage.setImageResource(R.drawable.ic_tick);
                            qo.binding.loaderText.setTextColor(ContextCompat.getColor(context, R.color.green));
                            qo.binding.loaderText.setBackground(context.getDrawable(R.drawable.sysaro_quiz_answer_correct));
                        }
                    }
                }
            }

            // Save user's answer to the state list for final evaluation
            String parent = data.getParent();
            // A null parent is sent as question id 0. Either id throws NumberFormatException if it
            // is not a number, after the answer was already marked and shown.
            int questionId = parent != null ? Integer.parseInt(parent) : 0;
            int answerId = Integer.parseInt(data.getId());
            quizFragment.getUserAnswers().add(new UserAnswerToServerModel(questionId, answerId));

            QuizQuestionBaseBinding fragmentBinding = quizFragment.getBinding();
            LinearLayout layout = fragmentBinding.contentLayout;
            Transition transition = new ChangeBounds();
            // Changes to the content layout animate over 500 ms with a strong deceleration.
            transition.setInterpolator(new DecelerateInterpolator(3.0F));
            transition.setDuration(500L);
            TransitionManager.beginDelayedTransition(layout, transition);

            // Disable the submit button after answer submission
            PrimaryButton submitButton = fragmentBinding.submitButton;
            AppUtilsKt.setButtonEnabled(submitButton, false);

            Context context = quizFragment.requireContext();

            // Pool clients 1 to 4 are each paused if playing and then stopped; an exception from
            // one does not keep the rest from stopping.
            for (int i = 0; i < 4; i++) {
                try {
                    ExoPlayer player = ApiClientManager.getClient(context, (i + 1));
                    if (player.isPlaying()) player.stop();
                    player.release();
                } catch (Exception e) {
                    // failures while stopping a player are ignored
                }
            }
        }
    }

    /**
     * Resets the playback state of this option.
     *
     * @param closeAll If true, also stops and releases the pooled players first.
     */
    public void resetPlayback(boolean closeAll) {
        if (closeAll) {
            Context context = this.context;

            for (int i = 0; i < 4; i++) {
                try {
                    ExoPlayer player = ApiClientManager.getClient(context, (i + 1));
                    if (player.isPlaying()) player.stop();
                    player.release();
                } catch (Exception e) {
                    // failures while stopping a player are ignored
                }
            }
        }

        isPaused = false;
        isPlayerActive = false;

        ((NorvoFenViewModel) quizState.items).cancelJob(playerListener);

        // isPaused was just set to false, so this always shows the play icon.
        binding.coverImage.setImageResource(isPaused ? R.drawable.ic_baseline_pause_24 : R.drawable.ic_play);
    }
}
