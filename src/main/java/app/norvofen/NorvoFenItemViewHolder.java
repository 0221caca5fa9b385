/*
 * Holds one verse card's binding, its NorvoFenModel, and the playback state that the item
 * listeners read and change. isPrepared and isSoundPlaying describe the sound path, and
 * isRecordSelected and isRecordPlaying describe the recording path. player is the single ExoPlayer
 * both paths share, replaced on each preparePlayer call, and waveformHandle is the job that moves
 * the waveform during recording playback. updateRecordUi redraws the card from the model and may
 * show a one-time tooltip, while stopPlayback returns the holder to its idle state.
 */
package app.norvofen;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ExoPlayer;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ReviewCardBinding;
import app.dialog.TooltipDialogFragment;
import app.core.misc.ApiClientManager;
import runnables.ShowVerseRunnable;

import com.google.common.collect.ImmutableList;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.app.ui.memorize.showVerse.PlayerEventListener;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;
import com.masoudss.lib.WaveformSeekBar;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import java.util.Collections;
import java.util.List;

public final class NorvoFenItemViewHolder extends RecyclerView.ViewHolder {
    public final NorvoFenAdapter adapter;
    public final ReviewCardBinding binding;
    public final Context context;
    /**
     * Assigned in onBindViewHolder. Each read checks for null and throws
     * UninitializedPropertyAccessException if it is unset.
     */
    public NorvoFenModel data;
    public boolean isExpanded;
    public boolean isPrepared;
    public boolean isRecordPlaying;
    public boolean isRecordSelected;
    public boolean isSoundPlaying;
    public ExoPlayer player;
    public Job waveformHandle;

    public NorvoFenItemViewHolder(NorvoFenAdapter norvoFenAdapter, Context context, ReviewCardBinding reviewCardBinding) {
        super(reviewCardBinding.getRoot());
        Intrinsics.checkNotNullParameter(context, "context");
        this.adapter = norvoFenAdapter;
        this.context = context;
        this.binding = reviewCardBinding;
    }

    public final void updateIcons() {
        // leftIcon follows isSoundPlaying and centerIcon follows isRecordPlaying, each showing
        // pause while playing and play otherwise.
        this.binding.leftIcon.setImageResource(this.isSoundPlaying ? R.drawable.ic_baseline_pause_24 : R.drawable.ic_play);
        this.binding.centerIcon.setImageResource(this.isRecordPlaying ? R.drawable.ic_baseline_pause_24 : R.drawable.ic_play);
    }

