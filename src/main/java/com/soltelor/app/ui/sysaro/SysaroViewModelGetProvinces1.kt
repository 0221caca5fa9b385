/*
 * Requests the province list for the stored user through getCities and publishes the checked
 * response on mutableProvinces. Failures are reported through failWithException, and
 * launchGetProvinces starts it in viewModelScope.
 */
package com.soltelor.app.ui.sysaro

import com.soltelor.app.utils.encodeBase64
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.text.failWithException
import app.text.successResourceChecked

internal suspend fun SysaroViewModel.getProvincesCoroutine(){
    // This call is outside the try, so only the !! below is caught.
    val it = userRepository.getUserModel()
    try {
        // The provinceid is the encoded literal text "null", not a null value.
        val response = userRepository.getCities(
            baseRequestBody = it!!.toBaseRequestBody(),
            provinceid = "null".encodeBase64()
            )
        mutableProvinces.value = eventChannel.successResourceChecked<Any>(response)
    }catch (e: Exception) {
        failWithException(eventChannel,e,mutableProvinces)
    }
}

/** Starts [getProvincesCoroutine] in the view model's scope (the Java entry point launches it). */
fun SysaroViewModel.launchGetProvinces() = viewModelScope.launch { getProvincesCoroutine() }
