/*
 * Uploads an exam's answers. The user is read on the caller's thread, then an IO coroutine posts a
 * loading value, turns the answers into JSON and Base64-encodes it and the exam id. It then posts
 * the mapped server response, or passes the exception to the mapper's failure path.
 */
package com.soltelor.app.ui.bottomsheet.examResult

import androidx.lifecycle.viewModelScope
import com.google.gson.GsonBuilder
import com.soltelor.app.data.models.UserAnswerToServerModel
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.text.successResourceChecked
import app.exam2.ExamResultViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.core.misc.ResourceOnce

fun ExamResultViewModel.sendUserAnswerToServer(examId: String, examAnswers: Array<UserAnswerToServerModel>) {
    val user = if (userRepository.hasUserModel()) userRepository.getUserModel() else null
    // The empty handler ignores throwables the catch below misses, such as Errors.
    viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> }) {
        if (!isActive) return@launch
        mutableResult.postValue(ResourceOnce<Any>(NewResource.loading()))
        try {
            // serializeNulls writes null fields as explicit nulls instead of dropping them.
            val answersJson = GsonBuilder().apply { serializeNulls() }.create().toJson(examAnswers).encodeBase64()
            val response = examRepository.saveExamAnswer(
                user!!.toBaseRequestBody(),
                examId.encodeBase64(),
                answersJson
            )
            mutableResult.postValue(mapper.successResourceChecked<Any>(response))
        } catch (e: Exception) {
            mapper.failWithException(e, mutableResult)
        }
    }
}
