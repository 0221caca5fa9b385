/*
 * Fetches the top-rated users for a course type, sent Base64-encoded, and passes the result to the
 * caller's callback. There is no loading or failure state, so callers hear back only on success.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.home.TopUsersCallback
import com.soltelor.app.utils.encodeBase64

internal suspend fun HomeViewModel.getHomeTopUsers(
    course: TypeCourse,
    callback: TopUsersCallback
) {

    try {

        val result = userRepository.getTopUsersRate(

            getUser()!!.toBaseRequestBody(),
            encodeBase64(course.value)

        )

        callback.onResult(result)
    } catch (exp: Exception) {
        // Failures are ignored; the callback is simply not invoked.
    }

}
