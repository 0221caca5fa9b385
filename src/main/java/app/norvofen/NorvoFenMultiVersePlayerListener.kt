package app.norvofen

import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.Player
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenMultiVerseFragment
import com.masoudss.lib.WaveformSeekBar
import kotlin.jvm.internal.Ref

/**
 * Only the playback state reacts; every other callback keeps its default.
 */
class NorvoFenMultiVersePlayerListener(
    private val fragment: NorvoFenMultiVerseFragment,
    private val playerRef: Ref.ObjectRef<ExoPlayer>,
    private val waveFormSeekBar: WaveformSeekBar
) : Player.Listener {

    // On state 3 the player is handed to the view model with the seek bar; the listener then removes itself
    override fun onPlaybackStateChanged(p0: Int) {
        // Only state 3 hands the player and seek bar to the view model; the returned job is kept
        // so the fragment can cancel progress updates.
        if (p0 == 3) {
            val viewModel = fragment.viewModel
            val context = fragment.requireContext()
            // The player is read from the shared ref when the event arrives, not when the listener
            // was built.
            val player = playerRef.element
            player.play()
            // Any earlier tracker job is overwritten without being cancelled here.
            fragment.playbackTracker = viewModel.getAudioProgress(context, player, waveFormSeekBar)
            playerRef.element.removeListener(this)
        }
    }
}
