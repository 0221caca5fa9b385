package com.soltelor.app.ui.exams

import com.soltelor.app.core.errors.failWithException
import app.core.misc.ResourceFactory
import app.core.misc.ResourceOnce
import com.soltelor.app.data.database.tabels.UserModel
import app.exam.ExamSessionViewModel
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
    mutableExamResult.postValue(ResourceOnce(ResourceFactory.loadingResource()))
    try {
        val exam = examRepository.getExam(
            baseRequestBody = userModel!!.toBaseRequestBody(),
            type = userModel.courses_usersType?.value.orEmpty().encodeBase64(),
            courseId = subjectId.encodeBase64(),
            examId = examId.encodeBase64(),
            attemptNumber = attemptNumber?.toString()?.encodeBase64(),
            setIsSecure = setIsSecure?.encodeBase64(),
        )
        // Keep only the questions of the first exam that carry an id
        exam.soltelor?.exam?.takeIf { it.isNotEmpty() }?.get(0)?.exam_questions?.let { questions ->
            exam.soltelor?.exam?.get(0)?.exam_questions = questions.filterNot { it.id.isNullOrBlank() }
        }
        mutableExamResult.postValue(apiClientManager.checkData(exam))
    } catch (ex: Exception) {
        // Any failure, including a null userModel, goes to the shared error handler instead of
        // leaving the result in loading.
        failWithException(apiClientManager, ex, mutableExamResult)
    }
}
