package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.core.misc.ResourceOnce as ResourceEvent
import app.text.successResourceChecked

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
        // failure on actionLiveData.
        actionLiveData.postValue(ResourceEvent(NewResource.loadingResource()))
        val user = userRepository.getUserModel()
        val response = courseRepository.saveArchiveHefzState(
            user!!.toBaseRequestBody(),
            courseType.value.encodeBase64(),
            readingTimeInSeconds.toString().encodeBase64(),
            numberOfRepetitions.toString().encodeBase64(),
            fromPage.toString().encodeBase64()
        )
        actionLiveData.postValue(resource.successResourceChecked(response))
    } catch (ex: Exception) {
        // Failures are reported on actionLiveData, the same LiveData that carried the loading state.
        failWithException(resource , ex , actionLiveData)
    }
}
