package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.core.misc.ResourceEvent

/**
 * Posts loading first, then the user's request body and base64-encoded course-user type go to
 * getWhichAction; the result or failure lands in _userRes.
 */
suspend fun EndSessionViewModel.getLastGeneralUserActionToDoWork() {
    _userRes.postValue(ResourceEvent(NewResource.loadingResource()))
    val user = userRepository.getUser()
    try {
        val response = courseRepository.getWhichAction(
            user!!.toBaseRequestBody(),
            user.courses_usersType!!.value.encodeBase64()
        )
        response.soltelor
        _userRes.postValue(resource.successResourceChecked(response))
    } catch (ex: Exception) {
        // Any exception from the request or the user's null fields goes to _userRes as a failure.
        failWithException(resource , ex , _userRes)
    }
}
