package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.core.misc.ResourceEvent

/**
 * Every numeric argument is sent as its decimal text, base64-encoded, for example fromPage 12
 * becomes the encoding of "12".
 */
suspend fun EndSessionViewModel.saveArchiveHefzStateWork(
    courseType: TypeCourse,
    readingTimeInSeconds: Int,
    numberOfRepetitions: Int,
    fromPage: Int
) {
    try {
        // Loading is posted inside the try block, so anything thrown from here onwards becomes a
        // failure on _actionRes.
        _actionRes.postValue(ResourceEvent(NewResource.loadingResource()))
        val user = userRepository.getUser()
        val response = courseRepository.saveArchiveHefzState(
            user!!.toBaseRequestBody(),
            courseType.value.encodeBase64(),
            readingTimeInSeconds.toString().encodeBase64(),
            numberOfRepetitions.toString().encodeBase64(),
            fromPage.toString().encodeBase64()
        )
        _actionRes.postValue(resource.successResourceChecked(response))
    } catch (ex: Exception) {
        // Failures are reported on _actionRes, the same LiveData that carried the loading state.
        failWithException(resource , ex , _actionRes)
    }
}
