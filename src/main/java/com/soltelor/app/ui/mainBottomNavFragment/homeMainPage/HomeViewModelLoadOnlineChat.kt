/*
 * Fetches the current user's online chat data through the view model's repository and stores the
 * checked result in onlineChat; any failure goes to the api client manager instead.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import app.text.failWithException
import app.text.successResourceChecked

internal class HomeViewModelLoadOnlineChat(private val viewModel: HomeViewModel) {


    suspend fun run() {
        val apiClientManager = viewModel.apiClientManager
        val onlineChat = viewModel.onlineChat
        val user = viewModel.getUser()
        try {
            // A null user throws here and is handled by the catch below like any request failure.
            user!!
                .toBaseRequestBody()
                .run {
                    viewModel.userRepository.loadOnlineChat(this)
                        .let {
                            onlineChat.value = apiClientManager.successResourceChecked(it)
                        }

                }
        } catch (exception: Exception) {
            apiClientManager.failWithException(exception, onlineChat)
        }
    }
}
