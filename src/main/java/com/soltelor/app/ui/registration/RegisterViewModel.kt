/*
 * Runs the two phone sign-in requests in viewModelScope and reports each through its own LiveData:
 * loginUser asks the server to send a code, and verifyUser checks that code and stores the user.
 * Both first publish a loading value. Then they publish either the result passed through
 * ApiClientManager.successResourceChecked or, on any exception, whatever
 * CommonUtils.failWithException writes using the shared mapper. verifyUser stores the body's
 * mobile value as encryptedPhoneNumber and keeps the phoneNumber argument as given.
 */
package com.soltelor.app.ui.registration

import android.app.Application
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import app.text.CommonUtils
import com.google.gson.annotations.SerializedName
import com.soltelor.app.data.api.RequestBodies.AuthorizeBody
import com.soltelor.app.data.api.RequestBodies.LoginBody
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.UserRepository
import app.core.misc.ResourceFactory
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Single-screen sign-in: asks the server to send a code to the phone number, then verifies the
 * code and stores the signed-in user.
 */
@HiltViewModel
class RegisterViewModel @Inject constructor(
    application: Application,
    private val quranLocalRepository: QuranLocalRepository,
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository
) : ViewModel() {

    /**
     * One ApiClientManager instance, handed to failWithException by both requests when they fail.
     */
    private val mapper = ApiClientManager()

    /**
     * Private mutable holder, exposed below only as read-only LiveData; every value placed in it
     * is wrapped in ResourceOnce.
     */
    private val _loginUserResponse = MutableLiveData<ResourceOnce<Any?>>()
    val loginUserResponse: LiveData<ResourceOnce<Any?>> = _loginUserResponse

    private val _verifyUserResponse = MutableLiveData<ResourceOnce<Any?>>()
    val verifyUserResponse: LiveData<ResourceOnce<Any?>> = _verifyUserResponse

    /**
     * The payload inside the reply: the server's code, message, token and user record.
     */
    @Keep
    data class UserModelInResponse(val code: String?, val msg: String?, val token: String?, val user: UserModel)

    /** The server's reply stands under the "haqiqapp" key. */
    @Keep
    data class SoltelorUserModelInResponse(
        @SerializedName("haqiqapp") val soltelor: UserModelInResponse? = null
    )

    /**
     * Loading is set before the request starts, so observers see it first. viewModelScope runs on
     * the main dispatcher, which lets value be assigned directly, and the job is cancelled when
     * the ViewModel is cleared.
     */
    fun loginUser(loginBody: LoginBody) {
        viewModelScope.launch {
            _loginUserResponse.value = ResourceOnce(ResourceFactory.loadingResource())
            try {
                _loginUserResponse.value = ApiClientManager.successResourceChecked(
                    userRepository.signInRequest(loginBody.secret_key, loginBody.device_id, loginBody.mobile)
                )
            } catch (e: Exception) {
                // Any exception ends here, including one thrown by successResourceChecked, and is
                // turned into the error value for this LiveData.
                CommonUtils.failWithException(mapper, e, _loginUserResponse)
            }
        }
    }

    /** Verifies [body]'s code; on success the user is saved as signed in by phone. */
    fun verifyUser(body: AuthorizeBody, phoneNumber: String) {
        viewModelScope.launch {
            _verifyUserResponse.value = ResourceOnce(ResourceFactory.loadingResource())
            try {
                // reply is null when the body has no "haqiqapp" object.
                val reply = userRepository.signInVerify(body.secret_key, body.device_id, body.mobile, body.otp).soltelor
                // No user is built without a reply. A missing token becomes an empty string, and
                // because the profile fields are read with ?., a null user record leaves them all
                // null.
                val user = reply?.let {
                    UserModel(
                        phoneNumber = phoneNumber,
                        token = it.token ?: "",
                        encryptedPhoneNumber = body.mobile,
                        encryptedDeviceId = body.device_id,
                        encryptedSK = body.secret_key,
                        stateType = UserState.REGISTERED_PHONE,
                        age = it.user?.age,
                        gender = it.user?.gender,
                        fullName = it.user?.full_name,
                        province = it.user?.province,
                        city = it.user?.city
                    )
                }
                // The user is saved before the success value is set; a null reply saves nothing.
                if (user != null) userRepository.saveUser(user)
                // user is non-null whenever reply is, and the !! depends on that. A null reply is
                // published as a wrapper that holds null.
                _verifyUserResponse.value = ApiClientManager.successResourceChecked(
                    SoltelorUserModelInResponse(reply?.let { UserModelInResponse(it.code, it.msg, it.token, user!!) })
                )
            } catch (e: Exception) {
                // Exceptions from the request, from building the user or from saving it all end
                // here.
                CommonUtils.failWithException(mapper, e, _verifyUserResponse)
            }
        }
    }
}
