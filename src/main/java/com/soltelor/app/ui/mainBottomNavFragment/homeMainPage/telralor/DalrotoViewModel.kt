/*
 * Holds the home screen's telralor state and requests, which go through the course repository and
 * reach the UI as LiveData or callbacks. Each network method runs in viewModelScope and reads the
 * stored user, from which it builds the request body. It Base64-encodes every parameter as a
 * string, then posts a Resource or reports an exception through the shared apiClientManager.
 * getKhatms and getLastTelralor post the home cache first, merged with the positions kept on the
 * user, then fetch from the server and write a differing response back to that cache. The
 * Room-backed methods and the companion builder turn Quran table rows into grouped rows and
 * per-sura page counts.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor

import android.app.Application
import android.os.Build
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cache.HomeCacheAccess
import com.soltelor.app.data.database.TelralorSaveModel
import com.soltelor.app.data.database.cash.HomeCache
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.TelralorRangeType
import com.soltelor.app.data.models.TelralorModel
import com.soltelor.app.data.models.SuraAyasPages
import com.soltelor.app.data.models.SuraAyasPagesModel
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.resposes.BaseResponse
import com.soltelor.app.data.resposes.TelralorListResponse
import com.soltelor.app.data.resposes.LastTelralorResponse
import app.text.CommonUtils
import app.text.CommonUtils as ResourceErrorHandler
import app.core.misc.ResourceOnce as Resource
import app.text.successResource
import app.text.successResourceChecked
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.coroutines.launch
import app.core.misc.ApiClientManager
import app.db.query.ArQuranGroupQuery
import com.orhanobut.hawk.Hawk as AnalyticsTracker

/**
 * The application argument is not stored. The repositories and the home cache store are shared
 * with the Java callers through public fields.
 */
