/*
 * Loads the memorize tab's data (the current user's profile counts, top users, progress chart,
 * server user id, meshkat data, another user's profile and the user's rate), each in its own
 * viewModelScope coroutine that posts ResourceOnce states to its own MutableLiveData. Most loaders
 * post a loading state, then any cached copy from HomeCacheAccess, then call a repository and post
 * the fresh result only when it differs from the cache, writing it back. Every request is built
 * from the stored UserModel from getUser, with its course user type Base64 encoded. Failures go to
 * failWithException for the same LiveData, and the profile and rate loaders also copy counts into
 * the user and save it.
 */
package app.memorize

import androidx.lifecycle.MutableLiveData
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import cache.HomeCacheAccess
import com.soltelor.app.data.database.cash.HomeCache
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.RangeType
import com.soltelor.app.data.models.TopUserInfoModel
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.resposes.TopUsersRateResponse
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.text.successResourceChecked as toResourceSuccess
import app.text.cached as toResourceCache
import kotlinx.coroutines.launch
import com.orhanobut.hawk.Hawk
import app.core.misc.ApiClientManager
import app.core.misc.ResourceFactory
import app.core.misc.ResourceOnce

/**
 * صفحه حفظ ها
 */
class MemorizeViewModel(
    application: Application,
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository,
    private val homeCacheAccess: HomeCacheAccess,
) : AndroidViewModel(application) {
    /**
     * Receives the loading state, the cached list and the fresh response from getTopUsers, in that
     * order.
     */
    val topUsersLiveData: MutableLiveData<ResourceOnce<Any>> = MutableLiveData()
    val userIdLiveData: MutableLiveData<ResourceOnce<Any>> = MutableLiveData()
    val chartLiveData: MutableLiveData<ResourceOnce<Any>> = MutableLiveData()
    val userProfileLiveData: MutableLiveData<ResourceOnce<Any>> = MutableLiveData()
    val userRateLiveData: MutableLiveData<ResourceOnce<Any>> = MutableLiveData()
    val profileLiveData: MutableLiveData<ResourceOnce<Any>> = MutableLiveData()
    /**
     * Default target of the one-argument getUserMeshkat overload.
     */
    val userMeshkat: MutableLiveData<ResourceOnce<Any>> = MutableLiveData()
    val otherUserMeshkat: MutableLiveData<ResourceOnce<Any>> = MutableLiveData()
    /**
     * Wraps responses into success or cache resources and is handed to failWithException to build
     * error states.
     */
    private val apiClientManager = ApiClientManager()

    // The names the memorize tab observes.
    val topUsers get() = topUsersLiveData
    /**
     * These getters return the same LiveData instances as the backing fields, so observing either
     * name sees the same posts.
     */
    val userId get() = userIdLiveData
    val userProfile get() = userProfileLiveData
    val userChartData get() = chartLiveData

    /**
    اطلاعات کاربر فعلی
     */
    fun getUserProfileData() {
        viewModelScope.launch {
            userProfileLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
            // A null user makes the user!! below throw NullPointerException inside the try, so it
            // surfaces through failWithException.
            val user = getUser()
            try {
                val response = userRepository.getUserProfileData(
                    user!!.toBaseRequestBody(), null,
                    user.courses_usersType?.value?.encodeBase64() ?: ""
                )
                // Counts are copied into the local user and persisted only when the response has a
                // soltelor body; the response is posted either way.
                response.soltelor?.let { userDetail ->
                    // Read again: the tab may have saved the user (its meshkat) during the request.
                    val user = getUser() ?: user
                    user.apply {
                        // Each missing count falls back to zero, so a response without a rate
                        // block resets the stored rate to 0.
                        userRateCount = userDetail.rate?.count?.toInt() ?: 0
                        userReviewedCount = userDetail.morored?.count?.toInt() ?: 0
                        userMemorizedCount = userDetail.hefzed?.count?.toInt() ?: 0
                        // The exam percent stays a float while the other counts are converted to
                        // Int.
                        userPercentExamCount = userDetail.percent_exam?.count ?: 0f
                        userConsequenceCount = userDetail.tadavom?.count ?: 0
                    }
                    // Persisting here lets getUserRate show the refreshed rate count immediately
                    // on its next call.
                    userRepository.saveUser(user)
                }
                // Posted even when soltelor is null, in which case the stored user is left
                // unchanged.
                userProfileLiveData.postValue(apiClientManager.toResourceSuccess(response))
            } catch (e: Exception) {
                failWithException(apiClientManager, e, userProfileLiveData)
            }
        }
    }

    // دریافت اطلاعات کاربران برتر
    fun getTopUsers() {
        viewModelScope.launch {
            try {
                topUsersLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
                // read cash
                val cashedData =
                    homeCacheAccess.read(ConstantString.HOME_TOP_USERS_MODEL.value) as List<TopUserInfoModel>?
                cashedData?.let {
                    // show cash
                    val topUsersRateResponse =
                        TopUsersRateResponse(TopUsersRateResponse.Soltelor(users = it))
                    // The cached list is posted before the network call so the tab has content
                    // while the request runs.
                    topUsersLiveData.postValue(apiClientManager.toResourceCache(topUsersRateResponse))
                }
                val user = getUser()
                val response =
                    userRepository.getTopUsersRate(
                        user!!.toBaseRequestBody(),
                        user.courses_usersType?.value?.encodeBase64() ?: "",
                    )
                // When users is null or equals the cached list, nothing more is posted, so the tab
                // keeps the cached state, or the loading state if nothing was cached.
                response.soltelor.users?.let { users ->
                    // write cash
                    if (users != cashedData) {
                        // Stored under the same key that read uses above, so the next call
                        // compares against this list.
                        homeCacheAccess.write<Any>(users, ConstantString.HOME_TOP_USERS_MODEL.value)
                        // show data
                        topUsersLiveData.postValue(apiClientManager.toResourceSuccess(response))
                    }
                }
            } catch (e: Exception) {
                failWithException(apiClientManager, e, topUsersLiveData)
            }
        }
    }

    // دریافت اطلاعات ماه و سال درخواست شده
    fun getUserChartData(rangeType: RangeType) {
        viewModelScope.launch {
            chartLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
            // One chart slot is cached regardless of rangeType, so the value shown first may
            // belong to a different range.
            val clickHomeCache = homeCacheAccess.getHomeCache()
            val cashedProgressRateChart = clickHomeCache?.progressRateChartResponse
            cashedProgressRateChart?.let {
                // show cash
                chartLiveData.postValue(apiClientManager.toResourceCache(it))
            }
            val user = getUser()
            try {
                val progressRateChartResponse = userRepository.getUserChartData(
                    user!!.toBaseRequestBody(),
                    user.courses_usersType?.value?.encodeBase64() ?: "",
                    rangeType.value.encodeBase64()
                )
                // An equal response skips both the cache write and the success post, leaving the
                // cached state on screen.
                if (progressRateChartResponse != cashedProgressRateChart) {
                    // The cache is read again rather than reusing the first read, so fields
                    // another loader wrote in the meantime, such as the meshkat map, are kept when
                    // the whole HomeCache is written back.
                    val idModel = homeCacheAccess.getHomeCache() ?: HomeCache()
                    idModel.progressRateChartResponse = progressRateChartResponse
                    // write cash
                    homeCacheAccess.write(idModel, ConstantString.HOME_CACHE_MODEL.value)
                    // show data
                    chartLiveData.postValue(apiClientManager.toResourceSuccess(progressRateChartResponse))
                }
            } catch (e: Exception) {
                failWithException(apiClientManager, e, chartLiveData)
            }
        }
    }

    // دریافت ایدی کاربر در سرور
    fun getUserID() {
        viewModelScope.launch {
            try {
                userIdLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
                val user = getUser()
                // Stays empty when soltelor or its course list is null; an empty list makes get(0)
                // throw, which the catch turns into a failure state.
                var id = ""
                val userResponse = courseRepository.getHafezCourses(
                    user!!.toBaseRequestBody(),
                    (user.courses_usersType?.value ?: "").encodeBase64()
                )
                userResponse.soltelor?.let { userData ->
                    id = userData.courses_users__courses?.get(0)?.user_id ?: ""
                }
                // The id string itself is the success payload, not the repository response.
                userIdLiveData.postValue(apiClientManager.toResourceSuccess(id))
            } catch (e: Exception) {
                failWithException(apiClientManager, e, userIdLiveData)
            }
        }
    }

    /**
     * Sends the result to userMeshkat; callers that need a separate stream pass their own LiveData
     * to the two-argument version.
     */
    fun getUserMeshkat(meshkatId: Int) = getUserMeshkat(userMeshkat, meshkatId)

    // دریافت اطلاعات مشکات
    fun getUserMeshkat(liveData: MutableLiveData<ResourceOnce<Any>>, meshkatId: Int) {
        viewModelScope.launch {
            liveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
            var cashedMeshkatResponse: HomeViewModel.MeshkatResponse? = null
            val clickHomeCache = homeCacheAccess.getHomeCache()
            // The cache map is keyed by meshkatId, with -1 stored as its own entry.
            cashedMeshkatResponse =
                clickHomeCache?.userMeshkatResponse?.get(meshkatId)
            // The cached inner object is wrapped in SoltelorMeshkatResponse so observers get the
            // same outer shape as a fresh response.
            cashedMeshkatResponse?.let {
                // show cash
                liveData.postValue(apiClientManager.toResourceCache(HomeViewModel.SoltelorMeshkatResponse(it)))
            }
            val user = getUser()
            try {
                // An id of -1 is sent as the text "null" before Base64 encoding; any other id is
                // sent as its decimal text, so 7 becomes "7".
                val meshkatResponse = userRepository.getUserMeshkat(
                    user!!.toBaseRequestBody(),
                    user.courses_usersType?.value?.encodeBase64() ?: "",
                    (if (meshkatId == -1) "null" else "$meshkatId").encodeBase64()
                )
                // Only the inner soltelor object is cached and compared; the full response is what
                // gets posted on success.
                meshkatResponse.soltelor?.let { soltelor ->

                    if (soltelor != cashedMeshkatResponse) {
                        val idModel = homeCacheAccess.getHomeCache() ?: HomeCache()
                        // Mutates the map of the freshly read HomeCache, replacing only this id's
                        // entry before the whole object is saved.
                        idModel.userMeshkatResponse[meshkatId] = soltelor
                        // write cash
                        homeCacheAccess.write(idModel, ConstantString.HOME_CACHE_MODEL.value)
                        // show data
                        liveData.postValue(apiClientManager.toResourceSuccess(meshkatResponse))
                    }
                }
            } catch (e: Exception) {
                failWithException(apiClientManager, e, liveData)
            }
        }
    }

    // دریافت اطلاعات پروفایل کاربر دیگر
    fun getOtherUserProfileData(otherUserId: String) {
        viewModelScope.launch {
            profileLiveData.postValue(ResourceOnce(ResourceFactory.loadingResource()))
            val user = getUser()
            try {
                // Same endpoint as the current user's profile, but with the other user's id Base64
                // encoded in the slot that is null there; nothing is cached or saved.
                val response = userRepository.getUserProfileData(
                    user!!.toBaseRequestBody(),
                    otherUserId.encodeBase64(),
                    user.courses_usersType?.value?.encodeBase64() ?: ""
                )
                profileLiveData.postValue(apiClientManager.toResourceSuccess(response))
            } catch (e: Exception) {
                failWithException(apiClientManager, e, profileLiveData)
            }
        }
    }

    // دریافت امتیاز کاربر
    fun getUserRate() {
        viewModelScope.launch {
            val user = getUser()
            // The stored count is posted as a success with no loading state, so the tab shows the
            // last known rate at once; with no user this is 0.
            val dataSO: Int = user?.userRateCount ?: 0
            userRateLiveData.postValue(apiClientManager.toResourceSuccess(dataSO))
            try {
                val response = userRepository.getUserProfileData(
                    user!!.toBaseRequestBody(), null,
                    user.courses_usersType?.value?.encodeBase64() ?: ""
                )
                // The stored server id is compared with the response id as text; a null response
                // id becomes "null", so the response is then ignored and only the earlier stored
                // value stays posted.
                if (user.userIdInServer == response.soltelor?.user?.id.toString()) {
                    response.soltelor?.let { userDetail ->
                        user.apply {
                            userRateCount = userDetail.rate?.count?.toInt() ?: 0
                        }
                        userRepository.saveUser(user)
                    }
                    // Posts the count as saved on the user, which is the stored value when
                    // soltelor is null.
                    userRateLiveData.postValue(apiClientManager.toResourceSuccess(user.userRateCount))
                }
            } catch (e: Exception) {
                failWithException(apiClientManager, e, userRateLiveData)
            }
        }
    }

    /**
     * Lets the tab persist a user it changed, such as its meshkat, which getUserProfileData then
     * reads again before saving counts.
     */
    fun saveUser(user: UserModel) {
        userRepository.saveUser(user)
    }

    // کاربر فعلی
    fun getUser(): UserModel? {
        // Checks hasUserModel first, so callers get null instead of calling getUserModel when no
        // user is stored.
        return if (userRepository.hasUserModel()) userRepository.getUserModel() else null
    }
}

/**
 * Reads straight from Hawk under the given key rather than through a HomeCacheAccess method.
 */
private fun HomeCacheAccess.read(key: String): Any? = Hawk.get(key)

/**
 * Only reorders the arguments for saveHomeCache, taking the model first and the key second.
 */
private fun <T> HomeCacheAccess.write(model: T, key: String) = saveHomeCache(model, key)
