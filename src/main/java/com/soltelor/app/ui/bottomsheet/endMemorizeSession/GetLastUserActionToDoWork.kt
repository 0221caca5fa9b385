package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.core.misc.ResourceEvent

/**
 * Same request as the general variant, but the loading, result and failure all go to _courseRes
 * instead.
 */
suspend fun EndSessionViewModel.getLastUserActionToDoWork() {
    _courseRes.postValue(ResourceEvent(NewResource.loadingResource()))
    val user = userRepository.getUser()
    try {
        val response = courseRepository.getWhichAction(
            user!!.toBaseRequestBody(),
            user.courses_usersType!!.value.encodeBase64()
        )
        response.soltelor
        _courseRes.postValue(resource.successResourceChecked(response))
    } catch (ex: Exception) {
        // A null user or course-user type also reaches here, since the non-null assertions throw
        // inside the try block.
        failWithException(resource , ex , _courseRes)
    }
}
