package com.soltelor.app.ui.sysaro

import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.utils.encodeBase64
import common.failWithException

/**
 * Fetches courses with the student flag set; no loading state is published first.
 */
internal suspend fun SysaroViewModel.getCoursesCoroutine(courseType: TypeCourse){
    // Read outside the try, but a null user only fails at the !! inside it, so that failure still
    // reaches mutableCourses.
    val it = userRepository.getUserModel()
    try {
        val response = courseRepository.getSysaroCourses(
            body = it!!.toBaseRequestBody(),
            courseType = courseType.value.encodeBase64(),
            isStudent = "1".encodeBase64()
        )
        mutableCourses.value = eventChannel.successResourceChecked(response)
    }catch (e: Exception) {
        failWithException(eventChannel,e,mutableCourses)
    }
}
