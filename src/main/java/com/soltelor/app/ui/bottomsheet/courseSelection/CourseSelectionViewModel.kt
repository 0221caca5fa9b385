/*
 * Drives a course selection sheet. Each request method posts a loading value to its own LiveData,
 * reads the stored user model and turns it into a base request body. It then calls
 * CourseRepository with string arguments passed through encodeBase64. The reply is wrapped by the
 * shared ApiClientManager through successResourceChecked and posted to the same LiveData. An
 * exception thrown inside the try block goes to the file-level failWithException helper instead.
 * Calls run in separate coroutines, so two calls to one method in a row leave observers with
 * whichever reply is posted last.
 */
package com.soltelor.app.ui.bottomsheet.courseSelection

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.memorize.signin.PriceResponseCallback
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.resposes.CalculateGhestResponse
import com.soltelor.app.data.resposes.CheckBazaarPurchaseResponse
import com.soltelor.app.data.resposes.GetAllCoursesResponse
import com.soltelor.app.data.resposes.GetCoursesForSpecialResponse
import com.soltelor.app.data.resposes.SignUpResponse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import cache.HomeCacheAccess
import kotlinx.coroutines.launch
import app.text.CommonUtils
import app.text.successResourceChecked
import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Holds one LiveData per request kind. Each public field is the same object as its private backing
 * field, so the sheet observes exactly what these methods post.
 */
