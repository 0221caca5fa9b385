/*
 * Reacts to an ExoPlayer reaching the ready state by seeking to the start of the chosen separation
 * of a verse and starting playback. It then asks the fragment to fetch audio for the same verse,
 * separation, text and image views. All other playback states are ignored.
 */
package com.soltelor.app.ui.memorize.showVerse

import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import kotlin.jvm.internal.Ref

class PlayerStateListener(
    val fragment: ShowVerseToMemorizeFragment,
    val useSeparation: Int,
    val separationIndex: Int,
    val verseIndex: Int,
    val playerRef: Ref.ObjectRef<ExoPlayer>,
    val textView: TextView,
    val imageView: ImageView,
    i: Int,
) : Player.Listener {
    override fun onPlaybackStateChanged(state: Int) {
        when (state) {
            Player.STATE_READY -> {

                Log.i(
                    fragment.tagMulti,
                    "STATE_READY  Playryt: ${fragment.player} du: ${fragment.player.duration} "
                )


                // Holds a seek position, not a length: it stays 0 when useSeparation is 0.
                // Otherwise the verse's separations are sorted by start time and indexed; for
                // example, starts [3000, 1000] with separationIndex 1 give 3000. Any exception,
                // such as an index out of range, leaves 0.
                var duration = 0L
                try {
                    if (useSeparation != 0)
                        duration = fragment.memorizeVerses[verseIndex].let {
                            if (it.separationVerseList != null) {
                                it.separationVerseList!!.sortedBy { separation -> separation.startTimeInMilliSec }[separationIndex].startTimeInMilliSec
                            } else
                                0L
                        } ?: 0L
                } catch (e: Exception) {
                }
                playerRef.element.seekTo(duration)
                playerRef.element.play()

                fragment.requestAudioFromServer(
                    playerRef.element,
                    textView,
                    useSeparation,
                    separationIndex,
                    verseIndex,
                    imageView
                )

                // Adds this listener to fragment.player on each ready event.
                fragment.player.addListener(this)

            }
        }
    }
}
