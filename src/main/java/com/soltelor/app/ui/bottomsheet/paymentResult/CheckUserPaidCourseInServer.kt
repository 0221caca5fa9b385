/*
 * Asks the server whether the user paid for a course, on the view model's main-thread scope. Both
 * ids are Base64-encoded, and the mapped response or the exception goes into mutableState.
 */
package com.soltelor.app.ui.bottomsheet.paymentResult

import androidx.lifecycle.viewModelScope
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.text.successResourceChecked as mapResponse
import kotlinx.coroutines.launch
import payment.PaymentViewModel

fun PaymentViewModel.checkUserPaidCourseInServer(courseId: String, productId: String) {
    viewModelScope.launch {
        // A null user makes the !! below throw, which the catch handles.
        val user = userRepository.getUserModel()
        try {
            val response = courseRepository.checkUserPaidCourse(
                user!!.toBaseRequestBody(),
                courseId.encodeBase64(),
                productId.encodeBase64()
            )
            mutableState.postValue(mapper.mapResponse(response))
        } catch (e: Exception) {
            mapper.failWithException(e, mutableState)
        }
    }
}