class CourseSelectionViewModel(
    val application: Application,
    val courseRepository: CourseRepository,
    @JvmField val userRepository: UserRepository,
    val hafezHelper: HomeCacheAccess,
) : ViewModel() {

    /**
     * Shared by every method to turn both replies and exceptions into the values posted to the
     * LiveData fields.
     */
    private val resourceHelper = ApiClientManager()

    private val _generalCoursesState = MutableLiveData<ResourceOnce<NewResource<GetAllCoursesResponse>>?>()
    val generalCourses: MutableLiveData<ResourceOnce<NewResource<GetAllCoursesResponse>>?> = _generalCoursesState

    private val _specialCoursesState = MutableLiveData<ResourceOnce<NewResource<GetCoursesForSpecialResponse>>?>()
    val specialCourses: MutableLiveData<ResourceOnce<NewResource<GetCoursesForSpecialResponse>>?> = _specialCoursesState

    private val _ghestState = MutableLiveData<ResourceOnce<NewResource<CalculateGhestResponse>>?>()
    val ghest: MutableLiveData<ResourceOnce<NewResource<CalculateGhestResponse>>?> = _ghestState

    private val _signupHafezState = MutableLiveData<ResourceOnce<NewResource<NoorAlhadiSignupHafezInServerResponse>>?>()
    @JvmField
    val signupHafez: MutableLiveData<ResourceOnce<NewResource<NoorAlhadiSignupHafezInServerResponse>>?> = _signupHafezState

    private val _selectionState = MutableLiveData<Any?>()

    private val _discountState = MutableLiveData<ResourceOnce<NewResource<NoorAlhadiDiscountResponse>>?>()
    @JvmField
    val discount: MutableLiveData<ResourceOnce<NewResource<NoorAlhadiDiscountResponse>>?> = _discountState

    private val _payOrderState = MutableLiveData<ResourceOnce<NewResource<SignUpResponse>>?>()
    @JvmField
    val payOrder: MutableLiveData<ResourceOnce<NewResource<SignUpResponse>>?> = _payOrderState

    /**
     * The result of a store purchase check; nothing in this app posts it, so a sheet observing it
     * never sees a purchase pass.
     */
    @JvmField
    val pendingState = MutableLiveData<ResourceOnce<NewResource<CheckBazaarPurchaseResponse>>?>()

    fun calculateGhest(
        numOfJuz: Int,
        ghestRes: PriceResponseCallback,
    ) {
        viewModelScope.launch {
            // Loading is posted from inside the coroutine. A null user model makes the !! below
            // throw inside the try, so the failure ends up in ghest rather than escaping.
            _ghestState.postValue(ResourceOnce(NewResource.Companion.loadingResource()))
            val userRequestModel = userRepository.getUserModel()
            try {
                val baseRequest = userRequestModel!!.toBaseRequestBody()

                // The course type and the constant "1" are encoded just like numOfJuz, which is
                // first turned into its decimal string; 5, for example, is sent as
                // encodeBase64("5").
                val response = courseRepository.calculateGhestForSpecial(
                    baseRequest,
                    encodeBase64(TypeCourse.SPECIAL.value),
                    encodeBase64("1"),
                    encodeBase64("${numOfJuz}")
                )
                _ghestState.postValue(
                    resourceHelper.successResourceChecked(
                        response
                    )
                )
                // The callback gets the raw response right after the post. postValue hands the
                // value to the main thread later, so the callback can run before observers of
                // ghest see it. It is never called when the request throws.
                ghestRes.invoke(response)

            } catch (e: Exception) {
                _ghestState.failWithException(resourceHelper, e)
            }
        }
    }

    fun checkDiscount(courseId: String, hafezType: String, discountCode: String) {
        // Here loading is posted before the coroutine starts, so it is queued even before the user
        // model is read.
        _discountState.postValue(ResourceOnce(NewResource.Companion.loadingResource()))
        viewModelScope.launch {
            val userRequestModel = userRepository.getUserModel()
            try {
                val baseRequestBody = userRequestModel!!.toBaseRequestBody()
                // All three strings are encoded before sending, with named arguments matching the
                // repository parameters.
                val discountResponseData = courseRepository.checkDiscount(
                    baseRequestBody,
                    course_id = encodeBase64(courseId),
                    type_course = encodeBase64(hafezType),
                    discount_code = encodeBase64(discountCode)
                )
                _discountState.postValue(
                    resourceHelper.successResourceChecked(
                        discountResponseData
                    )
                )
            } catch (e: Exception) {
                _discountState.failWithException(resourceHelper, e)
            }

        }
    }

    fun getAllCoursesForGeneral(numOfJuz: Int) {

        viewModelScope.launch {
            _generalCoursesState.postValue(ResourceOnce(NewResource.Companion.loadingResource()))
            try {
                // The user model is read inside the try here, so an exception from reading it also
                // ends as a failure in generalCourses.
                val userRequestModelData = userRepository.getUserModel()
                val defaultData = userRequestModelData!!.toBaseRequestBody()

                val allCoursesResponse = courseRepository.getAllCourses(
                    defaultData,
                    encodeBase64("${numOfJuz}"),
                    encodeBase64(TypeCourse.GENERAL.value)
                )

                _generalCoursesState.postValue(
                    resourceHelper.successResourceChecked(
                        allCoursesResponse
                    )
                )
            } catch (e: Exception) {
                _generalCoursesState.failWithException(resourceHelper, e)
            }
        }
    }

    /** The general course list, one page at a time. */
    fun getAllCourses(page: Int) = getAllCoursesForGeneral(page)

    fun getAllCoursesForSpecial() {
        viewModelScope.launch {
            _specialCoursesState.postValue(ResourceOnce(NewResource.Companion.loadingResource()))
            try {
                val userRequestModelData = userRepository.getUserModel()
                val defaultData = userRequestModelData!!.toBaseRequestBody()

                // The second argument is the same encoded constant "1" that calculateGhest sends.
                val allCoursesSpecialResponse = courseRepository.getCoursesForSpecial(
                    defaultData,
                    encodeBase64(TypeCourse.SPECIAL.value),
                    encodeBase64("1")
                )

                _specialCoursesState.postValue(
                    resourceHelper.successResourceChecked(
                        allCoursesSpecialResponse
                    )
                )
            } catch (e: Exception) {
                _specialCoursesState.failWithException(resourceHelper, e)
            }
        }
    }

    fun getPayOrderId() {
        _payOrderState.postValue(ResourceOnce(NewResource.Companion.loadingResource()))
        viewModelScope.launch {

            val userRequestModelData = userRepository.getUserModel()
            try {
                val payUrlRequestBody = userRequestModelData!!.toBaseRequestBody()

                // Only the base request body is sent, with no encoded extra arguments.
                val payUrlResponse = courseRepository.payUnpaidCourse(
                    payUrlRequestBody
                )
                _payOrderState.postValue(
                    resourceHelper.successResourceChecked(
                        payUrlResponse
                    )
                )
            } catch (e: Exception) {
                _payOrderState.failWithException(resourceHelper, e)
            }
        }
    }

    /**
     * Plain concatenation with no separators added, so any slashes must already be part of the
     * constants. The order id goes last and is not encoded.
     */
    fun buildPayUrl(orderId: String): String {
        return ConstantString.BASE_URL.value + ConstantString.PAY_URL_CLASS_NAME.value +
            ConstantString.PAY_URL_SUBCLASS_NAME.value + orderId
    }

    /**
     * Optional arguments left null stay null and are not encoded. Numbers are turned into strings
     * first, so a perDayReading of 2 is sent as encodeBase64("2").
     */
    fun signupHafezInServer(
        courses_usersType: TypeCourse,
        hafezId: String,
        startHafez: String? = null,
        endHafez: String? = null,
        myGhestGodRemembered: Int? = null,
        perDayReading: Int? = null,
    ) {

        _signupHafezState.postValue(ResourceOnce(NewResource.Companion.loadingResource()))
        viewModelScope.launch {
            val userRequestModelData = userRepository.getUserModel()
            try {
                val signupResponse = courseRepository.signupHafez(
                    userRequestModelData!!.toBaseRequestBody(),
                    encodeBase64(courses_usersType.value),
                    encodeBase64(hafezId),
                    startHafez?.let { encodeBase64(it) },
                    endHafez?.let { encodeBase64(it) },
                    myGhestGodRemembered?.toString()?.let { encodeBase64(it) },
                    perDayReading?.toString()?.let { encodeBase64(it) },
                )

                // Only the order id is kept, rewrapped into NoorAlhadiSignupHafezInServerResponse.
                // A reply without its soltelor part throws at the !!, and the catch turns that
                // into a failure in signupHafez.
                _signupHafezState.postValue(
                    resourceHelper.successResourceChecked(
                        NoorAlhadiSignupHafezInServerResponse(nooralhadi = SignupHafezInServer(order_id = signupResponse.soltelor!!.order_id))
                    )
                )
            } catch (e: java.lang.Exception) {
                _signupHafezState.failWithException(resourceHelper, e)
            }
        }
    }

    @Keep
    data class NoorAlhadiSignupHafezInServerResponse(
        val nooralhadi: SignupHafezInServer? = null,
    )

    @Keep
    data class SignupHafezInServer(
        val order_id: String? = null,
    )

    @Keep
    data class NoorAlhadiDiscountResponse(
        @field:JsonKey("haqiqapp") val soltelor: DiscountResponse? = null,
    )

    /**
     * The percent stays null when the reply carries no value for it.
     */
    @Keep
    data class DiscountResponse(
        val discount_code_percent: Int? = null,
    )
}

/**
 * The star-projected receiver lets every LiveData above, whatever its type, share one failure
 * path. That path hands the manager, the exception and the LiveData itself to CommonUtils.
 */
private fun MutableLiveData<*>.failWithException(manager: ApiClientManager, e: Exception) =
    CommonUtils.failWithException(manager, e, this)
