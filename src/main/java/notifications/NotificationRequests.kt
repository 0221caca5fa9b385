package notifications

import androidx.lifecycle.viewModelScope
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import app.core.misc.ResourceFactory
import app.text.failWithException
import kotlinx.coroutines.launch

/** Loads the user's notifications into [NotificationViewModel.state]: loading first, then the reply or the failure. */
fun NotificationViewModel.getNotifications() {
    viewModelScope.launch {
        mutableState.postValue(ResourceOnce<Any?>(ResourceFactory.loadingResource()))
        try {
            val response = userRepository.getNotifications(userRepository.getUserModel().toBaseRequestBody())
            mutableState.postValue(ApiClientManager.successResourceChecked(response))
        } catch (e: Exception) {
            failWithException(events, e, mutableState)
        }
    }
}

/** Tells the server the notification [id] was read; the list is not reloaded. */
fun NotificationViewModel.readNotifications(id: String) {
    viewModelScope.launch {
        try {
            userRepository.readNotification(userRepository.getUserModel().toBaseRequestBody(), id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
