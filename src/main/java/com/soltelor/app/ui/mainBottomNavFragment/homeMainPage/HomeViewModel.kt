/*
 * Backs the home and memorize screens: each loader launches a coroutine in viewModelScope and
 * posts its result as a ResourceOnce<NewResource<…>> to its LiveData, and derived LiveData unwrap
 * those results so the screens get plain payloads, null while loading or failed. It also imports
 * the Quran database: loadQuranFile downloads the zip, unzipDatabase unpacks it off the main
 * thread, and initDataBase copies every row into the local repository while reporting progress
 * codes to a ProgressView. getLastQuranDatabase forwards those codes to dataBaseState and needs
 * homeView assigned before it is called. The nested data classes are the Gson shapes of the
 * server's replies.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import listeners.DatabaseInitListener as ProgressView
import android.app.Application
import android.os.Parcelable
import android.util.Log
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.MeshkatModel
import com.soltelor.app.data.repositories.BannerRepository
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.ReviewRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.repositories.VersionRepository
import com.soltelor.app.data.repositories.VideoRepository
import com.soltelor.app.data.resposes.QuranModelResponse
import com.soltelor.app.utils.getQuranDatabasePath
import com.soltelor.app.utils.getQuranDatabaseZipPath
import com.soltelor.app.utils.NewResource
import cache.HomeCacheAccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import app.core.misc.ApiClientManager
import app.core.misc.DownloadTask
import app.core.misc.ResourceOnce
import com.soltelor.app.home.TopUsersCallback as HomeTopUsersCallback
import com.google.gson.annotations.SerializedName as JsonKey
import date.DayKey as KeyParts
import java.io.File
import app.text.failWithException
import app.text.loading
import app.text.success
import com.soltelor.app.utils.encodeBase64
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.getHomeTopUsers as loadHomeTopUsers
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.getOtherUserProfileData as loadOtherUserProfileData
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.getBanners as loadBanners
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.getCountUsersTelralor as loadCountUsersTelralor
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.getLastAya as loadLastAya
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.getNotifications as loadNotifications
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.getLastUserActionToDo as loadLastUserActionToDo
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.getHafezStateInServer as loadHafezStateInServer
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.getLastQuranDatabase as loadLastQuranDatabase
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import com.soltelor.app.data.database.tabels.VideoModel
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.data.resposes.BannerResponse
import com.soltelor.app.data.resposes.GetHafezStateResponse
import com.soltelor.app.data.resposes.GetNotificationResponse
import com.soltelor.app.data.resposes.GetStartFromWhichJuzResponse
import com.soltelor.app.data.resposes.TopUsersRateResponse

/**
 * Coroutines started in viewModelScope are cancelled when this view model is cleared, so a loader
 * still running then never posts its result.
 */
