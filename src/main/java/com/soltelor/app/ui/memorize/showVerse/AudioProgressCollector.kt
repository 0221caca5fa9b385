package com.soltelor.app.ui.memorize.showVerse

import android.util.Log

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

/**
 * Watches playback progress and loops a part between start and fend.
 */
class AudioProgressCollector(
    val fend: Long, val start: Long, val player: uh.u_2,
    val index: Ref.IntRef,
    val audioPlayer: a6.s_2, val vm: ShowVerseToMemorizeViewModel, val position: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Every emitted value must be a Number, or the cast throws.
        val audioProgress = (value as Number).toLong()
        Log.i("split","getAudioProgress: $audioProgress //  fend : $fend // stsrt  :$start $player")
        // Once the part's end is reached, jump back to its start
        if (audioProgress >= fend) {
            index.element++
            (audioPlayer as a4.f_2).t(start)
            vm.audioLiveData.h(position)
        }
    }
}
