/*
 * Launches a coroutine in the view model's scope that marks one verse's review as archived on the
 * server. It reports progress and outcome through archiveLiveData: first loading, then either the
 * checked response or the failure passed to failWithException.
 */
package com.soltelor.app.ui.memorize.review

import androidx.lifecycle.viewModelScope
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.core.misc.ResourceOnce
import app.text.successResourceChecked as checkedSuccess
import app.text.failWithException
import kotlinx.coroutines.launch
import app.ui.base.ReviewCallbackInvoker

fun saveArchiveReviewedStateVerseInServer(
    viewModel: ReviewViewModel,
    typeCourses: TypeCourse,
    type_id: String,
    suraId: Int,
    ayaId: Int,
    onSuccess: ReviewCallbackInvoker
) = viewModel.viewModelScope.launch {
    // Loading is posted before the request so observers can show progress; if anything below
    // throws, failWithException reports the error through the same archiveLiveData.
    viewModel.archiveLiveData.postValue(ResourceOnce(NewResource.loadingResource()))
    try {
        val user = viewModel.getCurrentUser()
        val response = viewModel.reviewRepository.saveArchiveReviewVerseState(
            user!!.toBaseRequestBody(),
            typeCourses.value.encodeBase64(),
            type_id.encodeBase64(),
            suraId.toString().encodeBase64(),
            ayaId.toString().encodeBase64()
        )
        // The callback runs only when the repository call returned without throwing, and it runs
        // before the checked result is posted.
        onSuccess.produce()
        viewModel.archiveLiveData.postValue(viewModel.apiManager.checkedSuccess(response))
    } catch (ex: Exception) {
        viewModel.apiManager.failWithException(ex, viewModel.archiveLiveData)
    }
}