    public final void updateRecordUi() {
        ReviewCardBinding reviewCardBinding = this.binding;
        ImageView imageView = reviewCardBinding.rightIcon;
        Intrinsics.checkNotNullExpressionValue(imageView, "record");
        NorvoFenModel norvoFenModel = this.data;
        if (norvoFenModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
        }
        // Exactly one of rightIcon and controlsLayout is visible, chosen by getHasRecorded.
        AppUtilsKt.setVisibleOrGone(imageView, norvoFenModel.getHasRecorded());
        ConstraintLayout controlsLayout = reviewCardBinding.controlsLayout;
        Intrinsics.checkNotNullExpressionValue(controlsLayout, "voiceContainer");
        NorvoFenModel norvoFenModel2 = this.data;
        if (norvoFenModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
        }
        AppUtilsKt.setVisibleOrGone(controlsLayout, !norvoFenModel2.getHasRecorded());
        NorvoFenModel norvoFenModel3 = this.data;
        if (norvoFenModel3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("data");
        }
        // Waveform samples are loaded from the recording path only when a recording exists.
        if (norvoFenModel3.getHasRecorded()) {
            WaveformSeekBar waveformSeekBar = reviewCardBinding.waveformSeekBar;
            NorvoFenModel norvoFenModel4 = this.data;
            if (norvoFenModel4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("data");
            }
            waveformSeekBar.setSampleFrom(norvoFenModel4.getRecordPath());
        }
        updateIcons();
        NorvoFenAdapter norvoFenAdapter = this.adapter;
        UserModel userModel = norvoFenAdapter.viewModel.getUserRepository().getUser();
        // The tooltip appears at most once. The user's tooltipRecordSound flag is set and saved,
        // and the adapter's tooltipShown keeps other cards bound through the same adapter from
        // showing it too.
        if (userModel != null && !userModel.getTooltipRecordSound() && !norvoFenAdapter.tooltipShown) {
            userModel.setTooltipRecordSound(true);
            norvoFenAdapter.tooltipShown = true;
            norvoFenAdapter.viewModel.getUserRepository().saveUser(userModel);
            ImageView recordView = reviewCardBinding.rightIcon;
            Intrinsics.checkNotNullExpressionValue(recordView, "record");
            recordView.postDelayed(new ShowVerseRunnable(new TooltipDialogFragment(recordView, null, "\u0628\u0627 \u062f\u0642\u062a \u0635\u0648\u062a \u0642\u0627\u0631\u06cc \u0631\u0627 \u06af\u0648\u0634 \u06a9\u0646\u06cc\u062f \u0648 \u0633\u067e\u0633 \u0635\u0648\u062a \u062e\u0648\u062f\u062a\u0627\u0646 \u0631\u0627 \u0636\u0628\u0637 \u06a9\u0646\u06cc\u062f \u0648 \u0628\u0627 \u0635\u0648\u062a \u0642\u0627\u0631\u06cc \u0645\u0642\u0627\u06cc\u0633\u0647 \u06a9\u0646\u06cc\u062f. \u0627\u06af\u0647 \u0646\u06cc\u0627\u0632 \u0628\u0648\u062f\u060c \u062f\u0648\u0628\u0627\u0631\u0647 \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f.", Integer.valueOf(48), null, 18), 11, norvoFenAdapter), 500L);
        }
    }

    public final void preparePlayer(String str) {
        Context context = this.context;
        // All pooled clients are closed before resetClient hands back a fresh one, which becomes
        // both this.player and the playerView's player.
        ApiClientManager.closeAllClients(context);
        ExoPlayer newPlayer = this.player = ApiClientManager.resetClient(context, true);
        this.binding.playerView.setPlayer(newPlayer);
        // Media item for the given path, with default settings
        Uri uri;
        // A null path is not parsed, and the item is then built with a null URI.
        if (str == null) {
            uri = null;
        } else {
            uri = Uri.parse(str);
        }
        MediaItem mediaItem = new MediaItem.Builder().setUri(uri).build();
        ExoPlayer basePlayer = this.player;
        if (basePlayer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        }
        // The media item is set before prepare so that prepare loads it. The listener is added on
        // every call because this.player was replaced at the start of the call.
        basePlayer.setMediaItem(mediaItem);
        ExoPlayer player2 = this.player;
        if (player2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        }
        player2.prepare();
        ExoPlayer player3 = this.player;
        if (player3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
        }
        player3.addListener(new PlayerEventListener(1, this));
    }

    public final void stopPlayback(boolean z) {
        // Only a true argument touches the pooled players. The flags, waveform job and icons are
        // reset in both cases.
        if (z) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "context");
            // Stop and release each pooled player
            int i = 0;
            // i2 runs from 1 to 4, so clients 1, 2, 3 and 4 are visited. An exception from one
            // client is swallowed so the rest are still stopped and released.
            do {
                int i2 = i + 1;
                try {
                    ExoPlayer client = ApiClientManager.getClient(context, i2);
                    if (((ExoPlayer) client).isPlaying()) {
                        ((ExoPlayer) client).stop();
                    }
                    ((ExoPlayer) client).release();
                } catch (Exception unused) {
                }
                i = i2;
            } while (i < 4);
        }
        // Clearing isPrepared and isRecordSelected forces the next click on either source to
        // prepare the player again.
        this.isSoundPlaying = false;
        this.isPrepared = false;
        this.isRecordPlaying = false;
        this.isRecordSelected = false;
        this.adapter.viewModel.cancelJob(this.waveformHandle);
        updateIcons();
    }
}
