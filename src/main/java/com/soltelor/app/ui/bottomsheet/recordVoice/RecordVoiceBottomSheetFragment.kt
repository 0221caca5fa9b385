package com.soltelor.app.ui.bottomsheet.recordVoice

import android.util.Log
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.soltelor.app.utils.formatDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch

/**
 * The Kotlin half of RecordVoiceBottomSheetFragment: its elapsed-time timer and the coroutine that
 * stops it on cancel. The sheet holds one instance; startTimer and stopTimer are its entries from
 * Java.
 */
class RecordVoiceSheetTimers(private val sheet: RecordVoiceBottomSheetFragment) {
    private var elapsedMillis = 0L
    private lateinit var text: TextView

    private suspend fun onCancelCoroutine(job: Job) {
        // This suspends until the job has finished, so nothing it does can overlap whatever the
        // caller runs next.
        job.cancelAndJoin()
    }

    private suspend fun setTimer() {
        // Shows the elapsed time and advances it once per second
        while (true) {
            // Writes to the sheet's current timer text, the one its last onViewCreated found.
            text = sheet.text
            // The value is shown before it is incremented, so the first frame reads zero. The loop
            // ends only when the calling coroutine is cancelled at delay.
            text.text = formatDuration(elapsedMillis)
            elapsedMillis += 1000L
            // The sheet shows this value at once when its view is made again.
            sheet.elapsedMillis = elapsedMillis
            kotlinx.coroutines.delay(1000L)
            Log.i("timer","setTimer: $elapsedMillis")
        }
    }

    /**
     * Runs setTimer in the sheet's lifecycle scope once the sheet is created; the job runs until it
     * is cancelled.
     */
    fun startTimer(): Job = sheet.lifecycleScope.launchWhenCreated { setTimer() }

    /**
     * Cancels the timer job in a new coroutine of the sheet's lifecycle scope.
     */
    fun stopTimer(job: Job) {
        sheet.lifecycleScope.launch { onCancelCoroutine(job) }
    }
}
