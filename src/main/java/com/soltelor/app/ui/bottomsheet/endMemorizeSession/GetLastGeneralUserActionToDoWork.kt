package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.core.misc.ResourceOnce as ResourceEvent
import app.text.successResourceChecked

/**
 * Posts loading first, then the user's request body and base64-encoded course-user type go to
 * getWhichAction; the result or failure lands in userLiveData.
 */
suspend fun EndSessionViewModel.getLastGeneralUserActionToDoWork() {
    userLiveData.postValue(ResourceEvent(NewResource.loadingResource()))
    val user = userRepository.getUserModel()
    try {
        val response = courseRepository.getAction(
            user!!.toBaseRequestBody(),
            user.courses_usersType!!.value.encodeBase64()
        )
        response.soltelor
        userLiveData.postValue(resource.successResourceChecked(response))
    } catch (ex: Exception) {
        // Any exception from the request or the user's null fields goes to userLiveData as a failure.
        failWithException(resource , ex , userLiveData)
    }
}
