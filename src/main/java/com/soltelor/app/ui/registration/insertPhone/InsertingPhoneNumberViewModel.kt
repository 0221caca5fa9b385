/*
 * Runs the sign-in request for the phone-entry screens and publishes its progress through result.
 * It first posts a loading resource, then either the checked success resource or whatever
 * failWithException writes when the call throws. Callers start a request with loginUser and
 * observe result.
 */
package com.soltelor.app.ui.registration.insertPhone

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltelor.app.data.api.RequestBodies.LoginBody
import com.soltelor.app.data.repositories.UserRepository
import app.core.misc.ResourceFactory
import app.text.CommonUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce

@HiltViewModel
class InsertingPhoneNumberViewModel @Inject constructor(application: Application, private val repository: UserRepository) :
    ViewModel() {

    private val mapper = ApiClientManager()

    /**
     * Every state change is wrapped in a new ResourceOnce.
     */
    private val _result = MutableLiveData<ResourceOnce<Any?>>()
    val result: LiveData<ResourceOnce<Any?>> = _result

    /**
     * Setting value directly works because viewModelScope runs on the main dispatcher. Only the
     * secret key, device id and mobile fields of the LoginBody are sent.
     */
    private suspend fun login(loginBody: LoginBody) {
        _result.value = ResourceOnce(ResourceFactory.loadingResource())
        try {
            _result.value =
                ApiClientManager.successResourceChecked(repository.signInRequest(loginBody.secret_key, loginBody.device_id, loginBody.mobile))
        } catch (e: Exception) {
            CommonUtils.failWithException(mapper, e, _result)
        }
    }

    fun loginUser(loginBody: LoginBody) {
        // The coroutine is cancelled when the ViewModel is cleared, so a request still pending at
        // that point stops at its next suspension point.
        viewModelScope.launch {
            login(loginBody)
        }
    }
}
