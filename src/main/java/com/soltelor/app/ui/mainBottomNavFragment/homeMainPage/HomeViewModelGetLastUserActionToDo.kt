/*
 * Publishes the user's last pending action to actionLiveData in cache-then-network order. It posts
 * loading first, then any action cached in Hawk, then the action fetched from courseRepository.
 * Whether the cached action is shown depends on connectivity: offline it is always shown, online a
 * cached FINISH_COURSE is held back for the server answer. The server result is stored and posted
 * only when it differs from the cache. Any failure goes to failWithException.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import com.soltelor.app.data.enums.ActionType
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.text.loading
import app.text.success
import app.text.successFromCache
import app.core.misc.ResourceOnce
import com.orhanobut.hawk.Hawk

//----------------------------------- getLastUserActionToDo ---------------------------------------------------------------
suspend fun HomeViewModel.getLastUserActionToDo() {
    actionLiveData.postValue(ResourceOnce(NewResource.loading()))
    val userParamModel = getUser()
    try {
        val key = Hawk.get<Any>(ConstantString.HOME_LAST_ACTION_MODEL.value)
                as ActionModelResponse.LastActionToDoModel?
        key?.let {
            val connectivityManager =
                application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val isNetworkConnected: Boolean

            // From API 23 the check uses the active network's capabilities, and below that the
            // older activeNetworkInfo type. Only Wi-Fi, cellular and Ethernet count as connected.
            if (Build.VERSION.SDK_INT >= 23) {
                val network: Network? = connectivityManager.activeNetwork
                val capabilities =
                    if (network != null) connectivityManager.getNetworkCapabilities(network) else null
                isNetworkConnected =
                    capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } else {
                val networkInfo = connectivityManager.activeNetworkInfo
                isNetworkConnected = networkInfo != null && (networkInfo.type == ConnectivityManager.TYPE_WIFI
                        || networkInfo.type == ConnectivityManager.TYPE_MOBILE
                        || networkInfo.type == ConnectivityManager.TYPE_ETHERNET)
            }

            // When online, a cached FINISH_COURSE is not shown, so the screen waits for the
            // server's action.
            if (isNetworkConnected) {
                if (key.action != ActionType.FINISH_COURSE)
                    actionLiveData.postValue(resourceFactory.successFromCache(ActionModelResponse(key)))
            } else {
                actionLiveData.postValue(resourceFactory.successFromCache(ActionModelResponse(key)))
            }
        }


        // A missing user or user type throws here inside the try, so the error reaches
        // failWithException.
        val response = courseRepository.getAction(
            userParamModel!!.toBaseRequestBody(),
            userParamModel.courses_usersType!!.value.encodeBase64()
        )

        // If the server returns the cached action, nothing more is posted. Any cached post made
        // above stays as the final state.
        if (response.soltelor != key) {
            Hawk.put(
                ConstantString.HOME_LAST_ACTION_MODEL.value, response.soltelor!!
            )
            actionLiveData.postValue(resourceFactory.success(response))
        }
    } catch (e: Exception) {

        resourceFactory.failWithException(e, actionLiveData)
    }
}
