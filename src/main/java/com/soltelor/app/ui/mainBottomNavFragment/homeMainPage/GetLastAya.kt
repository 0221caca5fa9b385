package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.text.failWithException

internal suspend fun HomeViewModel.getLastAya() {
    try {
        // A null user throws inside the try and is posted to lastAyaLiveData as a failure.
        courseRepository.getLastAyaDalroto(
            user = getUser()!!.toBaseRequestBody()
        ).also { last -> lastAyaLiveData.value = resourceFactory.success(last) }
    } catch (exp: Exception) {
        resourceFactory.failWithException(exp, lastAyaLiveData)
    }
}
