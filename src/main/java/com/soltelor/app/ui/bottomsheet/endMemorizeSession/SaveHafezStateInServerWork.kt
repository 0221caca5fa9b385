/*
 * Sends the end-of-session memorization state to the server and reports on stateLiveData: loading
 * first, then either the checked response or the failure. Every value, numbers included, is turned
 * into a string and base64-encoded before the call.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import com.soltelor.app.data.enums.HefzState
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.core.misc.ResourceOnce as ResourceEvent
import app.text.successResourceChecked

suspend fun EndSessionViewModel.saveHafezStateInServerWork(
    courseType: TypeCourse,
    cautionNotes: String,
    memorizedPage: Int,
    readingTimeInSeconds: Int,
    numberOfRepetitions: Int
) {
    try {
        stateLiveData.postValue(ResourceEvent(NewResource.loadingResource()))
        val user = userRepository.getUserModel()
        // The state field is always HefzState.CAN_MEMORIZE; a missing user model makes user!!
        // throw inside the try, so the catch reports it as a failure.
        val response = courseRepository.saveHafezStateInCourse(
            user!!.toBaseRequestBody(),
            courseType.value.encodeBase64(),
            cautionNotes.encodeBase64(),
            memorizedPage.toString().encodeBase64(),
            readingTimeInSeconds.toString().encodeBase64(),
            HefzState.CAN_MEMORIZE.value.encodeBase64(),
            numberOfRepetitions.toString().encodeBase64(),
        )
        stateLiveData.postValue(resource.successResourceChecked(response))
    } catch (ex: Exception) {
        failWithException(resource , ex , stateLiveData)
    }
}
