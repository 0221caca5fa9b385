package com.soltelor.app.ui.sysaro

import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.encodeBase64
import common.failWithException

/**
 * part is sent as the degree field; a null levelId or subjectId is passed on as null instead of
 * being encoded.
 */
internal suspend fun SysaroViewModel.getExamCoroutine(
    examType: ExamType,
    part: Int,
    levelId: Int?,
    subjectId: Int?
){
    val it = userRepository.getUserModel()
    try {
        val response = examRepository.getExam(
            body = it!!.toBaseRequestBody(),
            typeCourse = (it.courses_usersType ?: TypeCourse.GENERAL).value.encodeBase64(),
            examType = examType.value.encodeBase64(),
            degree = part.toString().encodeBase64(),
            levelId = levelId?.toString()?.encodeBase64(),
            subjectId = subjectId?.toString()?.encodeBase64()
        )
        // No loading state precedes this, so observers only see the result or the failure.
        mutableExams.value = eventChannel.successResourceChecked(response)
    }catch (e: Exception) {
        failWithException(eventChannel,e,mutableExams)
    }
}
