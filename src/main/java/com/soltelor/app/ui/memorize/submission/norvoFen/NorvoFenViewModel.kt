/*
 * Backs a memorization screen: it downloads audio into app storage, polls playback progress into a
 * waveform bar, builds waveform samples and sends memorization state through the course
 * repository. Repository and waveform results go out through two MutableLiveData holders, each set
 * to a loading resource first, then to the checked success or the failure wrapped in ResourceOnce.
 * All work runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Both save
 * methods share saveStateLiveData, so an observer sees whichever call finished last.
 */
package com.soltelor.app.ui.memorize.submission.norvoFen

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.HomeCacheAccess
import app.norvofen.NorvoFenFlowCollector
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.AudioSampleModel
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import com.soltelor.app.utils.getFileName as getFileNameAfterSlash
import com.soltelor.app.utils.gsonToBase64
import com.masoudss.lib.WaveformSeekBar
import app.text.failWithException
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.observers.ResourceObserver
import com.google.android.exoplayer2.ExoPlayer as AudioPlayer
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import app.text.successResourceChecked
import com.orhanobut.hawk.Hawk as AnalyticsTracker

class NorvoFenViewModel(val application: Application,
                            val courseRepository: CourseRepository,
                            val userRepository: UserRepository,
                            val homeCacheAccess: HomeCacheAccess) :
    ViewModel() {
    val apiClientManager = ApiClientManager()

    /**
     * Outermost wrapper held in waveFormLiveData; setWaveForm always fills its single field.
     */
    @Keep
    data class NoorAlhadiSetWaveFormResponse(
        val nooralhadi: SetWaveFormResponse? = null,
    )


    @Keep
    data class SetWaveFormResponse(
        val audioSampleModel: AudioSampleModel? = null,
    )


    /**
     * Cancellation runs in a new coroutine, so the caller is not suspended while cancelAndJoin
     * waits for the job to finish; a null job is ignored.
     */
    fun cancelJob(job: Job?) {
        job?.let { viewModelScope.launch { job.cancelAndJoin() } }
    }


    /**
     * Returns the Job so the caller can stop the endless polling loop, for example through
     * cancelJob.
     */
    fun getAudioProgress(context: Context, player: AudioPlayer?, waveForm: WaveformSeekBar) =
        viewModelScope.launch {
            if (isActive)
                flow {
                    while (true) {
                        val progress: Float? =
                            player?.let { it.currentPosition.toFloat() / it.duration * 100 }
                        emit(progress!!)
                        // Emits ten times a second; delay is also the suspension point where
                        // cancellation of this job takes effect.
                        delay(100)
                    }
                }.flowOn(Dispatchers.Main)
                    .collect(NorvoFenFlowCollector(0, waveForm))
        }

    fun downloadAudio(c: Context, url: String, observer: ResourceObserver) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Two URLs that give the same name here share one local file.
                val fileName = url.getFileNameAfterSlash()
                val savePath = c.filesDir.absolutePath + "/" + fileName
                val destinationFile = File(savePath)

                // An existing file counts as already downloaded and is reported without fetching
                // again.
                if (destinationFile.exists()) {
                    viewModelScope.launch(Dispatchers.Main) {
                        observer(savePath)
                    }
                } else {
                    URL(url).openStream().use { inputStream ->
                        FileOutputStream(destinationFile).use { outputStream ->
                            inputStream.copyTo(outputStream)
                            // In both branches the observer is called on the Main dispatcher,
                            // never on the IO thread doing the copy.
                            viewModelScope.launch(Dispatchers.Main) {
                                observer(savePath)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // Download errors are ignored
            }
        }
    }


    /**
     * Yields true when the lookup under the FIRST_VOICE key gives null, so it stays true until a
     * Boolean is stored there.
     */
    fun isFirstVoice() = AnalyticsTracker.get(ConstantString.FIRST_VOICE.value) as Boolean? ?: true

    val waveFormLiveData = MutableLiveData<ResourceOnce<NewResource<NoorAlhadiSetWaveFormResponse>>?>()
    val waveFormLiveDataView = waveFormLiveData

    /**
     * Every argument is sent as Base64 text; numbers go through toString first, so a hefzState of
     * 3 is sent as the encoding of "3".
     */
    fun saveArchiveHefzState(courses_usersType: TypeCourse, hefzState: Int, maxHefzState: Int, mistakeLimit: Int) {
        viewModelScope.launch {
            try {
                // setValue needs the main thread, which holds because viewModelScope runs on
                // Dispatchers.Main by default.
                saveStateLiveData.setValue(ResourceOnce(NewResource.loadingResource()))
                // A null user model throws here, and the catch turns it into a failure in
                // saveStateLiveData.
                val user = userRepository.getUserModel()!!.toBaseRequestBody()
                val saveState = courseRepository.saveArchiveHefzState(
                    user,
                    courses_usersType.value.encodeBase64(),
                    hefzState.toString().encodeBase64(),
                    maxHefzState.toString().encodeBase64(),
                    mistakeLimit.toString().encodeBase64()
                )
                saveStateLiveData.value = apiClientManager.successResourceChecked(saveState)
            } catch (e: Exception) {
                apiClientManager.failWithException(e, saveStateLiveData)
            }
        }
    }

    /**
     * Declared below the methods that use it, but property initialisers run at construction, so it
     * exists before any method is called.
     */
    val saveStateLiveData = MutableLiveData<ResourceOnce<NewResource<BaseResponse>>?>()
    val saveStateLiveDataView = saveStateLiveData

    fun saveSpecialArchiveHefzState(
        courses_usersType: TypeCourse,
        understandingState: String,
        selectedList: ArrayList<ShowVerseToMemorizeViewModel.SpecialAyaState>,
    ) {
        viewModelScope.launch {
            try {
                saveStateLiveData.setValue(ResourceOnce(NewResource.loadingResource()))
                val user = userRepository.getUserModel()!!.toBaseRequestBody()
                // The selected verses are sent as one Base64 string built from the list by
                // gsonToBase64.
                val saveState = courseRepository.saveSpecialArchiveHefzState(
                    user,
                    courses_usersType.value.encodeBase64(),
                    understandingState.toString().encodeBase64(),
                    gsonToBase64(selectedList.toTypedArray())
                )
                saveStateLiveData.value = apiClientManager.successResourceChecked(saveState)
            } catch (e: Exception) {
                apiClientManager.failWithException(e, saveStateLiveData)
            }
        }
    }

    fun setWaveForm(
        newSoundUrl: WaveformSeekBar,
        url: String?,
        soundPercentage: Int,
        soundPercentageIsSuccessful: Boolean,
    ) {
        viewModelScope.launch {
            try {
                // Keep asking the waveform to load until it has a sample
                while (newSoundUrl.sample == null) {
                    // The same url is requested again on every pass, so the loop ends only once
                    // the bar reports a non-null sample.
                    newSoundUrl.setSampleFrom(url!!)
                    // The 10 ms delay suspends between attempts instead of blocking the main
                    // thread while sample is still null.
                    delay(10)
                    Log.i("multipleSoundLLoadWave", "setWaveForm WHILE: "+newSoundUrl.sample+" // ${newSoundUrl.sample?.size} #$url")
                }
                Log.i("multipleSoundLLoadWave", "setWaveForm ENDDD: "+newSoundUrl.sample+" // ${newSoundUrl.sample?.size} #$url")
                val sample = newSoundUrl.sample
                // The sample is nested in SetWaveFormResponse and NoorAlhadiSetWaveFormResponse so
                // it matches the type that waveFormLiveData holds.
                val res = AudioSampleModel(
                    soundPercentage, soundPercentageIsSuccessful, sample
                ).let {
                    SetWaveFormResponse(it).let { itt ->
                        NoorAlhadiSetWaveFormResponse(itt)
                    }
                }
                waveFormLiveData.value = apiClientManager.successResourceChecked(res)
            } catch (e: Exception) {
                // Failures here include a null url, which throws at the first load attempt.
                apiClientManager.failWithException(e, waveFormLiveData)
            }
        }
    }


}
