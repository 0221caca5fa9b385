/*
 * Backs the verse-memorizing screen: it reads aya text and reciter cut points from the local Quran
 * store, fetches and caches aya audio files, drives a repeat-play loop over an ExoPlayer, and
 * sends progress, exams and hafez states to the course and exam servers. Each server call runs in
 * viewModelScope, first posts a loading resource to its MutableLiveData, Base64-encodes its
 * arguments, builds the user body from the stored user, and then posts either the checked success
 * or the failure through the shared errorLogger. saveSpecialAyas and saveHafezStateInServer share
 * one save-state stream, and both exam requests share examLiveData, so an observer cannot tell
 * which call produced a value. The user is re-read from UserRepository on each call, so in the
 * server calls a missing user surfaces as a posted failure rather than a crash.
 */
package com.soltelor.app.ui.memorize.showVerse

import android.app.Application
import android.content.Context
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import com.soltelor.app.data.models.VerseInfo
import com.soltelor.realse.app.R
import cache.HomeCacheAccess
import com.google.android.exoplayer2.ExoPlayer
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.SeparationModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.HefzState
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.ExamRepository
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.data.resposes.ExamResponse
import com.soltelor.app.utils.encodeBase64
import com.soltelor.app.utils.gsonToBase64
import com.soltelor.app.utils.toThreeDigits as padNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.core.misc.ApiClientManager
import app.core.misc.ResourceFactory
import app.core.misc.ResourceOnce
import app.text.failWithException
import app.text.successResourceChecked
import java.lang.Integer as AudioAssetStreaming
import app.text.successResource
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class ShowVerseToMemorizeViewModel(
    val application: Application,
    val resourceHelper: HomeCacheAccess,
    val userRepository: UserRepository,
    val assetLocalFileRepository: QuranLocalRepository,
    val examRepository: ExamRepository,
    val courseRepository: CourseRepository
) : ViewModel() {
    /**
     * One shared helper, handed to successResourceChecked and failWithException for every request
     * result this ViewModel posts.
     */
    val errorLogger = ApiClientManager()

    /**
     * Receives the results of both saveSpecialAyas and saveHafezStateInServer; only the read-only
     * view below is exposed.
     */
    private val saveStateLiveData = MutableLiveData<ResourceOnce<BaseResponse>>()
    val saveStateLiveDataView: LiveData<ResourceOnce<BaseResponse>> = saveStateLiveData

    private val lastActionLiveData = MutableLiveData<ResourceOnce<ActionModelResponse>>()
    val lastActionLiveDataView: LiveData<ResourceOnce<ActionModelResponse>> = lastActionLiveData

    private val submitLiveData = MutableLiveData<ResourceOnce<BaseResponse>>()
    val submitLiveDataView: LiveData<ResourceOnce<BaseResponse>> = submitLiveData

    val examLiveData = MutableLiveData<ResourceOnce<ExamResponse>>()
    val examLiveDataView: LiveData<ResourceOnce<ExamResponse>> = examLiveData

    private val downloadLiveData = MutableLiveData<ResourceOnce<NoorAlhadiSound>>()
    @JvmField
    val downloadLiveDataView: LiveData<ResourceOnce<NoorAlhadiSound>> = downloadLiveData

    /**
     * Carries an Int payload; it is public and mutable, so any holder of the ViewModel can post to
     * it directly.
     */
    val audioLiveData = MutableLiveData<ResourceOnce<AudioAssetStreaming>>()
    val audioLiveDataView: LiveData<ResourceOnce<AudioAssetStreaming>> = audioLiveData

    private val curUser = userRepository.getUserModel()

    /** The local Quran text, under the name the verse screens read it by. */
    val quranRepository get() = assetLocalFileRepository

    /**
     * The same stream as lastActionLiveDataView under a second name; getLastUserActionToDo fills
     * it.
     */
    val lastUserAction: LiveData<ResourceOnce<ActionModelResponse>> get() = lastActionLiveDataView

    /**
     * The same stream as submitLiveDataView; saveSubmitInServer fills it.
     */
    val submitResult: LiveData<ResourceOnce<BaseResponse>> get() = submitLiveDataView

    fun saveUser(user: UserModel) = userRepository.saveUser(user)

    /** The aya a general course's part starts on. */
    fun getSeparationSplit(ayaInSura: Int, suraId: Int): LiveData<ArQuranModel> =
        assetLocalFileRepository.getVerse(ayaInSura, suraId)

    /** An aya by its index in the whole mushaf. */
    fun getAyaInLocalData(index: Int): LiveData<ArQuranModel> = assetLocalFileRepository.getVerseByIndex(index)

    /** The reciter's cut points inside one aya. */
    fun getSeparationLiveData(suraId: Int, ayaInSura: Int, sysaroId: Int): LiveData<List<SeparationModel>> =
        assetLocalFileRepository.quranDao.getSeparation(suraId, ayaInSura, sysaroId)

    /**
     * Sends a batch of per-aya hafez states for one sura page. The list is turned into an array
     * and serialized with gsonToBase64 as a single argument, while the other values are
     * Base64-encoded one by one. A missing user throws at the !! inside the try, so it is posted
     * as a failure on saveStateLiveData like any network error.
     */
    fun saveSpecialAyas(courses_usersType: TypeCourse, suraId: String, specialAyas: ArrayList<SpecialAyaState>, page: Int) {
        viewModelScope.launch {
            try {
                saveStateLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
                val hashedCurUser = getCurrentUser()!!.toBaseRequestBody()
                val newData =
                    courseRepository.saveSpecialHafezStateInCourse(
                        hashedCurUser,
                        encodeBase64(courses_usersType.value),
                        encodeBase64(suraId),
                        gsonToBase64(specialAyas.toTypedArray()),
                        encodeBase64(page.toString())
                    )
                saveStateLiveData.postValue(errorLogger.successResourceChecked(newData))
            } catch (e: Exception) {
                failWithException(errorLogger, e, saveStateLiveData)
            }
        }
    }

    /**
     * Cancels the given job and waits for it to finish inside viewModelScope, so the caller itself
     * never suspends; a null job is ignored. The Job returned by getAudioProgress can be stopped
     * this way.
     */
    fun cancelJob(job: Job?) {
        job?.run {
            viewModelScope.launch {
                this@run.cancelAndJoin()
            }
        }
    }

    /**
     * Returns null when no user is stored; the server calls apply !! inside their try blocks,
     * which turns that case into a posted failure.
     */
    fun getCurrentUser(): UserModel? =
        if (userRepository.hasUserModel()) userRepository.getUserModel() else null

    /**
     * Resolves an aya's audio to a local file, downloading it once and reusing it afterwards, and
     * reports the path both to the optional callback and to downloadLiveData. The loading state is
     * posted before the coroutine starts. The work runs on Dispatchers.IO because URL streams and
     * file writes block, which is also why results go out through postValue.
     */
    fun downloadAudioOfVerseParhizgar(
        context: Context,
        suraId: String,
        verseId: String,
        page: Int? = null,
        sysaroId: Int? = 0,
        callback: ((DownloadAudioOfVerseParhizgarResponse) -> Unit)? = null
    ) {
        downloadLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val baseUrl = ConstantString.BASE_DOWNLOAD_URL.value
                // Only ids 1 and 2 pick a specific sysaro. Any other value, including the default
                // 0 and null, falls back to the Parhizgar sub-URL, yet still prefixes the file
                // name as "0_" or "null_".
                val sysaroUrl = when (sysaroId) {
                    1 -> {
                        ConstantString.HASRI_AUDIO_SUB_URL.value
                    }
                    2 -> {
                        ConstantString.MINSHAWI_AUDIO_SUB_URL.value
                    }
                    else -> {
                        ConstantString.PARHIZGAR_AUDIO_SUB_URL.value
                    }
                }
                val audioMp3File = buildAudioFileName(suraId, verseId)
                // The sysaro id prefixes the local file name, so the same verse from different
                // chanters is stored as separate files. For sysaroId 1 and a built name N, the
                // path is filesDir + "/1_" + N.
                val filePath = context.filesDir.absolutePath + "/" + "$sysaroId" + "_" + audioMp3File
                // For example, with sysaroId 2 the remote URL is BASE_DOWNLOAD_URL +
                // MINSHAWI_AUDIO_SUB_URL + the built name, while the local copy is stored in
                // filesDir under the 2_ prefix.
                val fileUrl = baseUrl + sysaroUrl + audioMp3File
                Log.d("music", "start save: $filePath")
                val file = File(filePath)
                // A file already on disk skips the network entirely: the same response shape is
                // reported, and the coroutine returns.
                if (file.exists()) {
                    val downloadResponse = DownloadAudioOfVerseParhizgarResponse(
                        filePath,
                        suraId,
                        verseId,
                        page,
                        sysaroId
                    )
                    // The callback is switched to the main thread so it may touch views; the
                    // LiveData update does not wait for it.
                    viewModelScope.launch(Dispatchers.Main) { callback?.invoke(downloadResponse) }
                    downloadLiveData.postValue(
                        errorLogger.successResourceChecked(NoorAlhadiSound(downloadResponse))
                    )
                    return@launch
                }
                // Streams the response body straight into the target file. use closes both streams
                // even when copyTo throws, and any exception lands in the catch below and is
                // posted as a download failure.
                URL(fileUrl).openStream().use { input ->
                    FileOutputStream(File(filePath)).use { output ->
                        Log.d("music", "use:Start ")
                        input.copyTo(output)
                        Log.d("music", "use:Mid ")
                        val downloadResponse = DownloadAudioOfVerseParhizgarResponse(
                            filePath,
                            suraId,
                            verseId,
                            page
                        )
                        viewModelScope.launch(Dispatchers.Main) { callback?.invoke(downloadResponse) }
                        downloadLiveData.postValue(
                            errorLogger.successResourceChecked(NoorAlhadiSound(downloadResponse))
                        )
                        Log.d("music", "use:Finish ")
                    }
                }
            } catch (e: Exception) {
                failWithException(errorLogger, e, downloadLiveData)
            }
        }
    }

    /** The device-local store the verse screen keeps its first-session flag in. */
    val ahadLocal get() = resourceHelper

    /** One aya by its place in its sura, as the verse card shows it (null until the row loads). */
    fun getSingleVerse(ayaInSura: Int, suraId: Int): LiveData<VerseInfo?> =
        assetLocalFileRepository.getVerse(ayaInSura, suraId).map { it?.let(::toVerseInfo) }

    /** The aya at a general course's memorize index in the whole mushaf. */
    fun getRelaventVerse(index: Int): LiveData<VerseInfo?> =
        assetLocalFileRepository.getVerseByIndex(index).map { it?.let(::toVerseInfo) }

    /**
     * Maps a Quran row to a verse card's data, filling the page and verse labels from string
     * resources; for example, aya.page 5 fills page_name_constructor with 5, and aya.ayaInSura 7
     * fills verse_index_name_constructor with 7.
     */
    fun toVerseInfo(aya: ArQuranModel) = VerseInfo(
        id = aya.id, verseText = aya.text, verseTranslation = aya.translatedText,
        surahId = aya.suraId, surahName = aya.suraName, pageId = aya.page,
        pageName = application.getString(R.string.page_name_constructor, aya.page), verseIndexInSurah = aya.ayaInSura,
        verseIndexName = application.getString(R.string.verse_index_name_constructor, aya.ayaInSura),
        hizbId = aya.hizb, juzId = aya.juz, sajde = aya.sajde, sajdeType = aya.sajdeType
    )

    /** The cut points of one aya for the reciter the user picked. */
    fun getSeparationList(suraId: Int, ayaInSura: Int): LiveData<List<SeparationModel>> =
        getSeparationLiveData(suraId, ayaInSura, getCurrentUser()?.sysaro ?: 0)

    /**
     * Stores the last submitted part on the saved user and persists it at once; with no stored
     * user, nothing happens.
     */
    fun updateLastSubmittedSplittingPart(part: Int) {
        getCurrentUser()?.let { it.lastSubmittedSplittingPart = part; saveUser(it) }
    }

    /**
     * Same pattern for the part count: it updates the stored user and saves it, or does nothing
     * without a user.
     */
    fun updateTotalSplittingPart(total: Int) {
        getCurrentUser()?.let { it.totalSplittingPart = total; saveUser(it) }
    }

    /** Where downloadAudioFile stores an aya's audio, relative to the app's files directory. */
    fun getAudioFileName(suraId: String, verseId: String) = "/0_" + buildAudioFileName(suraId, verseId)

    /**
     * Uses the default sysaroId of 0 and no callback, so the file lands at the /0_ path that
     * getAudioFileName returns.
     */
    fun downloadAudioFile(context: Context, suraId: String, verseId: String) =
        downloadAudioOfVerseParhizgar(context, suraId, verseId)

    /** The local path of the last downloaded aya audio; null while loading or after a failure. */
    val audioFileLiveData: LiveData<String?> =
        downloadLiveDataView.map { (it.resource.data as NoorAlhadiSound?)?.nooralhadi?.savePath }

    /** The download state of the aya audio that getVerses asks for. */
    val verses get() = downloadLiveDataView

    /** Fetches one aya's audio (from disk when already downloaded); the result arrives on verses. */
    fun getVerses(context: Context, suraId: String, verseId: String) =
        downloadAudioOfVerseParhizgar(context, suraId, verseId)

    @Keep
    data class SpecialAyaState(
        val sura_id: String,
        val aya_id: String,
        val hefz_state: String
    )

    /**
     * Requests an exam of the general course for one aya, using the user passed in rather than
     * re-reading it. A null user throws at !! and is posted as a failure on examLiveData, and the
     * exam argument is always null for this request.
     */
    fun getExamFromServer(
        curUser: UserModel?,
        mSuraID: String,
        mAyaID: String,
        sysaroId: Int?
    ) {
        viewModelScope.launch {
            examLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
            try {
                val hashedCurUser = curUser!!.toBaseRequestBody()
                val typeCourse = encodeBase64(TypeCourse.GENERAL.value)
                val suraId = encodeBase64(mSuraID)
                val ayaId = encodeBase64(mAyaID)
                // A null sysaro id is sent as null rather than encoded.
                val sysaroID = sysaroId?.let { encodeBase64(it.toString()) }
                val exam = null
                val newData =
                    examRepository.getExam(
                        hashedCurUser,
                        typeCourse,
                        suraId,
                        ayaId,
                        sysaroID,
                        exam
                    )
                examLiveData.postValue(errorLogger.successResourceChecked(newData))
            } catch (e: Exception) {
                failWithException(errorLogger, e, examLiveData)
            }
        }
    }

    /** Asks the server for the exam of a page or hizb of the user's course; the page goes only with a page exam. */
    fun getExamFromServer(examType: String?, typeId: String, page: Int?) {
        viewModelScope.launch {
            examLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
            try {
                // A missing stored user, or a user without a course type, throws inside the try
                // and becomes a failure on examLiveData.
                val user = getCurrentUser()!!
                val newData = examRepository.getExam(
                    user.toBaseRequestBody(),
                    encodeBase64(user.courses_usersType!!.value),
                    encodeBase64(examType ?: ""),
                    encodeBase64(typeId),
                    page?.let { encodeBase64(it.toString()) },
                    null
                )
                examLiveData.postValue(errorLogger.successResourceChecked(newData))
            } catch (e: Exception) {
                failWithException(errorLogger, e, examLiveData)
            }
        }
    }

    /**
     * Starts a loop that checks the player position every 100 ms and replays the range from
     * startTimeToWatch to endTimeToWatch. The returned Job is the handle for stopping it, for
     * instance through cancelJob.
     */
    fun getAudioProgress(
        context: Context,
        audioStreaming: ExoPlayer,
        verseText: String,
        tvAudioProgress: TextView,
        sliderPosition: Int,
        imageView: ImageView,
        startTimeToWatch: Long,
        endTimeToWatch: Long
    ): Job {
        // Counts how many times the end of the range has been reached; only the loop below reads
        // or changes it.
        var progress = 0
        return viewModelScope.launch {
            if (isActive) {
                // The flow never completes by itself: it ends only when the surrounding coroutine
                // is cancelled, either by cancel() below or from outside. The position is read on
                // the main thread because of flowOn(Dispatchers.Main).
                flow {
                    while (true) {
                        emit(audioStreaming.currentPosition)
                        delay(100)
                    }
                }
                    .flowOn(Dispatchers.Main)
                    .collect { countTime ->
                        // Replays the watched range until it has been heard sliderPosition times
                        if (countTime >= endTimeToWatch) {
                            // With sliderPosition 3, the first and second times the end is reached
                            // the player seeks back to the start; the third time, progress reaches
                            // 3, so playback pauses and the loop stops. A sliderPosition of 0 or 1
                            // stops at the first end.
                            progress++
                            if (progress >= sliderPosition) {
                                audioStreaming.pause()
                                // Cancels the coroutine launched above, which ends the endless
                                // flow at its next delay.
                                cancel()
                            } else {
                                audioStreaming.seekTo(startTimeToWatch)
                            }
                        }
                    }
            }
        }
    }

    /**
     * Fetches the last action recorded for the user's course. A missing user or a missing course
     * type throws inside the try and is posted as a failure on lastActionLiveData.
     */
    fun getLastUserActionToDo() {
        viewModelScope.launch {
            lastActionLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
            val currentUser = getCurrentUser()
            try {
                val hashedCurUser = currentUser!!.toBaseRequestBody()
                val courseId = encodeBase64(currentUser.courses_usersType!!.value)
                val lastAction = courseRepository.getAction(hashedCurUser, courseId)
                lastAction.soltelor
                lastActionLiveData.postValue(errorLogger.successResourceChecked(lastAction))
            } catch (e: Exception) {
                failWithException(errorLogger, e, lastActionLiveData)
            }
        }
    }

    /**
     * Reports a submitted aya, with its page and sysaro, to the course server; the result or
     * failure goes to submitLiveData.
     */
    fun saveSubmitInServer(
        course: TypeCourse,
        suraId: String,
        ayaId: Int,
        page: Int,
        sysaroId: Int
    ) {
        viewModelScope.launch {
            submitLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
            try {
                val hashedCurUser = getCurrentUser()!!.toBaseRequestBody()
                val newData =
                    courseRepository.saveSubmitInCourse(
                        hashedCurUser,
                        encodeBase64(course.value),
                        encodeBase64(suraId),
                        encodeBase64(ayaId.toString()),
                        encodeBase64(page.toString()),
                        encodeBase64(sysaroId.toString())
                    )
                submitLiveData.postValue(errorLogger.successResourceChecked(newData))
            } catch (e: Exception) {
                failWithException(errorLogger, e, submitLiveData)
            }
        }
    }

    /**
     * Marks an aya as CAN_MEMORIZE on the server and shares saveStateLiveData with
     * saveSpecialAyas. The callback gets the raw response before the checked resource is posted.
     * It is skipped entirely when the request or the user lookup throws.
     */
    fun saveHafezStateInServer(
        courses_usersType: TypeCourse,
        suraId: String,
        ayaId: Int,
        page: Int,
        sysaroId: Int,
        callback: (Any?) -> Unit
    ) {
        viewModelScope.launch {
            val liveData = saveStateLiveData
            try {
                liveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
                val hashedCurUser = getCurrentUser()!!.toBaseRequestBody()
                val newData =
                    courseRepository.saveHafezStateInCourse(
                        hashedCurUser,
                        encodeBase64(courses_usersType.value),
                        encodeBase64(suraId),
                        encodeBase64(ayaId.toString()),
                        encodeBase64(page.toString()),
                        encodeBase64(HefzState.CAN_MEMORIZE.value),
                        encodeBase64(sysaroId.toString())
                    )
                callback(newData)
                liveData.postValue(errorLogger.successResourceChecked(newData))
            } catch (e: Exception) {
                failWithException(errorLogger, e, liveData)
            }
        }
    }

    /**
     * Wraps a download result so downloadLiveData can carry it; audioFileLiveData reads the saved
     * path out of nooralhadi.
     */
    @Keep
    data class NoorAlhadiSound(val nooralhadi: DownloadAudioOfVerseParhizgarResponse? = null)

    /**
     * savePath is the absolute path under filesDir; the other fields echo the request, so a
     * receiver can tell which aya and page the file belongs to.
     */
    @Keep
    data class DownloadAudioOfVerseParhizgarResponse(
        val savePath: String,
        val sura: String? = null,
        val aya: String? = null,
        val page: Int? = null,
        val sysaroID: Int? = null
    )

    companion object {
        /**
         * Joins padNumber of the sura and verse ids with the audio extension. A null from
         * padNumber throws at !!: inside a download the catch turns this into a posted failure,
         * but getAudioFileName passes the exception on to its caller.
         */
        private fun buildAudioFileName(suraId: String, verseId: String) =
            "${suraId.padNumber()!!}${verseId.padNumber()!!}${ConstantString.AUDIO_FORMAT.value}"
    }
}
