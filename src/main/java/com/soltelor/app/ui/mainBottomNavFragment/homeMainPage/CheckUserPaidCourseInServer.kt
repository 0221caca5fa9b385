/*
 * Asks the server whether the user has paid for their course, sending the course id and course
 * type Base64-encoded. The outcome is published to userPaidCourseLiveData as success or failure.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.data.enums.TypeCourse
import app.text.failWithException
import app.text.success
import com.soltelor.app.utils.encodeBase64

internal suspend fun HomeViewModel.checkUserPaidCourseInServer() {
    val user = userRepository.getUserModel()
    // Falls back to TypeCourse.SPECIAL when no course type is stored.
    val userCourseType = user?.courses_usersType?.value ?: TypeCourse.SPECIAL.value
    val courseId = user?.memorizeSignedCourseId ?: "1"

    try {

        val result = courseRepository.checkUserPaidCourse(
            user!!.toBaseRequestBody(),
            course_id = encodeBase64(courseId),
            type_course = encodeBase64(userCourseType)
        )

        userPaidCourseLiveData.value = resourceFactory.success(result)
    } catch (exp: Exception) {
        resourceFactory.failWithException(exp, userPaidCourseLiveData)
    }

}
