/*
 * Plays and pauses the two audio sources of one verse card and expands or collapses its text,
 * choosing the action by caseIndex. Index 0 plays the model's sound path and index 1 its recording
 * path, and both share the holder's single player. The first click on either source rebuilds that
 * player through stopPlayback and preparePlayer, which also clears the other source's flags, so
 * switching sources always re-prepares. Index 1 also runs a view-model job that moves the waveform
 * with playback. Any other index toggles isExpanded.
 */
package app.norvofen;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import app.ui.binding.ReviewCardBinding;

import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.realse.app.R;
import com.masoudss.lib.WaveformSeekBar;

import kotlin.jvm.internal.Intrinsics;

public final class NorvoFenItemClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final NorvoFenItemViewHolder holder;

    public NorvoFenItemClickListener(NorvoFenItemViewHolder norvoFenItemViewHolder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = norvoFenItemViewHolder;
    }

    @Override
    public final void onClick(View view){
        int i = this.caseIndex;
        NorvoFenItemViewHolder norvoFenItemViewHolder = this.holder;
        switch (i) {
            case 0:
                // isPrepared marks that the player holds the sound path. stopPlayback clears it,
                // so after the recording has played this branch prepares the sound path again.
                if (!norvoFenItemViewHolder.isPrepared) {
                    norvoFenItemViewHolder.stopPlayback(true);
                    NorvoFenModel norvoFenModel = norvoFenItemViewHolder.data;
                    if (norvoFenModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                    }
                    norvoFenItemViewHolder.preparePlayer(norvoFenModel.getSoundPath());
                    norvoFenItemViewHolder.isSoundPlaying = false;
                    norvoFenItemViewHolder.isPrepared = true;
                    norvoFenItemViewHolder.adapter.fragment.stopRecordingsExcept(norvoFenItemViewHolder.getBindingAdapterPosition());
                }
                // On the first click the player is prepared, isSoundPlaying is found false,
                // playback starts and the flag flips to true, so leftIcon shows pause. The second
                // click skips preparing, pauses, and flips the flag back.
                if (!norvoFenItemViewHolder.isSoundPlaying) {
                    ExoPlayer audioPlayer = norvoFenItemViewHolder.player;
                    if (audioPlayer == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                    }
                    audioPlayer.play();
                } else {
                    ExoPlayer audioPlayer2 = norvoFenItemViewHolder.player;
                    if (audioPlayer2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                    }
                    audioPlayer2.pause();
                }
                norvoFenItemViewHolder.isSoundPlaying = !norvoFenItemViewHolder.isSoundPlaying;
                norvoFenItemViewHolder.updateIcons();
                return;
            case 1:
                NorvoFenAdapter norvoFenAdapter = norvoFenItemViewHolder.adapter;
                NorvoFenViewModel norvoFenViewModel = norvoFenAdapter.viewModel;
                if (!norvoFenItemViewHolder.isRecordSelected) {
                    norvoFenItemViewHolder.stopPlayback(true);
                    NorvoFenModel norvoFenModel2 = norvoFenItemViewHolder.data;
                    if (norvoFenModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                    }
                    norvoFenItemViewHolder.preparePlayer(norvoFenModel2.getRecordPath());
                    norvoFenItemViewHolder.isRecordPlaying = false;
                    norvoFenItemViewHolder.isRecordSelected = true;
                    norvoFenAdapter.fragment.stopRecordingsExcept(norvoFenItemViewHolder.getBindingAdapterPosition());
                }
                if (!norvoFenItemViewHolder.isRecordPlaying) {
                    ExoPlayer audioPlayer3 = norvoFenItemViewHolder.player;
                    if (audioPlayer3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                    }
                    audioPlayer3.play();
                    // Any earlier waveform job is cancelled before a new one starts, so only one
                    // job updates this card's waveformSeekBar.
                    norvoFenViewModel.cancelJob(norvoFenItemViewHolder.waveformHandle);
                    ReviewCardBinding reviewCardBinding = norvoFenItemViewHolder.binding;
                    Player player = reviewCardBinding.playerView.getPlayer();
                    // The player is taken from playerView, which preparePlayer set to the new
                    // player. If it is not an ExoPlayer, no waveform job starts and waveformHandle
                    // keeps the cancelled job.
                    ExoPlayer currentPlayer = player instanceof ExoPlayer ? (ExoPlayer) player : null;
                    if (currentPlayer != null) {
                        Context context = norvoFenItemViewHolder.context;
                        ((ExoPlayer) currentPlayer).getDuration();
                        WaveformSeekBar waveformSeekBar = reviewCardBinding.waveformSeekBar;
                        Intrinsics.checkNotNullExpressionValue(waveformSeekBar, "wave");
                        norvoFenItemViewHolder.waveformHandle = norvoFenViewModel.getAudioProgress(context, currentPlayer, waveformSeekBar);
                    }
                } else {
                    ExoPlayer audioPlayer4 = norvoFenItemViewHolder.player;
                    if (audioPlayer4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("player");
                    }
                    audioPlayer4.pause();
                    // Pausing cancels the waveform job, and playing again starts a fresh one.
                    norvoFenViewModel.cancelJob(norvoFenItemViewHolder.waveformHandle);
                }
                // The flag is flipped after the player call, so it holds the state just requested,
                // and updateIcons redraws centerIcon from it.
                norvoFenItemViewHolder.isRecordPlaying = !norvoFenItemViewHolder.isRecordPlaying;
                norvoFenItemViewHolder.updateIcons();
                return;
            default:
                // isExpanded is toggled first, and all view changes below read the new value.
                norvoFenItemViewHolder.isExpanded = !norvoFenItemViewHolder.isExpanded;
                ReviewCardBinding reviewCardBinding2 = norvoFenItemViewHolder.binding;
                ConstraintLayout bodyContainer = reviewCardBinding2.topLayout;
                TextView headerText = reviewCardBinding2.headerText;
                AutoTransition autoTransition = new AutoTransition();
                autoTransition.setDuration(200);
                // The 200 ms transition begins on topLayout before the line and text changes, so
                // those changes animate.
                TransitionManager.beginDelayedTransition(bodyContainer, autoTransition);
                JustifyText bodyText = reviewCardBinding2.bodyText;
                // When expanded, every line shows with no ellipsis; when collapsed, one line
                // shows, truncated at the end.
                bodyText.setMaxLines(norvoFenItemViewHolder.isExpanded ? Integer.MAX_VALUE : 1);
                bodyText.setEllipsize(norvoFenItemViewHolder.isExpanded ? null : TextUtils.TruncateAt.END);
                bodyText.invalidate();
                headerText.setText(norvoFenItemViewHolder.isExpanded ? "\u06a9\u0645\u062a\u0631" : "\u0628\u06cc\u0634\u062a\u0631");
                // The arrow goes in the end slot of the header's relative compound drawables,
                // pointing up when expanded and down when collapsed.
                headerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, norvoFenItemViewHolder.context.getDrawable(norvoFenItemViewHolder.isExpanded ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down), null);
                return;
        }
    }
}
