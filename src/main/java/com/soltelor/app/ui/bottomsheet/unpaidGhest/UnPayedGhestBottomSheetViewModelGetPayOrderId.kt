/*
 * Asks the course repository to pay the user's unpaid course and publishes the outcome to the view
 * model's mutableState. getPayOrderId starts this work in viewModelScope.
 */
package com.soltelor.app.ui.bottomsheet.unpaidGhest

import app.core.misc.ApiClientManager
import app.ui.paidcourse.UnpaidGhestViewModel
import app.text.CommonUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class UnPayedGhestBottomSheetViewModelGetPayOrderId(private val viewModel: UnpaidGhestViewModel) {
    suspend operator fun invoke() {
        val session = viewModel.pendingAction
        val store = viewModel.mutableState
        // The user is fetched before the try block. A null user makes the !! below throw inside
        // the try, so it is reported like a request failure.
        val user = viewModel.userRepository.getUserModel()
        try {
            val body = user!!.toBaseRequestBody()
            val response = viewModel.courseRepository.payUnpaidCourse(body)
            // postValue hands the result to observers on the main thread, whichever thread this
            // coroutine resumes on.
            store.postValue(ApiClientManager.successResourceChecked(response))
        } catch (x: Exception) {
            // Every caught exception goes to failWithException together with pendingAction and the
            // same store, so observers see failures there too.
            CommonUtils.failWithException(session, x, store)
        }
    }
}

/** Starts the request in the view model's scope; the sheet observes uiState. */
fun UnpaidGhestViewModel.getPayOrderId() {
    // Launching in viewModelScope ties the request to the view model and cancels it when the view
    // model is cleared.
    viewModelScope.launch { UnPayedGhestBottomSheetViewModelGetPayOrderId(this@getPayOrderId)() }
}
