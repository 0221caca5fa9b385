/*
 * Loads another user's profile by id. It posts loading, then calls userRepository with the current
 * user's base request body, the Base64-encoded id and the user's type. The response is posted as
 * success, and any failure, such as a missing user or type, goes to failWithException.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.text.success
import app.text.loading
import app.core.misc.ResourceOnce

suspend fun HomeViewModel.getOtherUserProfileData(id: String) {
    profileLiveData.postValue(ResourceOnce(NewResource.loading()))
    val userModel = getUser()
    try {
        val params = userModel!!.toBaseRequestBody()
        val response = userRepository.getUserProfileData(
            params,
            id.encodeBase64(),
            userModel.courses_usersType!!.value.encodeBase64(),
        )

        profileLiveData.postValue(resourceFactory.success(response))
    } catch (e: Exception) {
        resourceFactory.failWithException(e, profileLiveData)
    }
}
