/*
 * Fetches the user's last aya and posts it to lastAyaLiveData as success. Any exception, including
 * a missing user on the !! call, is posted there as a failure.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import app.text.failWithException
import app.text.success

internal suspend fun HomeViewModel.getLastAya() {
    try {
        courseRepository.getLastAyaDalroto(
            getUser()!!.toBaseRequestBody()
        ).also { last -> lastAyaLiveData.value = resourceFactory.success(last) }
    } catch (exp: Exception) {
        resourceFactory.failWithException(exp, lastAyaLiveData)
    }
}
