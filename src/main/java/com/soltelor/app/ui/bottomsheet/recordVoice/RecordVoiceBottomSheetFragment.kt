package com.soltelor.app.ui.bottomsheet.recordVoice

import android.util.Log
import android.widget.TextView
import com.soltelor.app.utils.formatDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class RecordVoiceBottomSheetFragment {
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
            // The value is shown before it is incremented, so the first frame reads zero. The loop
            // ends only when the calling coroutine is cancelled at delay.
            text.text = formatDuration(elapsedMillis)
            elapsedMillis += 1000L
            kotlinx.coroutines.delay(1000L)
            Log.i("timer","setTimer: $elapsedMillis")
        }
    }
}
