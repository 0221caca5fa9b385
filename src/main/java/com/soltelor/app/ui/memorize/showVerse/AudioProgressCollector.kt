/*
 * Loops one audio segment: each emitted playback position at or past fend counts one repeat in the
 * shared index, seeks the player back to start and posts a success resource for position to the
 * view model.
 */
package com.soltelor.app.ui.memorize.showVerse

import android.util.Log

import kotlin.jvm.internal.Ref
import app.text.successResource
import com.google.android.exoplayer2.ExoPlayer
import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.flow.FlowCollector

class AudioProgressCollector(
    val fend: Long, val start: Long, val player: CoroutineScope,
    val index: Ref.IntRef,
    val audioPlayer: ExoPlayer, val vm: ShowVerseToMemorizeViewModel, val position: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any emitted value that is not a Number, including null, makes this cast throw.
        val audioProgress = (value as Number).toLong()
        Log.i("split","getAudioProgress: $audioProgress //  fend : $fend // stsrt  :$start $player")
        // Once the part's end is reached, jump back to its start
        if (audioProgress >= fend) {
            index.element++
            audioPlayer.seekTo(start)
            vm.audioLiveData.postValue(vm.errorLogger.successResource(position))
        }
    }
}
