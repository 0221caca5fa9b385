package app.home

// The older home screen's part of NorvoFenViewModel: audio progress reported to a HomeCallback.
// It stays out of the build with HomeCallback (README, "Files not in the build").

import app.norvofen.NorvoFenFlowCollector
import androidx.lifecycle.viewModelScope
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import com.google.android.exoplayer2.ExoPlayer as AudioPlayer

fun NorvoFenViewModel.getAudioProgress(player: AudioPlayer?, callback: HomeCallback) =
    viewModelScope.launch {
        if (isActive) flow {
            // Same 100 ms percentage polling as above, but it reports to a HomeCallback
            // instead of a waveform view.
            while (true) {
                val progress: Float? =
                    player?.let { it.currentPosition.toFloat() / it.duration * 100 }
                emit(progress!!)
                delay(100)
            }
        }.flowOn(Dispatchers.Main)
            .collect(NorvoFenFlowCollector(1, callback))
    }
