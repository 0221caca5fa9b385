@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.exam

import com.google.android.exoplayer2.ExoPlayer as k0_2
import android.util.Log
import com.masoudss.lib.WaveformSeekBar
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineScope as u_2
import kotlinx.coroutines.flow.internal.NULL

/**
 * Collector shared by two cases: kind 0 moves the waveform seek bar to each emitted progress,
 * kind 1 folds each value into an accumulator and forwards the running result.
 */
class AudioProgressCollector private constructor(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any
) : FlowCollector<Any?> {

    /**
     * Kind 0: each emitted value must be a Number and becomes the waveform's progress as a Float.
     */
    constructor(seekBar: WaveformSeekBar, scope: u_2, info: k0_2) : this(0, seekBar, scope, info)

    /**
     * Kind 1: running fold. Each emission combines the previous result with the new value and
     * sends the result on, so inputs 1, 2, 3 with addition emit 1, 3, 6.
     */
    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>
    ) : this(1, accumulator, operation, downstream)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val newValue = (value as Number).toFloat()
                (first as WaveformSeekBar).setProgress(newValue)
                Log.i("music", "getAudioProgress: $newValue //  \$  // ${second as u_2} // ${third as k0_2}")
            }
            else -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                var next = value
                // The accumulator holds a sentinel until the first value has been seen
                if (accumulator.element !== NULL) {
                    next = (second as suspend (Any?, Any?) -> Any?)(accumulator.element, value)
                }
                accumulator.element = next
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
        }
    }
}
