/*
 * Loads an exam for the stored user and publishes the checked response on mutableExams. The
 * request carries the user's course type plus exam type, part and optional ids, all
 * Base64-encoded. Failures are reported through failWithException, and getExam launches it in
 * viewModelScope.
 */
package com.soltelor.app.ui.sysaro

import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.encodeBase64
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.text.failWithException
import app.text.successResourceChecked

internal suspend fun SysaroViewModel.getExamCoroutine(
    examType: ExamType,
    part: Int,
    levelId: Int?,
    subjectId: Int?
){
    // This call is outside the try, so only the !! below is caught when no user is stored.
    val it = userRepository.getUserModel()
    try {
        // The course type falls back to TypeCourse.GENERAL when the user has none. part goes out
        // as typeId, levelId as page and subjectId as examId. A null levelId or subjectId stays
        // null rather than becoming encoded text.
        val response = examRepository.getExam(
            loginBody = it!!.toBaseRequestBody(),
            typeCourse = (it.courses_usersType ?: TypeCourse.GENERAL).value.encodeBase64(),
            type = examType.value.encodeBase64(),
            typeId = part.toString().encodeBase64(),
            page = levelId?.toString()?.encodeBase64(),
            examId = subjectId?.toString()?.encodeBase64()
        )
        mutableExams.value = eventChannel.successResourceChecked<Any>(response)
    }catch (e: Exception) {
        failWithException(eventChannel,e,mutableExams)
    }
}

/** Starts [getExamCoroutine] in the view model's scope; the result arrives on exams. */
fun SysaroViewModel.getExam(examType: ExamType, part: Int, levelId: Int?, subjectId: Int?) =
    viewModelScope.launch { getExamCoroutine(examType, part, levelId, subjectId) }
