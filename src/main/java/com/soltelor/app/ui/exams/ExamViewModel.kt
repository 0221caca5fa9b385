/*
 * Downloads exam audio into app storage and streams playback progress to a waveform seek bar.
 * downloadAudioOfExam posts a loading state to downloadState, copies the remote stream into a file
 * under filesDir, then posts either a success wrapping the file details or an error carrying the
 * file name. getAudioProgress starts a polling coroutine, and callers later pass its Job to
 * cancelJob to stop it.
 */
package com.soltelor.app.ui.exams

import com.google.android.exoplayer2.ExoPlayer as AudioPlayer
import android.app.Application
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import app.text.error
import app.text.successResourceChecked
import app.exam.AudioProgressCollector
import app.exam.ExamErrorSubscriber
import com.soltelor.app.data.models.AudioFileInfo
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.utils.NewResource
import com.masoudss.lib.WaveformSeekBar
import cache.HomeCacheAccess
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ExamViewModel @Inject constructor(
    private val application: Application,
    userRepository: UserRepository,
    val examRepository: HomeCacheAccess

) : ViewModel() {

    private val audioResultHelper = ApiClientManager()

    private val _downloadHomeWorkUrl = MutableLiveData<ResourceOnce<Any>>()
    private val _downloadState = MutableLiveData<ResourceOnce<Any>>()
    /**
     * Exposes the same mutable instance as the private backing field, so observers see every
     * loading, success and error value that downloadAudioOfExam posts.
     */
    val downloadState: MutableLiveData<ResourceOnce<Any>> = _downloadState

    @Keep
    data class DownloadAudioOfExam(
        val audioFileInfo: AudioFileInfo? = null
    )

    @Keep
    data class NoorAlhadiDownloadAudioOfExamResponse(
        val nooralhadi: DownloadAudioOfExam? = null
    )

    fun downloadAudioOfExam(url: String, fileName: String) {
        /**
         * Runs on the IO dispatcher because both the network read and the file write block;
         * ExamErrorSubscriber is added to the coroutine context with this view model and the file
         * name.
         */
        viewModelScope.launch(Dispatchers.IO + ExamErrorSubscriber(this@ExamViewModel, fileName)) {
            try {
            _downloadState.postValue(
                ResourceOnce(NewResource.loadingResource())
            )
            // The file name is appended directly to the files directory path
            val filePath = application.filesDir.absolutePath + fileName
            // Rejects any name whose resolved canonical path falls outside filesDir, for example
            // one with ../ segments; the IllegalArgumentException lands in the catch below and is
            // posted as an error.
            require(File(filePath).canonicalPath.startsWith(application.filesDir.canonicalPath)) {
                "Invalid file name: $fileName"
            }
            Log.d("music", "start save: ")

            // use closes both streams even when copying throws, and success is posted only after
            // copyTo has written the whole stream.
            URL(url).openStream().use { input ->
                FileOutputStream(File(filePath)).use { output ->
                    Log.d("music", "use:Start ")
                    input.copyTo(output)
                    Log.d("music", "use:Mid ")

                    val audioInfo = AudioFileInfo(
                        url = url,
                        name = fileName,
                        isSaveInDataBase = true,
                        isErrorFaced = false,
                        isStartDownloading = false,
                        pathInDataBase = filePath
                    )
                    val downloadAudioOfExam = DownloadAudioOfExam(audioFileInfo = audioInfo)
                    val downloadAudioOfExamResponse =
                        NoorAlhadiDownloadAudioOfExamResponse(downloadAudioOfExam)
                    _downloadState.postValue(audioResultHelper.successResourceChecked(downloadAudioOfExamResponse))
                    Log.d("music", "use:Finish ")
                }
            }
            }catch (e :Exception ){
                // Any failure, whether network, file or the path check, is posted as an error that
                // names the file that failed.
                _downloadState.postValue(audioResultHelper.error(fileName))
            }
        }
    }

    /**
     * Returns the polling Job so the caller can stop it with cancelJob; the flow never completes
     * on its own.
     */
    fun getAudioProgress(
        audioPlayer: AudioPlayer,
        waveformSeekBar: WaveformSeekBar
    ): Job = viewModelScope.launch {
        if (isActive) {
            val flow = flow {
                // Emits the playback progress in percent every 100 ms
                while (true) {
                    Log.i(
                        "music", "getAudioProgress: ${audioPlayer.duration}" +
                                " //  ${'$'}  // ${audioPlayer.currentPosition}?"
                    )
                    // Gives the position as a percentage of the duration, for example 30000 ms of
                    // 120000 ms gives 30000 / 120000 * 100 = 25.0.
                    val progress =
                        (audioPlayer.currentPosition.toFloat() / (audioPlayer.duration.toFloat()) * 100)
                    emit(progress)
                    // Paces emissions at ten per second and gives cancellation of the job a point
                    // at which to stop the loop.
                    delay(100)
                }
            }.flowOn( Dispatchers.Main).collect(AudioProgressCollector(waveformSeekBar,this@launch,audioPlayer))
        }
    }

    /**
     * Cancels the job and waits for it to finish.
     */
    fun cancelJob(job: Job?) = viewModelScope.launch {
        // A null job is ignored; the wait happens in a new coroutine, so this call returns before
        // the job has finished.
        job?.cancelAndJoin()
    }


}
