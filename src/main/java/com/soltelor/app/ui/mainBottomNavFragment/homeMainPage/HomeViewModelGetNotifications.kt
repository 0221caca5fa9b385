package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.resposes.GetNotificationResponse
import com.soltelor.app.utils.NewResource
import errors.failWithException
import app.core.misc.ResourceOnce
import storage.AnalyticsTracker

suspend fun HomeViewModel.getNotifications() {
    notificationsLiveData.postValue(ResourceOnce(NewResource.loading()))
    try {
        // The cached list is posted first so the screen fills before the network call returns.
        val cachedList = AnalyticsTracker.cache.get(ConstantString.HOME_NOTIFICATIONS_MODEL.value)
                as List<GetNotificationResponse.Notification>?
        cachedList?.let { list ->
            notificationsLiveData.postValue(
                resourceFactory.successFromCache(
                    GetNotificationResponse(GetNotificationResponse.Soltelor(notifications = list))
                )
            )
        }

        val response = userRepository.getNotifications(userRepository.getUser()!!.toBaseRequestBody())
        // The cache is rewritten only on change; a null server list is stored as empty.
        if (response.soltelor?.notifications != cachedList) {
            AnalyticsTracker.save(
                response.soltelor?.notifications ?: arrayListOf(),
                ConstantString.HOME_NOTIFICATIONS_MODEL.value,
            )
        }
        // The server result is always posted, even when it equals the cached list.
        notificationsLiveData.postValue(resourceFactory.success(response))
    } catch (e: Exception) {
        resourceFactory.failWithException(e, notificationsLiveData)
    }
}
