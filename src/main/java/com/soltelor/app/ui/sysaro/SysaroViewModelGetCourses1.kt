/*
 * Fetches the first page of courses of one type for the stored user and publishes the checked
 * response on mutableCourses. Failures go through failWithException, and launchGetCourses starts
 * it in viewModelScope.
 */
package com.soltelor.app.ui.sysaro

import com.soltelor.app.data.enums.TypeCourse
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.text.successResourceChecked

internal suspend fun SysaroViewModel.getCoursesCoroutine(courseType: TypeCourse){
    // This call sits outside the try, so only the !! below is caught when the user is missing.
    val it = userRepository.getUserModel()
    try {
        // The page is fixed at "1", so later pages are never requested here.
        val response = courseRepository.getSysaroCourses(
            body = it!!.toBaseRequestBody(),
            desired_type = courseType.value.encodeBase64(),
            page = "1".encodeBase64()
        )
        mutableCourses.value = eventChannel.successResourceChecked<Any>(response)
    }catch (e: Exception) {
        failWithException(eventChannel,e,mutableCourses)
    }
}

/** Starts [getCoursesCoroutine] in the view model's scope (the Java entry point launches it). */
fun SysaroViewModel.launchGetCourses(courseType: TypeCourse) = viewModelScope.launch { getCoursesCoroutine(courseType) }
