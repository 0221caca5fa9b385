package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import app.text.failWithException
import app.text.success

internal suspend fun HomeViewModel.getCountUsersTelralor() {
    val user = getUser()
    try {

        // A null user throws on !! here and is reported through countUsersTelralorLiveData like any
        // other failure.
        userRepository.getCountUsersTelralor(
            user!!.toBaseRequestBody()
        ).also { result -> countUsersTelralorLiveData.value = resourceFactory.success(result) }

    } catch (exp: Exception) {
        resourceFactory.failWithException(exp, countUsersTelralorLiveData)

    }

}
