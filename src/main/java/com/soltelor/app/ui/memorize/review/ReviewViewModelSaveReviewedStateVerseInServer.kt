/*
 * Sends a verse's review rating, and the parts that were reviewed, to the server from the view
 * model's scope. Progress and outcome go through reviewLiveData. Every argument is turned into a
 * string and Base64-encoded before the repository call. The callback runs only after that call
 * returns without throwing, and any exception is routed to failWithException on the same LiveData.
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

fun saveReviewedStateVerseInServer(
    viewModel: ReviewViewModel,
    isGeneral: Boolean,
    is1stPart: Boolean,
    is2ndPart: Boolean,
    typeCourses: TypeCourse,
    type_id: String,
    suraId: Int,
    ayaId: Int,
    savedRate: Int,
    onSuccess: ReviewCallbackInvoker
) = viewModel.viewModelScope.launch {
    viewModel.reviewLiveData.postValue(ResourceOnce(NewResource.loadingResource()))
    try {
        val user = viewModel.getCurrentUser()
        // General reviews are sent as type 1 and others as 2; for example, isGeneral=false sends
        // the Base64 of "2".
        val type = if (isGeneral) 1 else 2
        // Each part flag maps to its own part number or to null, so partNumber1 is sent as null
        // when the first part was not reviewed.
        val partNumber1 = if (is1stPart) 1 else null
        val partNumber2 = if (is2ndPart) 2 else null
        val response = viewModel.reviewRepository.saveReviewVerseState(
            user!!.toBaseRequestBody(),
            typeCourses.value.encodeBase64(),
            type_id.encodeBase64(),
            suraId.toString().encodeBase64(),
            ayaId.toString().encodeBase64(),
            savedRate.toString().encodeBase64(),
            type.toString().encodeBase64(),
            partNumber1?.toString()?.encodeBase64(),
            partNumber2?.toString().encodeBase64()
        )
        // The callback fires before the result is posted and is skipped entirely when the call
        // throws.
        onSuccess.produce()
        viewModel.reviewLiveData.postValue(viewModel.apiManager.checkedSuccess(response))
    } catch (ex: Exception) {
        viewModel.apiManager.failWithException(ex, viewModel.reviewLiveData)
    }
}
