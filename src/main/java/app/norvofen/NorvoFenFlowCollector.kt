package app.norvofen

import com.masoudss.lib.WaveformSeekBar
import kotlinx.coroutines.flow.FlowCollector

// Collector shared by several flows; [type] selects where each emitted value is forwarded
class NorvoFenFlowCollector(
    private val type: Int,
    private val target: Any?
) : FlowCollector<Any?> {
    
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Any Number works; for example an Int of 42 becomes 42.0f progress.
                val floatValue = (value as Number).toFloat()
                (target as WaveformSeekBar).progress = floatValue
            }
            // Type 1 reported to the older home screen's HomeCallback (app/home/NorvoFenHomeProgress.kt).
            // The other branches of this collector were library code merged in by the
            // shrinker (channels, paging, datastore, sessions); nothing in the app sends them.
        }
    }
}
