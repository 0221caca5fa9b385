package com.soltelor.app.ui.exams

import app.text.failWithException
import app.text.successResourceChecked
import app.core.misc.ResourceFactory
import app.core.misc.ResourceOnce
import com.soltelor.app.data.database.tabels.UserModel
import app.exam.ExamSessionViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.soltelor.app.utils.encodeBase64

/**
 * Needs a non-null userModel, since it is dereferenced with !!. Every id sent to the server is
 * Base64-encoded; a null attempt number or secure flag stays null instead of being encoded.
 */
suspend fun ExamSessionViewModel.getExamFromServer(
    userModel: UserModel?,
    subjectId: String,
    examId: String,
    attemptNumber: Int?,
    setIsSecure: String?
) {
    // Loading is posted before the request so observers show progress; postValue allows calling
    // from a background coroutine.
    mutableExamResult.postValue(ResourceOnce<Any>(ResourceFactory.loadingResource()))
    try {
        val exam = examRepository.getExam(
            loginBody = userModel!!.toBaseRequestBody(),
            typeCourse = userModel.courses_usersType?.value.orEmpty().encodeBase64(),
            type = subjectId.encodeBase64(),
            typeId = examId.encodeBase64(),
            page = attemptNumber?.toString()?.encodeBase64(),
            examId = setIsSecure?.encodeBase64(),
        )
        // Keep only the questions of the first exam that carry an id
        exam?.soltelor?.exam?.takeIf { it.isNotEmpty() }?.get(0)?.exam_questions?.let { questions ->
            exam?.soltelor?.exam?.get(0)?.exam_questions = questions.filterNot { it.id.isNullOrBlank() }
        }
        mutableExamResult.postValue(compositeDisposable.successResourceChecked<Any>(exam))
    } catch (ex: Exception) {
        // Any failure, including a null userModel, goes to the shared error handler instead of
        // leaving the result in loading.
        failWithException(compositeDisposable, ex, mutableExamResult)
    }
}

/**
 * Starts the exam request for the signed-in user in the view model's scope: the exam type as type,
 * typeId as type_id and the page; no exam id is sent.
 */
fun ExamSessionViewModel.getExamFromServer(examType: String, typeId: String, page: Int) =
    viewModelScope.launch { getExamFromServer(userRepository.getUserModel(), examType, typeId, page, null) }
