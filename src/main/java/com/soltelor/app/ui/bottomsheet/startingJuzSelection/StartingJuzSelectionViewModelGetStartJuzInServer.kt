package com.soltelor.app.ui.bottomsheet.startingJuzSelection

import app.core.misc.ApiClientManager
import app.ui.startingjuz.StartingJuzViewModel
import app.text.CommonUtils

/**
 * `getStartJuzInServer` requests the user's starting Juz through the repository and posts the
 * result (or an exception-based failure) onto [StartingJuzViewModel.juzSelectionLiveData].
 */
internal class StartingJuzSelectionViewModelGetStartJuzInServer(val viewModel: StartingJuzViewModel) {
    suspend operator fun invoke() {
        val session = viewModel.sessionState
        val store = viewModel.juzSelectionLiveData

        // The user is fetched before the try block, so a failure here is not routed to the live
        // data failure path.
        val user = viewModel.userRepository.getCurrentUser()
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
