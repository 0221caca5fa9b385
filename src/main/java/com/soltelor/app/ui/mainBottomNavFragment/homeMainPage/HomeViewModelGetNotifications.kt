/*
 * Publishes the user's notifications in cache-then-network order. It posts loading, then the list
 * cached in Hawk wrapped as a cached success, then the server response. The cache is rewritten
 * only when the server list differs. Any failure, including a missing user, goes to
 * failWithException.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.resposes.GetNotificationResponse
import com.soltelor.app.utils.NewResource
import app.text.failWithException
import app.text.success
import app.text.successFromCache
import app.text.loading
import app.core.misc.ResourceOnce
import com.orhanobut.hawk.Hawk

suspend fun HomeViewModel.getNotifications() {
    notificationsLiveData.postValue(ResourceOnce(NewResource.loading()))
    try {
        // With no cached list, no cached success is posted, and only the server result follows
        // loading.
        val cachedList = Hawk.get<Any>(ConstantString.HOME_NOTIFICATIONS_MODEL.value)
                as List<GetNotificationResponse.Notification>?
        cachedList?.let { list ->
            notificationsLiveData.postValue(
                resourceFactory.successFromCache(
                    GetNotificationResponse(GetNotificationResponse.Soltelor(notifications = list))
                )
            )
        }

        val response = userRepository.getNotifications(getUser()!!.toBaseRequestBody())
        // A null server list is stored as an empty list. On the next call that empty cache differs
        // from null, so it is written again.
        if (response.soltelor?.notifications != cachedList) {
            Hawk.put(
                ConstantString.HOME_NOTIFICATIONS_MODEL.value,
                response.soltelor?.notifications ?: arrayListOf(),
            )
        }
        // Unlike the cache write, this success post happens on every completed request.
        notificationsLiveData.postValue(resourceFactory.success(response))
    } catch (e: Exception) {
        resourceFactory.failWithException(e, notificationsLiveData)
    }
}
