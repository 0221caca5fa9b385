package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.core.misc.ResourceOnce as ResourceEvent
import app.text.successResourceChecked

/**
 * Same request as the general variant, but the loading, result and failure all go to courseLiveData
 * instead.
 */
suspend fun EndSessionViewModel.getLastUserActionToDoWork() {
    courseLiveData.postValue(ResourceEvent(NewResource.loadingResource()))
    val user = userRepository.getUserModel()
    try {
        val response = courseRepository.getAction(
            user!!.toBaseRequestBody(),
            user.courses_usersType!!.value.encodeBase64()
        )
        response.soltelor
        courseLiveData.postValue(resource.successResourceChecked(response))
    } catch (ex: Exception) {
        // A null user or course-user type also reaches here, since the non-null assertions throw
        // inside the try block.
        failWithException(resource , ex , courseLiveData)
    }
}
