package adapters;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import app.ui.binding.MediaLoaderBaseBinding;
import app.ui.binding.QuizQuestionBaseBinding;

import com.google.common.collect.ImmutableList;
import com.soltelor.app.ui.sysaro.QuizFragment;
import com.soltelor.app.ui.memorize.showVerse.PlayerEventListener;
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel;
import com.soltelor.realse.app.R;
import com.masoudss.lib.WaveformSeekBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

import app.core.misc.ApiClientManager;

/**
 * Handles user interactions (click events) for quiz answer options.
 *
 * This class supports multiple modes of behavior via a numeric [mode] parameter:
 * - Mode 0: Handles playback control for voice-based answers.
 * - Mode 1: Submits the answer of the option.
 * - Mode 2: Submits the answer only if a submission is pending.
 *
 * It interacts with the surrounding [QuizOptionViewHolder] and related UI/media components
 * to ensure appropriate behavior for each answer type.
 */
public final class QuizActionListener implements View.OnClickListener {
    // Determines the specific logic to execute on click based on the type of interaction
    public final int mode;

    // Reference to the parent ViewHolder managing this quiz option
    public final QuizOptionViewHolder holder;

    /**
     * Constructor to initialize the listener with its holder and logic configuration.
     *
     * @param holder The ViewHolder that this listener is bound to.
     * @param mode An integer representing the behavior to apply on click (0 = voice play, 1 = submit, 2 = submit pending).
     */
    public QuizActionListener(QuizOptionViewHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        Context c;
        QuizFragment quizFragment;
        // Any mode other than 0 or 1 falls to the default branch, so mode 2 and any unknown value
        // submit only when a submission is pending.
        switch (mode) {
            // Play/pause of a voice answer:
            // - prepares a fresh player for the answer's audio on the first play,
            // - resets the players of the other options,
            // - toggles playback and the waveform, and updates the play/pause icon.
            case 0:
                c = holder.context;
                NorvoFenViewModel viewModel = (NorvoFenViewModel) holder.quizState.items;
                MediaLoaderBaseBinding binding = holder.binding;

                Log.d("sdojvifb", "play: " + holder.getBindingAdapterPosition());

                // A player is built only on the first play; later clicks skip this and only toggle
                // the existing player.
                if (!holder.isPlayerActive) {
                    // resetPlayback clears isPaused and isPlayerActive, so both are set again at
                    // the end of this block.
                    holder.resetPlayback(true);

                    String audioUrl = holder.audioUrl;

                    // The other clients are closed before the new one is taken, so only this
                    // option's player keeps running.
                    ApiClientManager.closeAllClients(c);
                    ExoPlayer player = ApiClientManager.resetClient(c, true);

                    holder.player = player;

                    binding.playerView.setPlayer(player);

                    // An empty or null audio URL gives a media item with no local data rather than
                    // throwing here.
                    Uri uri = audioUrl == null ? null : Uri.parse(audioUrl);

                    MediaItem mediaSource = new MediaItem.Builder().setUri(uri).build();
                    holder.player.setMediaItem(mediaSource);
                    holder.player.prepare();
                    holder.player.addListener(new PlayerEventListener(2, holder));

                    holder.isPaused = false;
                    holder.isPlayerActive = true;
                }

                int index = holder.getBindingAdapterPosition();
                quizFragment = (QuizFragment) holder.quizState.listener;
                int i = 0;

                QuizQuestionBaseBinding fragmentBinding = quizFragment.getBinding();
                RecyclerView.Adapter adapter = fragmentBinding.answerList.getAdapter();
                Integer itemCount = adapter != null ? adapter.getItemCount() : null;
                int itemCountValue = itemCount != null ? itemCount : 0;

                // Every other option visible in the list is reset without closing the pool; slots
                // whose view holder is not bound are skipped.
                while (i < itemCountValue) {
                    if (index != i) {
                        RecyclerView.ViewHolder viewHolderBase = quizFragment.getBinding().answerList.findViewHolderForAdapterPosition(i);
                        if (viewHolderBase instanceof QuizOptionViewHolder) {
                            ((QuizOptionViewHolder) viewHolderBase).resetPlayback(false);
                        }
                    }
                    i++;
                }

                // Because isPaused is flipped afterwards, a false value here means playback is
                // starting: the old waveform listener is cancelled before a new one is started on
                // the player.
                if (!holder.isPaused) {
                    ExoPlayer p = holder.player;
                    p.play();

                    viewModel.cancelJob(holder.playerListener);

                    Player player1 = binding.playerView.getPlayer();
                    ExoPlayer emitter = player1 instanceof ExoPlayer ? (ExoPlayer) player1 : null;

                    if (emitter != null) {
                        emitter.getDuration();

                        WaveformSeekBar wave = binding.wave;

                        holder.playerListener = viewModel.getAudioProgress(c, emitter, wave);
                    }
                } else {
                    ExoPlayer p = holder.player;
                    p.pause();
                }

                // The icon shows pause while playing, because isPaused has just been flipped and
                // true here means playback was started.
                holder.isPaused = !holder.isPaused;
                binding.coverImage.setImageResource(
                        holder.isPaused
                                ? R.drawable.ic_baseline_pause_24
                                : R.drawable.ic_play
                );
                break;

            // Submits the answer of this option.
            case 1:
                holder.submitAnswer();
                break;

            // Submits the answer only when a submission is pending.
            default:
                if (holder.isPendingSubmit) {
                    holder.submitAnswer();
                }
                break;
        }
    }
}