class DalrotoViewModel(
    application: Application,
    @JvmField
    val assetLocalFileRepository: QuranLocalRepository,
    val courseRepository: CourseRepository,
    val userRepository: UserRepository,
    val homeCacheStore: HomeCacheAccess
) : ViewModel(){

    /**
     * This is the same UserRepository instance as userRepository, exposed as a plain JVM field
     * under a second name.
     */
    @JvmField
    val repository: UserRepository = userRepository

    /**
     * This one instance is passed to every successResource, successResourceChecked and
     * failWithException call, so all results and errors are wrapped the same way.
     */
    private val apiClientManager = ApiClientManager()

    /** Java callers read the Quran repository through this getter as well as through the field. */
    fun getAssetLocalFileRepository(): QuranLocalRepository = assetLocalFileRepository

    private val _frequentPhrases = MutableLiveData<Resource<FrequentPhrasesSoltelor?>?>()
    val frequentPhrases: LiveData<Resource<FrequentPhrasesSoltelor?>?> = _frequentPhrases

    /**
     * All five streams are written with postValue from coroutines. An observer sees only the
     * latest Resource, and may miss one of two quick posts.
     */
    private val _lastTelralor = MutableLiveData<Resource<LastTelralorResponse?>?>()
    val lastTelralor: LiveData<Resource<LastTelralorResponse?>?> = _lastTelralor

    /**
     * This can receive two values per getKhatms call: the merged cached list and then the server
     * list.
     */
    private val _khatms = MutableLiveData<Resource<TelralorListResponse?>?>()
    val khatms: LiveData<Resource<TelralorListResponse?>?> = _khatms

    private val _createTelralor = MutableLiveData<Resource<BaseResponse?>?>()
    val createTelralor: LiveData<Resource<BaseResponse?>?> = _createTelralor

    private val _deleteTelralor = MutableLiveData<Resource<BaseResponse?>?>()
    val deleteTelralor: LiveData<Resource<BaseResponse?>?> = _deleteTelralor

    /** The create-khatm sheet starts a new telralor and reads its result under these names. */
    public fun createTelralor(name: String, type: TelralorRangeType, begin: Int, to: Int) = createNewTelralor(name, type, begin, to)
    /**
     * This returns the same LiveData object as createTelralor, not a copy.
     */
    public val createTelralorResult get() = createTelralor

    /**
     * The range type is sent as its value string and the bounds as decimal text. For example,
     * begin 3 becomes the Base64 form of "3". The server reply goes through
     * successResourceChecked, so its check decides between success and error.
     */
    public fun createNewTelralor(name: String, telralorRangeType: TelralorRangeType, begin: Int, to: Int) {
        viewModelScope.launch {
            try {
                val user = userRepository.getUserModel()
                // A missing user throws a NullPointerException. It is caught below and reported
                // through _createTelralor.
                val body = user!!.toBaseRequestBody()

                val encodedCodeName = CommonUtils.encodeBase64(name)
                val encodedType = CommonUtils.encodeBase64(telralorRangeType.value)
                val encodedBegin = CommonUtils.encodeBase64(begin.toString())
                val encodedTo = CommonUtils.encodeBase64(to.toString())

                val data = courseRepository.createNewTelralor(body, encodedCodeName, encodedType, encodedBegin, encodedTo)

                _createTelralor.postValue(apiClientManager.successResourceChecked(data))
            } catch (ex: Exception) {
                ResourceErrorHandler.failWithException(apiClientManager, ex, _createTelralor)
            }
        }
    }

    /**
     * The LiveData reruns the kind-3 group query whenever Room invalidates the ArQuranModel table.
     * The query's final flag is true only on Android 11 (API 30) and later.
     */
    public fun arQuranModels(from: Int, to: Int): LiveData<List<ArQuranModel>> =
        assetLocalFileRepository.quranDao.database.invalidationTracker.createLiveData(
            arrayOf("ArQuranModel"), false,
            ArQuranGroupQuery(
                from, to, 3,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            )
        ) as LiveData<List<ArQuranModel>>

    /** One row per sura, the first [limit] from [offset]: what the course cards read their page counts from. */
    public fun loadSuraPages(limit: Int, offset: Int): LiveData<List<ArQuranModel>> = arQuranModels(limit, offset)

    /**
     * One row per hizb (kind 0), page (kind 1) or juz (kind 2), paged and ordered like
     * arQuranModels; each row carries the number of ayas in its group.
     */
    public fun groupedAyat(kind: Int, offset: Int, limit: Int): LiveData<List<ArQuranModel>> =
        assetLocalFileRepository.quranDao.database.invalidationTracker.createLiveData(
            arrayOf("ArQuranModel"), false,
            ArQuranGroupQuery(limit, offset, kind, Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        ) as LiveData<List<ArQuranModel>>

    /**
     * The user's last reading position is sent without a telralor id. The callback runs on the
     * coroutine's dispatcher.
     */
    public fun saveLastAya(sura: Int, aya: Int, callback: (Boolean, TelralorSaveModel?) -> Unit) {
        viewModelScope.launch {
            try {
                val user = userRepository.getUserModel()
                val body = user!!.toBaseRequestBody()

                courseRepository.saveLastAyaDalroto(
                    body,
                    CommonUtils.encodeBase64(sura.toString()),
                    CommonUtils.encodeBase64(aya.toString())
                )

                // Success is reported with no TelralorSaveModel, so callers must not expect one from
                // this path.
                callback(true, null)
            } catch (ex: Exception) {
                // On failure the exception is only printed. The caller learns of it through the
                // false flag.
                ex.printStackTrace()
                callback(false, null)
            }
        }
    }

    /**
     * The callback always gets a TelralorSaveModel built from the arguments, on both success and
     * failure, so the caller has the position either way.
     */
    public fun saveLastAyaTelralor(sura: Int, aya: Int, per: Int, telralor: Int, callback: (Boolean, TelralorSaveModel) -> Unit) {
        viewModelScope.launch {
            try {
                val user = userRepository.getUserModel()
                val body = user!!.toBaseRequestBody()

                courseRepository.saveLastAyaTelralor(
                    body,
                    CommonUtils.encodeBase64(sura.toString()),
                    CommonUtils.encodeBase64(aya.toString()),
                    CommonUtils.encodeBase64(per.toString()),
                    CommonUtils.encodeBase64(telralor.toString())
                )

                callback(true, TelralorSaveModel(sura, aya, per, telralor))
            } catch (ex: Exception) {
                ex.printStackTrace()
                callback(false, TelralorSaveModel(sura, aya, per, telralor))
            }
        }
    }

    /** Sends a telralor position kept on the device to the server; the callback runs once it is saved. */
    public fun syncTelralor(telralorId: Int, sura: Int, aya: Int, per: Int, callback: () -> Unit) =
        saveLastAyaTelralor(sura, aya, per, telralorId) { saved, _ -> if (saved) callback() }

    /** Sends the last reading position kept on the device; the callback runs once it is saved. */
    public fun syncLastDalroto(sura: Int, aya: Int, callback: () -> Unit) =
        saveLastAya(sura, aya) { saved, _ -> if (saved) callback() }

    /**
     * A null user is ignored, and nothing is cleared.
     */
    public fun saveUser(user: UserModel?) {
        if (user != null) {
            userRepository.saveUser(user)
        }
    }

    /**
     * The request body comes only from the stored user. The phrases arrive in
     * FrequentPhrasesSoltelor and are checked before posting.
     */
    public fun getFrequentPhrases() {
        viewModelScope.launch {
            try {
                val user = userRepository.getUserModel()
                val body = user!!.toBaseRequestBody()

                val data = courseRepository.getFrequentPhrases(body)

                _frequentPhrases.postValue(apiClientManager.successResourceChecked(data))
            } catch (ex: Exception) {
                ResourceErrorHandler.failWithException(apiClientManager, ex, _frequentPhrases)
            }
        }
    }

    /**
     * Nothing is posted and no callback runs, so the caller cannot tell whether the phrase was
     * stored.
     */
    public fun saveFrequentPhrase(text: String) {
        viewModelScope.launch {
            try {
                val user = userRepository.getUserModel()
                val body = user!!.toBaseRequestBody()

                courseRepository.saveFrequentPhrase(body,CommonUtils.encodeBase64(text))

            } catch (ex: Exception) {
                // Failures are ignored.
            }
        }
    }

    /**
     * The id is sent as Base64 of its decimal text. The result is posted to _deleteTelralor, and
     * nothing here removes the telralor from the home cache.
     */
    public fun deleteTelralor(id: Int) {
        viewModelScope.launch {
            try {
                val user = userRepository.getUserModel()
                val body = user!!.toBaseRequestBody()

                val data = courseRepository.deleteTelralor(body,CommonUtils.encodeBase64(id.toString()))

                _deleteTelralor.postValue(apiClientManager.successResourceChecked(data))
            } catch (ex: Exception) {
                ResourceErrorHandler.failWithException(apiClientManager, ex, _deleteTelralor)
            }
        }
    }

    /**
     * The flow is cache first, then network. The cached list is only shown while the request runs,
     * and the server response always follows it. The index is the only parameter sent besides the
     * body.
     */
    public fun getKhatms(index: Int) {
        viewModelScope.launch {
            try {

                val homecache = homeCacheStore.getHomeCache()
                if (homecache?.telralorListResponse != null){

                    val lastUser = userRepository.getUserModel()
                    val khatms = lastUser?.khatms ?: hashMapOf()


                    // Prefer the locally saved position when it is ahead of the cached one.
                    if (khatms.isNotEmpty()){
                        // Entries are edited in place on the cached object before it is posted. A
                        // telralor with no local entry keeps its cached position.
                        homecache.telralorListResponse?.soltelor?.allTelralor?.forEach { telralor ->

                            if (khatms.containsKey(telralor.id)){
                                // Local entries are keyed by telralor id and carry a sura and an
                                // aya. A missing value counts as -1, so any known local value
                                // beats a missing cached one.
                                val newTelralor = khatms[telralor.id]
                                val newPer = newTelralor?.sura ?: -1
                                val newAya = newTelralor?.aya  ?: -1

                                val oldSura = telralor.lastTelralor?.suraId ?: -1
                                val oldAya = telralor.lastTelralor?.ayaId ?: -1

                                // Sura and aya are compared separately. For example, local sura 5
                                // aya 2 against cached sura 7 aya 1 gives 5 > 7 false and 2 > 1
                                // true, so the local 5:2 replaces the cached 7:1.
                                if (newPer > oldSura || newAya > oldAya){
                                    telralor.lastTelralor = TelralorModel.LastTelralor(newTelralor?.aya, newTelralor?.sura)
                                }
                            }
                        }
                    }

                        // The cache is posted even when the user has no local entries. In that
                        // case it is posted unchanged.
                        _khatms.postValue(apiClientManager.successResource(homecache.telralorListResponse))
                }

                val user = userRepository.getUserModel()
                val body = user!!.toBaseRequestBody()
                val data = courseRepository.getAllKhatms(body,CommonUtils.encodeBase64(index.toString()))

                // The comparison uses data equality against the cached object after the local
                // positions were merged into it. When they differ, the fetched response is stored
                // on the current cache, or on a new HomeCache, and the whole object is saved under
                // the HOME_CACHE_MODEL key.
                if (homecache?.telralorListResponse != data){

                    (homeCacheStore.getHomeCache() ?: HomeCache()).apply {
                        this.telralorListResponse = data
                    }.also {
                        AnalyticsTracker.put(ConstantString.HOME_CACHE_MODEL.value, it)
                    }
                }


                // Unlike getLastTelralor, this posts the server response even when it equals the
                // cached one.
                _khatms.postValue(apiClientManager.successResourceChecked(data))
            } catch (ex: Exception) {
                ResourceErrorHandler.failWithException(apiClientManager, ex, _khatms)
            }
        }
    }

    /**
     * This is the same cache-then-network flow as getKhatms, for a single telralor. It also merges
     * the local completion percentage.
     */
    public fun getLastTelralor() {
        viewModelScope.launch {
            try {

                val user = userRepository.getUserModel()

                val homecache = homeCacheStore.getHomeCache()

                if (homecache?.lastTelralorResponse != null){

                    // If the cached response has no telralor, the whole coroutine returns here. In
                    // that case no network request is made and nothing is posted.
                    val telralor = homecache.lastTelralorResponse!!.soltelor?.telralor ?: return@launch

                    val lastUser = userRepository.getUserModel()
                    val khatms = lastUser?.khatms ?: hashMapOf()

                    // For this telralor, the local entry's per value is compared with
                    // percentTelralor.
                    if (khatms.isNotEmpty() && khatms.containsKey(telralor.id)){
                        val newTelralor = khatms[telralor.id]
                        val newPer = newTelralor?.per ?: -1

                        val oldPer =  telralor.percentTelralor ?: -1

                        val newSura = newTelralor?.sura ?: -1
                        val newAya  = newTelralor?.aya  ?: -1

                        val oldSura = telralor.lastTelralor?.suraId ?: -1
                        val oldAya = telralor.lastTelralor?.ayaId ?: -1

                        // The percentage only moves up. For example, a local 40 against a cached
                        // 55 leaves 55.
                        if (newPer > oldPer){
                            telralor.percentTelralor = newPer
                        }

                        // The rule is the same sura-or-aya rule as in getKhatms, so a local 2:10
                        // against a cached 3:4 replaces it, because 10 > 4.
                        if (newSura > oldSura || newAya > oldAya){
                            telralor.lastTelralor = TelralorModel.LastTelralor(newTelralor?.aya, newTelralor?.sura)
                        }else{
                            // When neither side has a usable position but the telralor is known
                            // locally, it starts at aya 1 of the telralor's own sura.
                            if (oldSura == -1 || oldAya == -1)
                                telralor.lastTelralor = TelralorModel.LastTelralor(1, telralor.suraId)
                        }
                    }
                    _lastTelralor.postValue(apiClientManager.successResource(homecache.lastTelralorResponse))
                }

                // The user is read before the cache branch. A null user throws here and is
                // reported through _lastTelralor, after any cached value has been posted.
                val body = user!!.toBaseRequestBody()
                val data = courseRepository.getLastTelralor(body)

                // When the server returns what the cache already holds, nothing is stored or
                // posted again, and observers keep the cached value.
                if (homecache?.lastTelralorResponse != data){
                    (homeCacheStore.getHomeCache() ?: HomeCache()).apply {
                        this.lastTelralorResponse = data
                    }.also {
                        AnalyticsTracker.put(ConstantString.HOME_CACHE_MODEL.value, it)
                    }


                    _lastTelralor.postValue(apiClientManager.successResourceChecked(data))
                }




            } catch (ex: Exception) {
                // This also receives the null-user exception, which is thrown after any cached
                // value was posted.
                ResourceErrorHandler.failWithException(apiClientManager, ex, _lastTelralor)
            }
        }
    }

    companion object {

        /**
         * The names list and the pages list are filled in step, one entry per input row, and each
         * entry takes the row's suraName and its count as the aya number. The input must be
         * ordered by start page. A sura's pages are its successor's start page minus its own. For
         * start pages 1, 2 and 50, this gives 1, then 48, then 604 - 50 = 554 for the last. An
         * empty list gives an empty model. A single row never has its pages set, because that is
         * only done from the second row on.
         */
        @JvmStatic
        public fun buildSuraPagesModel(suraList: List<ArQuranModel>): SuraAyasPagesModel {

            val allSuraNames = ArrayList<String>()
            val allSuraAyasPages = ArrayList<SuraAyasPages>()

            var lastModel: ArQuranModel? = null

            suraList.forEachIndexed { index, item ->
                allSuraAyasPages.add(SuraAyasPages().apply {
                    name = item.suraName
                    ayas = item.count
                }.also {
                    allSuraNames.add(item.suraName)
                })

                if (index > 0) {

                    // The previous sura spans the pages up to this sura's start page.
                    allSuraAyasPages[index - 1].apply {
                        // lastModel always holds the previous row here, since each pass assigns it
                        // at the end.
                        var countPagePrev: Int = item.page - lastModel!!.page
                        // Two suras that start on the same page each get at least one page.
                        if (countPagePrev == 0) {
                            countPagePrev = 1
                        }


                        pages = countPagePrev
                    }.also {
                        // The last sura runs to the end of the 604-page mushaf.
                        if (index == suraList.size - 1) {
                            // The last sura's count is measured to page 604. If it starts on page
                            // 604 itself, 604 - 604 = 0 is replaced by 605 - 604 = 1.
                            var countPagePrev2: Int = 604 - item.page
                            if (countPagePrev2 == 0) {
                                countPagePrev2 =
                                    605 - item.page
                            }
                            allSuraAyasPages[index].pages = countPagePrev2
                        }
                    }
                }

                lastModel = item
            }

            val final = SuraAyasPagesModel(allSuraAyasPages, allSuraNames)
            return final
        }
    }

    @Keep
    public data class FrequentPhrasesSoltelor(
        @JsonKey("haqiqapp")
        public val soltelor: Soltelor? = null
    ){
        @Keep
        public data class Soltelor(
            @JsonKey("phrases")
            public val phrases: List<String>? = null,
            @JsonKey("token")
            public val token: String? = null
        )
    }
}
