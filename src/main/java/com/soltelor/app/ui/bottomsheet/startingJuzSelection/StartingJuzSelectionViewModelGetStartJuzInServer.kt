package com.soltelor.app.ui.bottomsheet.startingJuzSelection

import app.core.misc.ApiClientManager
import app.ui.startingjuz.StartingJuzViewModel
import app.text.CommonUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * `getStartJuzInServer` requests the user's starting Juz through the repository and posts the
 * result (or an exception-based failure) onto [StartingJuzViewModel.mutableStartingJuzResult].
 */
internal class StartingJuzSelectionViewModelGetStartJuzInServer(val viewModel: StartingJuzViewModel) {
    suspend operator fun invoke() {
        val session = viewModel.apiClientManager
        val store = viewModel.mutableStartingJuzResult

        // The user is fetched before the try block, so a failure here is not routed to the live
        // data failure path.
        val user = viewModel.userRepository.getUserModel()
        try {
            // A null current user throws here and is reported as a failure on the same live data.
            val body = user!!.toBaseRequestBody()
            val response = viewModel.courseRepository.getStartJuzPoint(body)
            // postValue is used so the result can be published from a background coroutine.
            store.postValue(ApiClientManager.successResourceChecked(response))
        } catch (x: Exception) {
            // Any exception, including network errors and the null-user case, ends up on the same
            // live data as success.
            CommonUtils.failWithException(session, x, store)
        }
    }
}

/** Starts the request in the view model's scope; the sheet observes startingJuzResult. */
fun StartingJuzViewModel.getStartJuzInServer() {
    viewModelScope.launch { StartingJuzSelectionViewModelGetStartJuzInServer(this@getStartJuzInServer)() }
}
