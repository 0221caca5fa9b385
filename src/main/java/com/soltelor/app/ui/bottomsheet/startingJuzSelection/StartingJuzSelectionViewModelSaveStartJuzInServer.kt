package com.soltelor.app.ui.bottomsheet.startingJuzSelection

import com.soltelor.app.utils.encodeBase64
import app.core.misc.ApiClientManager
import app.ui.startingjuz.StartingJuzViewModel
import app.text.CommonUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * `saveStartJuzInServer` encodes the selected Juz number and saves it for the current user,
 * publishing the outcome to [StartingJuzViewModel.mutableSubmitResult].
 */
internal class StartingJuzSelectionViewModelSaveStartJuzInServer(
    private val viewModel: StartingJuzViewModel,
    private val juz: Int
) {
    suspend operator fun invoke() {
        val session = viewModel.apiClientManager
        val result = viewModel.mutableSubmitResult
        // Fetched outside the try, so an exception from the repository itself propagates to the
        // caller.
        val user = viewModel.userRepository.getUserModel()
        try {
            // A missing user throws inside the try and becomes a failure on juzResultLiveData.
            val body = user!!.toBaseRequestBody()
            val response = viewModel.courseRepository.saveStartJuzPoint(
                body,
                encodeBase64(juz.toString())
            )
            // Success and failure both go to juzResultLiveData, so observers must handle both
            // states.
            result.postValue(ApiClientManager.successResourceChecked(response))
        } catch (x: Exception) {
            CommonUtils.failWithException(session, x, result)
        }
    }
}

/** Starts saving [juz] in the view model's scope; the sheet observes submitResult. */
fun StartingJuzViewModel.saveStartJuzInServer(juz: Int) {
    viewModelScope.launch { StartingJuzSelectionViewModelSaveStartJuzInServer(this@saveStartJuzInServer, juz)() }
}
