/*
 * Verifies a phone sign-in and fetches the last daily reading verse, posting each result through
 * LiveData from coroutines in viewModelScope. verifyUser launches verify, which posts a loading
 * value and calls signInVerify. It then builds a UserModel from the reply, resolves province and
 * city names with two getCities calls, and reads course state from the first last-course entry.
 * Last, it posts a success resource that wraps UserModelInResponse. Any exception is handed to
 * CommonUtils.failWithException with the same LiveData. Both public LiveData are typed Any, so
 * observers must check which wrapper arrived.
 */
package com.soltelor.app.ui.registration.authorizePhone

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import app.core.misc.ResourceFactory
import app.text.CommonUtils
import com.soltelor.app.data.api.RequestBodies
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse
import com.soltelor.app.data.resposes.GetCityResponse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.toTypeCourse
import com.soltelor.app.utils.encodeBase64
import kotlinx.coroutines.launch
import com.google.gson.annotations.SerializedName as b_2

class AuthorizePhoneNumberViewModel(
    app: Application, assetLocalFileRepository: QuranLocalRepository, courseRepository: CourseRepository,val userRepository: UserRepository
) : ViewModel() {
    /**
     * Shared by both catch blocks, which pass it to CommonUtils.failWithException.
     */
    private val responseWrapper = ApiClientManager()
    /**
     * For each verify call, gets a loading value first, then a success or a failure from the catch
     * block.
     */
    private val _verifyLiveData = MutableLiveData<Any>()
    @JvmField
    val verifyResult: LiveData<Any> = _verifyLiveData
    private val _getLastUserVerseLiveData = MutableLiveData<Any>()


    /**
     * Result handed to the screen: code is 1 by default and 2 once course state is copied into
     * user. paymentInfo is set only for an unpaid special course.
     */
    @Keep
    data class UserModelInResponse(
        val code: Int?,
        val msg: String?,
        val token: String?,
        var user: UserModel,
        val isGhestPaid: Boolean = true,
        val paymentInfo: CheckUserPaidCourseResponse.PaymentResponse? = null
    )

    /**
     * The wrapper holds the reply under the "haqiqapp" key, so observers unwrap soltelor before
     * reading the user.
     */
    @Keep
    data class SoltelorUserModelInResponse(
        @b_2("haqiqapp") val soltelor: UserModelInResponse? = null
    )


    /**
     * Runs inside the coroutine from verifyUser. Every call it makes suspends or posts, so it
     * never touches LiveData.setValue directly.
     */
    private suspend fun verify(body: RequestBodies.AuthorizeBody, userId: String) {
        try {
            // Posted before the network call, so observers can show progress while signInVerify is
            // pending.
            _verifyLiveData.postValue(ResourceOnce<Any?>(ResourceFactory.loadingResource()))
            val response = userRepository.signInVerify(
                body.secret_key,
                body.device_id,
                body.mobile,
                body.otp
            )
            // When the reply has no soltelor section, nothing follows the loading state. The error
            // path is not taken either.
            response.soltelor?.let { userResponse ->
                val userModel = UserModel(
                    phoneNumber = userId,
                    token = userResponse.token ?: "",
                    encryptedPhoneNumber = body.mobile,
                    encryptedDeviceId = body.device_id,
                    encryptedSK = body.secret_key,
                    stateType = UserState.REGISTERED_PHONE,
                    age = userResponse.user?.age,
                    gender = userResponse.user?.gender,
                    fullName = userResponse.user?.full_name,
                    province = userResponse.user?.province,
                    city = userResponse.user?.city,
                    job = userResponse.user?.job,
                    avatar_id = userResponse.user?.avatar_id,
                    avatar_path = userResponse.user?.avatar_path

                )

                // Assigned only in the full-name branch below.
                var locationResponse: GetCityResponse
                var provinceModel: GetCityResponse.CityModel?
                var cityModel: GetCityResponse.CityModel?
                when {
                    // A blank or null full name skips both location lookups, so provinceName and
                    // cityName keep whatever UserModel sets by default.
                    userModel.fullName.isNullOrBlank() -> {
                        //FullName Not Entered
                    }
                    else -> {
                        //FullName Entered
                        locationResponse = userRepository.getCities(
                            userModel.toBaseRequestBody(),
                            encodeBase64("null")
                        )
                        // A province of 0 falls back to the last entry in the list
                        provinceModel = when (userModel.province) {
                            // last() throws on an empty list; the exception reaches the catch
                            // block, which posts a failure instead of a success.
                            0 -> {
                                locationResponse.nooralhadi?.cities?.last()
                            }
                            else -> {
                                // first throws NoSuchElementException when no id matches, for
                                // example province 7 absent from the list, and that also ends in
                                // the failure path.
                                locationResponse.nooralhadi?.cities?.first { it.id == userModel.province }
                            }
                        }
                        userModel.provinceName = provinceModel?.name ?: ""


                        // The second lookup sends the chosen province id, for example province 5
                        // sends encodeBase64("5"). If provinceModel is null, the text "null" is
                        // encoded, the same as the first call.
                        locationResponse = userRepository.getCities(
                            userModel.toBaseRequestBody(),
                            encodeBase64("${provinceModel?.id}")
                        )




                        // A city of 0 falls back to the last entry in the list
                        cityModel = when (userModel.city) {
                            // Same fallback rule as the province: 0 takes the last city returned
                            // for that province.
                            0 -> {
                                locationResponse.nooralhadi?.cities?.last()
                            }
                            else -> {
                                locationResponse.nooralhadi?.cities?.first { it.id == userModel.city }
                            }
                        }
                        userModel.cityName = cityModel?.name ?: ""


                    }
                }

                // Raised to 2 only when a course id and type_course are both present in the first
                // entry.
                var code = 1
                var isGhestPaid = false


                var registeredCourseResponse: CheckUserPaidCourseResponse.PaymentResponse? = null

                // Only the entry at index 0 is read; later entries are ignored.
                when ((userResponse.courses_users_last_course != null) && userResponse.courses_users_last_course!!.isNotEmpty()) {
                    true -> {
                        userResponse.courses_users_last_course[0].let { response ->
                            if (response.course?.id != null) {
                                if (response.type_course!=null){
                                    // Any type_course value other than GENERAL or SPECIAL is
                                    // treated as a public memorize course.
                                    userModel.stateType = when (response.type_course) {
                                        TypeCourse.GENERAL.value -> UserState.REGISTERED_PUBLIC_MEMORIZE
                                        TypeCourse.SPECIAL.value -> UserState.REGISTERED_SPECIAL_MEMORIZE
                                        else -> UserState.REGISTERED_PUBLIC_MEMORIZE
                                    }
                                    // Only a special course with ghest_paid explicitly false keeps
                                    // the payment details. A null ghest_paid leaves paymentInfo
                                    // null.
                                    if (userModel.stateType == UserState.REGISTERED_SPECIAL_MEMORIZE && response.ghest_paid == false) {
                                        registeredCourseResponse = response
                                        isGhestPaid = false
                                    }
                                    userModel.courses_usersType =
                                        response.type_course.toTypeCourse()
                                    userModel.memorizeSignedCourseId = response.course?.id
                                    // The current verse index is reset, so the position is not
                                    // taken from this reply.
                                    userModel.memorizeCurrentVerseIndex = null
                                    userModel.memorizeSignedCourseType =
                                        response.course?.type
                                    userModel.memorizeSignedCourseTypeId =
                                        response.course?.type_id
                                    userModel.userIdInServer = response.user_id
                                    // Each of these !! throws if the section or its count is
                                    // missing, and the catch block then posts a failure for the
                                    // whole sign-in.
                                    userModel.userRateCount = userResponse.rate?.count!!
                                    userModel.userReviewedCount = userResponse.moror?.count!!
                                    userModel.userMemorizedCount = userResponse.hefz?.count!!
                                    userModel.userPercentExamCount =
                                        userResponse.exam?.percent_of_exam?.count!!
                                    userModel.userConsequenceCount =
                                        userResponse.tadavom?.count!!
                                    code = 2
                                }

                            }

                        }
                    }
                    false -> {}

                }
                // isGhestPaid and paymentInfo are set together only in the special, unpaid case
                // above. Otherwise isGhestPaid is false and paymentInfo is null.
                val userSoltelor = UserModelInResponse(
                    code = code,
                    msg = userResponse.msg,
                    token = userResponse.token,
                    user = userModel,
                    isGhestPaid = isGhestPaid,
                    paymentInfo = registeredCourseResponse
                )
                // The result is wrapped again so observers read it through the soltelor property,
                // matching the "haqiqapp" layout of the wrapper class.
                _verifyLiveData.postValue(
                    ApiClientManager.successResource(SoltelorUserModelInResponse(userSoltelor))
                )
            }
        } catch (e: Exception) {
            // Catches failures from signInVerify, getCities, the list lookups and the !! reads
            // alike, so the loading state is always followed by a failure in those cases.
            CommonUtils.failWithException(responseWrapper, e, _verifyLiveData)
        }
    }

    /**
     * Each call starts a new coroutine, which is cancelled when the view model is cleared. Two
     * quick calls can both post to the same LiveData in any order.
     */
    fun verifyUser(body: RequestBodies.AuthorizeBody, userId: String) {
        viewModelScope.launch {
            verify(body, userId)
        }
    }

    /**
     * Backing holder for the last daily reading verse.
     */
    private val _getLastDailyReadingVerse = MutableLiveData<Any>()

    /**
     * Shares its name with the function below. Kotlin tells them apart by how they are used.
     */
    val getLastDailyReadingVerse: LiveData<Any> = _getLastDailyReadingVerse
    /**
     * Unlike verify, posts no loading value, so observers see only the success or the failure.
     */
    fun getLastDailyReadingVerse(body: RequestBodies.BaseRequestBody) {
        viewModelScope.launch {
            try {

                // The whole repository response is passed through unchanged inside the success
                // resource.
                val response = userRepository.getLastDailyReadingVerse(body)

                _getLastDailyReadingVerse.postValue(
                    ApiClientManager.successResource(response)
                )
            } catch (e: Exception) {
                // The same failure helper as verify, reported through this function's own
                // LiveData.
                CommonUtils.failWithException(responseWrapper, e, _getLastDailyReadingVerse)
            }
        }
    }

}
