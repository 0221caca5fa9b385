/*
 * Asks the server whether the current user has paid for a course, and publishes the outcome
 * through one LiveData. Both check methods read the current user, pick a course type and a course
 * id with fallbacks, Base64-encode both, and call checkUserPaidCourse inside viewModelScope. A
 * response goes through successResourceChecked and an exception goes through failWithException.
 * Both paths end in mutableState, so observers of liveState see the result of whichever check
 * finished last.
 */
package com.soltelor.app.ui.banner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import app.text.failWithException
import app.text.successResourceChecked
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse
import com.soltelor.app.utils.Resource
import com.soltelor.app.utils.encodeBase64
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LinkViewModel(
    val userRepository: UserRepository,
    val courseRepository: CourseRepository,
    val sessionManager: ApiClientManager,
) : ViewModel() {

    /**
     * Holds the single-use wrapped result; liveState returns this same object, not a read-only
     * view.
     */
    val mutableState = MutableLiveData<ResourceOnce<Resource<CheckUserPaidCourseResponse>>>()
    val liveState get() = mutableState

    fun checkUserPaidCourseInServer() {
        viewModelScope.launch {
            delay(0)
            val user = userRepository.currentUser()
            // Example: a user with no courses_usersType and no memorizeSignedCourseId is checked
            // as TypeCourse.SPECIAL.value with course id "1", each Base64-encoded before sending.
            val courseType: String = user?.courses_usersType?.value ?: TypeCourse.SPECIAL.value
            val courseId = user?.memorizeSignedCourseId ?: "1"
            try {
                // If there is no current user, user!! throws here, and the catch below handles
                // that the same way as a failed request.
                val response = courseRepository.checkUserPaidCourse(user!!.toBaseRequestBody(), encodeBase64(
                    courseType), encodeBase64(courseId))
                mutableState.value = sessionManager.successResourceChecked(response)


            } catch (e: Exception) {
                failWithException(sessionManager, e, mutableState)

            }
        }

    }

    /**
     * The same check for the course the installment page was given (the course picked for paying, with its
     * type); without one, the user's signed course.
     */
    fun checkUserPaidCourseInServer(courseId: String?) {
        viewModelScope.launch {
            val user = userRepository.currentUser()
            try {
                // The type falls back from lastSelectedCourseForPayHafezType to courses_usersType,
                // then to SPECIAL; the id falls back from the argument to memorizeSignedCourseId,
                // then to "1".
                val response = courseRepository.checkUserPaidCourse(user!!.toBaseRequestBody(),
                    encodeBase64(user.lastSelectedCourseForPayHafezType ?: user.courses_usersType?.value ?: TypeCourse.SPECIAL.value),
                    encodeBase64(courseId ?: user.memorizeSignedCourseId ?: "1"))
                mutableState.value = sessionManager.successResourceChecked(response)
            } catch (e: Exception) {
                failWithException(sessionManager, e, mutableState)
            }
        }
    }
}