class HomeViewModel constructor(
    val application: Application,
    val userRepository: UserRepository,
    val assetLocalFileRepository: QuranLocalRepository,
    val bannerRepository: BannerRepository,
    val videoRepository: VideoRepository,
    val courseRepository: CourseRepository,
    reviewRepository: ReviewRepository,
    val versionRepository: VersionRepository,
    val homeCache: HomeCacheAccess,
) : ViewModel() {

    /**
     * One ApiClientManager per view model, also exposed as resourceFactory; the loaders use its
     * success and failWithException to wrap results and errors before posting them.
     */
    val apiClientManager = ApiClientManager()

    var selectedIndex = -1

    /**
     * Carries the raw progress codes that getLastQuranDatabase forwards, for example -1 when a
     * download starts, 0 to 100 while rows are imported, and -11 when a required table is missing.
     */
    val dataBaseState = MutableLiveData<Int>()
    val mutableOtherUserProfile = MutableLiveData<ResourceOnce<NewResource<UserModel>>>()
    /**
     * Aliases such as this one hold the same MutableLiveData object, not a read-only view, so a
     * write through either name reaches the same observers.
     */
    val otherUserProfile = mutableOtherUserProfile
    val mutableUserProfile = MutableLiveData<ResourceOnce<NewResource<UserModel>>>()
    val userProfile = mutableUserProfile
    val mutableTopUsers = MutableLiveData<ResourceOnce<NewResource<List<UserModel>>>>()
    val topUsers = mutableTopUsers
    val mutableUserCourses = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val userCourses = mutableUserCourses
    val mutableLastDalroto = MutableLiveData<ResourceOnce<NewResource<LastDalrotoSoltelor>>>()
    val lastDalroto = mutableLastDalroto
    val mutableTodayAya = MutableLiveData<ResourceOnce<NewResource<TodayAyaResponse>>>()
    val todayAya = payload<TodayAyaResponse>(mutableTodayAya)
    val mutableCountUsersTelralor = MutableLiveData<ResourceOnce<NewResource<CountUsersTelralor>>>()
    /**
     * Null while loading, on failure, or when the reply has no soltelor block or no count.
     */
    val countUsersTelralor: LiveData<Int?> =
        payload<CountUsersTelralor>(mutableCountUsersTelralor).map { it?.soltelor?.count_users_telralor }
    val mutableTicket = MutableLiveData<ResourceOnce<NewResource<TicketModel>>>()
    val ticket = mutableTicket
    val mutableUserMeshkat = MutableLiveData<ResourceOnce<NewResource<SoltelorMeshkatResponse>>>()
    val userMeshkat = mutableUserMeshkat
    val mutableMeshkatByIndex = MutableLiveData<ResourceOnce<NewResource<SoltelorMeshkatResponse>>>()
    val meshkatByIndex = mutableMeshkatByIndex
    val mutableBanner = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val banner = mutableBanner
    val mutableVideos = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val videos = mutableVideos
    val mutableOnlineChat = MutableLiveData<ResourceOnce<NewResource<SoltelorOnlineResponse>>>()
    val onlineChat = mutableOnlineChat
    val mutableOwqat = MutableLiveData<ResourceOnce<NewResource<OwqatResponse>>>()
    val owqat = mutableOwqat
    val mutableReviews = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val reviews = mutableReviews
    val mutableLatestAppVersion = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val latestAppVersion = mutableLatestAppVersion
    val mutableIsOnGoneChat = MutableLiveData<Boolean>()
    val isOnGoneChat = mutableIsOnGoneChat
    val mutableIsOnline = MutableLiveData<Boolean?>()
    val isOnline = mutableIsOnline

    // The names the home and memorize screens and this view model's loaders use.
    val resourceFactory get() = apiClientManager
    val homeCacheManager get() = homeCache
    val profileLiveData get() = mutableOtherUserProfile
    val userProfileLiveData get() = mutableUserProfile
    val topUsersLiveData get() = mutableTopUsers
    val userCoursesLiveData get() = mutableUserCourses
    val lastAyaLiveData get() = mutableLastDalroto
    val todayAyaLiveData get() = mutableTodayAya
    val countUsersTelralorLiveData get() = mutableCountUsersTelralor
    val meshkatLiveData get() = mutableUserMeshkat
    val otherMeshkatLiveData get() = mutableMeshkatByIndex
    val bannersLiveData get() = mutableBanner
    val owqatLiveData get() = mutableOwqat
    /**
     * Both homeLiveData and owqatLiveData return mutableOwqat, so the prayer-time result and the
     * home result share one LiveData.
     */
    val homeLiveData get() = mutableOwqat
    /**
     * These six have no separate mutable field; their loaders post to them directly and the
     * derived LiveData below read from them.
     */
    val hafezStateLiveData = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val startJuzLiveData = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val userPaidCourseLiveData = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val notificationsLiveData = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val actionLiveData = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    val quranLiveData = MutableLiveData<ResourceOnce<NewResource<Any>>>()
    // The home screen reads the payloads of the loaders' results (null while loading or failed).
    val banners = payload<BannerResponse>(mutableBanner)
    /**
     * Each new result replaces the source this LiveData follows. With lastAya 7 and lastSura 2 it
     * follows the repository's getVerse(7, 2); if either is missing, or the data is not a
     * LastDalrotoSoltelor, it shows null.
     */
    val lastAya: LiveData<ArQuranModel?> = mutableLastDalroto.switchMap<ResourceOnce<NewResource<LastDalrotoSoltelor>>, ArQuranModel?> { result ->
        val last = (result.resource.data as? LastDalrotoSoltelor)?.soltelor
        if (last?.lastAya != null && last.lastSura != null) {
            assetLocalFileRepository.getVerse(last.lastAya, last.lastSura).map<ArQuranModel, ArQuranModel?> { it }
        } else {
            MutableLiveData<ArQuranModel?>(null)
        }
    }
    val notifications: LiveData<List<GetNotificationResponse.Notification>?> =
        payload<GetNotificationResponse>(notificationsLiveData).map { it?.soltelor?.notifications }
    val lastUserActionToDo: LiveData<ActionModelResponse.LastActionToDoModel?> =
        payload<ActionModelResponse>(actionLiveData).map { it?.soltelor }
    val hafezStateInServer = payload<GetHafezStateResponse>(hafezStateLiveData)
    val startJuzInServer = payload<GetStartFromWhichJuzResponse>(startJuzLiveData)
    /**
     * The same QuranLocalRepository as assetLocalFileRepository, under the name the loaders use.
     */
    val quranRepository get() = assetLocalFileRepository
    val mutableVideo = MutableLiveData<VideoModel?>()
    val video: LiveData<VideoModel?> = mutableVideo
    val mutableUserState = MutableLiveData<UserState?>()
    val userState: LiveData<UserState?> = mutableUserState

    /**
     * The cast is safe because T is reified: when the data is absent or has another type, as?
     * gives null, so a loading or failed result maps to null.
     */
    private inline fun <reified T> payload(source: LiveData<out ResourceOnce<*>>): LiveData<T?> =
        source.map { it.resource.data as? T }

    /**
     * The user's rate last shown on the memorize tab; -1 until the first value is seen.
     */
    var lastRateCount = -1

    /**
     * Joins the two parts with a slash, so a key with first 12 and second 3 becomes "12/3".
     */
    fun formatKey(parts: KeyParts): String {
        return "${parts.first}/${parts.second}"
    }

    /**
     * The three tables are matched by row position, so all must hold the verses in the same order.
     * Progress is posted on Main through viewModelScope, but -11 is reported directly on the
     * calling thread.
     */
    suspend fun initDataBase(quranModelResponse: QuranModelResponse, unzipProgressListener: ProgressView) {
        val localDataBase = assetLocalFileRepository.readLocalDataBase()
        // Runs asynchronously on Main, so the 0 with isStart true is queued rather than delivered
        // before the loop starts.
        viewModelScope.launch(Dispatchers.Main) {
            unzipProgressListener.onProgress(0, true)
        }
        // When the database read returns null, all three lookups give null and the check below
        // reports -11 and stops before any row is inserted.
        val ayaListTranslate = localDataBase?.first { it.name == "quran_text" }
        val ayaListFaGharaati = localDataBase?.first { it.name == "fa_gharaati" }
        val ayaListTafsir = localDataBase?.first { it.name == "tafsir" }
        if (ayaListTranslate == null || ayaListFaGharaati == null || ayaListTafsir == null) {
            unzipProgressListener.onProgress(-11, false)
            return
        }
        // The translation table's row count is the denominator for the progress percentage.
        val max = ayaListTranslate.data.size
        // Starts below any real percentage, so the first row, at 0%, is always reported.
        var lastEmitedNumber = -9
        ayaListTranslate.data.forEachIndexed { index, ayaModel ->
            val process = (index * 100.0f / max).toInt()
            if (lastEmitedNumber != process) {
                Log.d("accasscc", "getLastQuran: $process")
                viewModelScope.launch(Dispatchers.Main) {
                    unzipProgressListener.onProgress(process, false)
                }
                lastEmitedNumber = process
            }
            if (process == 100) {
                unzipProgressListener.onProgress(
                    -999,
                    false
                )
            }
            // aya ids start at 1, the parallel lists are indexed from 0
            val ayaIndex = ayaModel.id.toInt() - 1
            // Combines the translation row's fields with the text at the same position in
            // fa_gharaati and tafsir; the final argument is always 0 here.
            val arQuranModel = ArQuranModel(
                ayaModel.id.toInt(),
                ayaModel.sura.toInt(),
                ayaModel.sura_name,
                ayaModel.aya_in_sura.toInt(),
                ayaModel.juz.toInt(),
                ayaModel.hizb.toInt(),
                ayaModel.page.toInt(),
                ayaModel.sajde,
                ayaModel.sajde_type,
                ayaModel.text,
                ayaListFaGharaati.data[ayaIndex].text,
                ayaListTafsir.data[ayaIndex].text,
                ayaModel.text_clean,
                0
            )
            // One insert per verse, in the same order as the translation table.
            assetLocalFileRepository.insert(arQuranModel)
        }
        // The database file is deleted only after all rows are copied, so an exception part-way
        // through leaves it on disk.
        File(application.getQuranDatabasePath()).delete()
        // The response is saved under HOME_QURAN_MODEL only after a full import, so a run that
        // stops early does not record it.
        homeCache.saveHomeCache(quranModelResponse, ConstantString.HOME_QURAN_MODEL.value)
        // The final 100 is queued on Main after every insert has been done.
        viewModelScope.launch(Dispatchers.Main) {
            unzipProgressListener.onProgress(100, false)
        }
    }


    /**
     * Reports -1 with isStart true before the download starts, then hands the download's progress
     * and completion to an UnzipProgressListener that wraps the caller's listener, this view model
     * and the response.
     */
    fun loadQuranFile(
        quranModelResponse: QuranModelResponse,
        unzipProgressListener: ProgressView,

        ) {
        unzipProgressListener.onProgress(-1, true)
        val file = File(application.getQuranDatabaseZipPath())
        // Writes the zip to the path from getQuranDatabaseZipPath; no listener is passed as the
        // second argument.
        DownloadTask(
            file,
            null,
            UnzipProgressListener(unzipProgressListener, this, quranModelResponse)
        ).execute(quranModelResponse.path)
    }

    /**
     * Unzips the Quran database (from the bundled asset, or the downloaded zip) off the main
     * thread and imports it.
     */
    fun unzipDatabase(copyFromAssets: Boolean, quranModelResponse: QuranModelResponse, unzipProgressListener: ProgressView) {
        // Runs on the IO dispatcher so unzipping and importing stay off the main thread;
        // cancellation of viewModelScope also stops it.
        viewModelScope.launch(Dispatchers.IO) {
            HomeViewModelUnzipDatabase(copyFromAssets, this@HomeViewModel, quranModelResponse, unzipProgressListener).run()
        }
    }

    // The home screen's loaders: each runs its request in this view model's scope and posts the
    // result to the LiveData named above.
    fun getBanners() {
        // Every loader below hands work to the extension with the matching imported alias; any
        // failure handling happens inside that extension.
        viewModelScope.launch { loadBanners() }
    }

    fun getCountUsersTelralor() {
        viewModelScope.launch { loadCountUsersTelralor() }
    }

    fun getLastAya() {
        viewModelScope.launch { loadLastAya() }
    }

    fun getNotifications() {
        viewModelScope.launch { loadNotifications() }
    }

    fun getLastUserActionToDo() {
        viewModelScope.launch { loadLastUserActionToDo() }
    }

    fun getHafezStateInServer(course: TypeCourse, courseId: String) {
        viewModelScope.launch { loadHafezStateInServer(course, courseId) }
    }

    fun getStartJuzInServer() {
        viewModelScope.launch { loadStartJuzInServerData() }
    }

    fun getHomeTopUsers(
        typeCourse: TypeCourse,
        whereToSaveData: HomeTopUsersCallback,
    ) {
        viewModelScope.launch {
            loadHomeTopUsers(typeCourse, whereToSaveData)
        }
    }

    fun getOtherUserProfileData(userId: String) {
        viewModelScope.launch {
            loadOtherUserProfileData(userId)
        }
    }

    fun getOwqatByCity(city: String?) {
        // The loading state is set synchronously, before the coroutine starts, so observers see it
        // even if the request finishes quickly.
        mutableOwqat.value = ResourceOnce(NewResource.loading())
        viewModelScope.launch {
            loadOwqatByCityData(city)
        }
    }

    fun getTopUsers() {
        viewModelScope.launch {
            loadTopUsersData()
        }
    }

    fun getUserCourses() {
        viewModelScope.launch {
            try {
                // With no stored user, !! throws a NullPointerException; the catch below passes it
                // to failWithException like any request error.
                val user = getUser()!!
                mutableUserCourses.value = resourceFactory.success(
                    courseRepository.getHafezCourses(user.toBaseRequestBody(), user.courses_usersType?.value.encodeBase64())
                )
            } catch (e: Exception) {
                resourceFactory.failWithException(e, mutableUserCourses)
            }
        }
    }

    fun getUser(): UserModel? {
        return if (userRepository.hasUserModel()) {
            userRepository.getUserModel()
        } else {
            null
        }
    }

    fun getUserMeshkat(index: Int) {
        // -1 stands for the current user's own meshkat
        val meshkatLiveData = if (index == -1) mutableUserMeshkat else mutableMeshkatByIndex
        viewModelScope.launch {
            try {
                val user = getUser()!!
                // -1 is sent as the Base64 of the text "null", any other index as its decimal text.
                meshkatLiveData.value = resourceFactory.success(userRepository.getUserMeshkat(
                    user.toBaseRequestBody(),
                    user.courses_usersType?.value.encodeBase64(),
                    (if (index == -1) "null" else "$index").encodeBase64()
                ))
            } catch (e: Exception) {
                // The failure goes to the same LiveData chosen for the index, so a failed lookup
                // for another user never touches the current user's meshkat.
                resourceFactory.failWithException(e, meshkatLiveData)
            }
        }
    }

    fun getUserProfileData() {
        viewModelScope.launch {
            try {
                // Sends three values: the user's base request body, the server id in Base64, and
                // the course type in Base64.
                val user = getUser()!!
                mutableUserProfile.value = resourceFactory.success(
                    userRepository.getUserProfileData(user.toBaseRequestBody(), user.userIdInServer.encodeBase64(), user.courses_usersType?.value.encodeBase64())
                )
            } catch (e: Exception) {
                resourceFactory.failWithException(e, mutableUserProfile)
            }
        }
    }

    fun loadOnlineChat() {
        // The loading state is posted before HomeViewModelLoadOnlineChat runs in viewModelScope.
        mutableOnlineChat.value = ResourceOnce(NewResource.loading())
        viewModelScope.launch {
            HomeViewModelLoadOnlineChat(this@HomeViewModel).run()
        }
    }

    fun getUserInfo(): UserModel? = getUser()

    fun updateUser(model: UserModel?) = saveUser(model)

    /** Posts the stored user's state, for the home screen to redraw its course card. */
    fun getUserState(user: UserModel?) {
        // A null argument falls back to the stored user; with neither available, null is posted.
        mutableUserState.value = (user ?: getUser())?.stateType
    }

    fun getTodayAya() {
        viewModelScope.launch {
            try {
                // A missing user and a failed request both end in failWithException on
                // mutableTodayAya.
                mutableTodayAya.value = resourceFactory.success(userRepository.loadTodayAya(getUser()!!.toBaseRequestBody()))
            } catch (e: Exception) {
                resourceFactory.failWithException(e, mutableTodayAya)
            }
        }
    }

    /** Posts the video with this id, or null when it cannot be fetched. */
    fun getVideo(videoId: String) {
        viewModelScope.launch {
            mutableVideo.value = try {
                // Every failure, including a missing user, posts null, so observers cannot
                // distinguish a missing video from an error.
                videoRepository.getVideo(getUser()!!.toBaseRequestBody(), videoId).soltelor.video
            } catch (e: Exception) {
                null
            }
        }
    }

    /** Hands the top users of a course to [onLoaded]; a failed request leaves the card as it is. */
    fun getTopUsersRate(typeCourse: TypeCourse, onLoaded: (TopUsersRateResponse) -> Unit) {
        viewModelScope.launch {
            try {
                // onLoaded runs in viewModelScope and is not called when the request throws.
                onLoaded(userRepository.getTopUsersRate(getUser()!!.toBaseRequestBody(), typeCourse.value))
            } catch (e: Exception) {
                Log.e("HomeViewModel", "top users", e)
            }
        }
    }

    /** Home's view that asks for the check: the check's dialog is shown on it, never after it is gone. */
    lateinit var homeView: LifecycleOwner

    /**
     * Checks the Quran database version and imports it; [onDownload] is told once, when a
     * download or import starts and home's view is started, and the progress goes to dataBaseState.
     */
    fun getLastQuranDatabase(isForce: Boolean, onDownload: () -> Unit) {
        // homeView is read once here; if it was never assigned, this throws
        // UninitializedPropertyAccessException before anything is launched.
        val view = homeView
        viewModelScope.launch {
            // Local to this call, so each call to getLastQuranDatabase can trigger onDownload
            // again, once.
            var started = false
            loadLastQuranDatabase(isForce, object : ProgressView {
                override fun onProgress(progress: Int, isStart: Boolean) {
                    if (!started) {
                        started = true
                        // withStarted waits until the view is at least STARTED, and the view's
                        // lifecycleScope is cancelled when it is destroyed, so onDownload never
                        // runs on a destroyed view.
                        view.lifecycleScope.launch { view.withStarted { onDownload() } }
                    }
                    // postValue works from any thread, but values posted before the main thread
                    // runs are merged, so only the latest one is delivered.
                    dataBaseState.postValue(progress)
                }
            })
        }
    }

    fun saveUser(model: UserModel?) {
        // A null model is ignored, so the stored user stays as it is.
        if (model == null) return
        userRepository.saveUser(model)
    }


    @Keep
    data class SoltelorMeshkatResponse(
        @field:JsonKey("haqiqapp")
        val soltelor: MeshkatResponse? = null,
    )

    /**
     * Unlike most replies here, soltelor is not nullable and has no default.
     */
    @Keep
    data class SoltelorOnlineResponse(
        @field:JsonKey("haqiqapp")
        val soltelor: TicketModel,
    )

    /**
     * The fields without JsonKey take their JSON names from the Gson naming policy in use.
     */
    @Keep
    data class MeshkatResponse(
        val code: Int? = null,
        val user_id: Int? = null,
        val meshkat: MeshkatModel?,
        val token: String? = null
    )

    @Keep
    data class TodayAyaResponse(
        @field:JsonKey("haqiqapp")
        val soltelor: Soltelor? = null,
    ) {
        @Keep
        data class Soltelor(
            @field:JsonKey("aya_id")
            val ayaId: String? = null,
            @field:JsonKey("sura_id")
            val suraId: String? = null,
            @field:JsonKey("token")
            val token: String? = null
        )
    }

    @Keep
    data class TicketModel(
        @field:JsonKey("ticket_id")
        val ticket: String?,
    )

    /**
     * The lastAya LiveData reads lastAya and lastSura from this reply and needs both to look up a
     * verse.
     */
    @Keep
    data class LastDalrotoSoltelor(
        @field:JsonKey("haqiqapp")
        val soltelor: Soltelor? = null,
    ) {
        @Keep
        data class Soltelor(
            @field:JsonKey("last_aya")
            val lastAya: Int? = null,
            @field:JsonKey("last_sura")
            val lastSura: Int? = null,
            @field:JsonKey("token")
            val token: String? = null
        )
    }

    /**
     * The count's constructor default is 0; countUsersTelralor still gives null when the whole
     * soltelor block is missing.
     */
    @Keep
    data class CountUsersTelralor(
        @field:JsonKey("haqiqapp")
        val soltelor: Soltelor? = null,
    ) {
        @Keep
        data class Soltelor(
            @field:JsonKey("count_users_telralor")
            val count_users_telralor: Int? = 0,
        )
    }

    @Keep
    @Parcelize
    data class OwqatResponse(
        @field:JsonKey("ok")
        val ok: Boolean? = null,
        @field:JsonKey("result")
        val result: Result? = null,
    ) : Parcelable {

        @Keep
        @Parcelize
        data class Result(
            @field:JsonKey("azan_maghreb")
            val azanMaghreb: String? = null,
            @field:JsonKey("azan_sobh")
            val azanSobh: String? = null,
            @field:JsonKey("azan_zohr")
            val azanZohr: String? = null,
            @field:JsonKey("day")
            val day: Int? = null,
            @field:JsonKey("ghorub_aftab")
            val ghorubAftab: String? = null,
            @field:JsonKey("month")
            val month: Int? = null,
            @field:JsonKey("nimeshab")
            val nimeshab: String? = null,
            @field:JsonKey("tolu_aftab")
            val toluAftab: String? = null
        ) : Parcelable
    }


}
