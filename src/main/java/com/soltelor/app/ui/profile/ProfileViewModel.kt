/*
 * Backs the profile screens: each loader starts a coroutine in viewModelScope, builds a base
 * request body from the stored user model, calls UserRepository and posts the wrapped result to
 * its own LiveData. Any exception, including a missing stored user hit by `!!`, is passed with
 * that same LiveData to failWithException. Profile edits are merged into the stored user, sent to
 * the server as Base64 fields, then saved locally. The FAQ loader posts the cached copy first and
 * then refreshes it, and the reminder switch persists the flag before arming or cancelling the
 * alarm.
 */
package com.soltelor.app.ui.profile

import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.soltelor.app.data.notif.NotificationType
import com.soltelor.app.data.notif.ReminderReceiver
import reminder.ReminderScheduler
import android.os.Build
import androidx.annotation.Keep
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltelor.app.data.database.cash.HomeCache
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.Gender
import com.soltelor.app.data.models.AvatarModel
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import cache.HomeCacheAccess
import app.text.failWithException
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.coroutines.launch
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import app.text.successResource
import app.text.successResourceChecked
import com.orhanobut.hawk.Hawk as LocalStore
import java.util.Base64

class ProfileViewModel(
    val application: Application,
    @JvmField
    val userRepository: UserRepository,
    val cacheStore: HomeCacheAccess
) : ViewModel() {

    /**
     * Passed as the receiver or argument to every success and failure helper below, so all five
     * streams share one instance.
     */
    private val resources = ApiClientManager()

    /** Java callers read the repository through this getter as well as through the field. */
    fun getUserRepository(): UserRepository = userRepository

    /** The repository under the name the profile sheet reads it by. */
    val repository: UserRepository get() = userRepository

    /**
     * Each source is private and mutable, and it is exposed read-only by the matching property
     * below. The type is Any?, so observers must cast whatever the helpers post.
     */
    private val avatarsSource: MutableLiveData<Any?> = MutableLiveData()
    private val updateStatusSource: MutableLiveData<Any?> = MutableLiveData()
    private val citiesSource: MutableLiveData<Any?> = MutableLiveData()
    private val provincesSource: MutableLiveData<Any?> = MutableLiveData()
    private val faqSource: MutableLiveData<Any?> = MutableLiveData()

    val avatars: LiveData<Any?> = avatarsSource
    val updateStatus: LiveData<Any?> = updateStatusSource
    @JvmField val cities: LiveData<Any?> = citiesSource
    @JvmField val provinces: LiveData<Any?> = provincesSource
    val faq: LiveData<Any?> = faqSource

    /** Set to true to ask the screen for the log-out confirmation. */
    val shouldShowDialog: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Stores the daily-reminder switch on the user and arms the reminder at the user's time, or
     * cancels it. Without a stored user nothing changes.
     */
    fun updateReminderEnabledStatus(enabled: Boolean) {
        val userModel = userRepository.getUserModel() ?: return
        userModel.reminderEnabled = enabled
        // The user is saved before the alarm is touched, so the stored flag is updated even if
        // scheduling or cancelling throws.
        userRepository.saveUser(userModel)
        if (enabled) {
            ReminderScheduler.scheduleReminder(application, userModel.reminderTime)
        } else {
            val intent = Intent(application, ReminderReceiver::class.java)
            // AlarmManager cancels only an alarm whose PendingIntent matches this one, meaning the
            // same ReminderReceiver component and the request code NotificationType.DAILY.id.
            val pendingIntent = PendingIntent.getBroadcast(application, NotificationType.DAILY.id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            (application.getSystemService(Context.ALARM_SERVICE) as AlarmManager).cancel(pendingIntent)
        }
    }


    /**
     * A null argument means "keep the current value", so this method can change fields but can
     * never clear one to null.
     */
    fun editUserData(
        fullName: String? = null,
        age: Int? = null,
        gender: Gender? = null,
        province: Int? = null,
        cityId: Int? = null,
        postalCode: Long? = null,
        address: String? = null,
        avatar: AvatarModel? = null
    ) {
        viewModelScope.launch {
            // Loading is posted before any work, so the screen sees it even when the stored user
            // is missing and the next line fails.
            updateStatusSource.postValue(ResourceOnce<Any>(NewResource.loading()))
            try {
                // With no stored user, `!!` throws NullPointerException, and the catch below turns
                // it into a failure on updateStatus.
                var userModel = userRepository.getUserModel()!!
                if (fullName != null)
                    userModel.fullName = fullName
                if (gender != null)
                    userModel.gender = gender
                if (age != null)
                    userModel.age = age
                if (province != null)
                    userModel.province = province
                if (cityId != null)
                    userModel.city = cityId
                if (postalCode != null)
                    userModel.postalCode = postalCode
                if (address != null)
                    userModel.address = address
                if (avatar != null) {
                    userModel.avatar_id = avatar.id.toString()
                    userModel.avatar_path = avatar.path
                }
                // The body is built after the merge, so it reflects the edited model.
                val body = userModel.toBaseRequestBody()

                // Every field is read back from the merged model, so the server receives the whole
                // profile and not just the arguments that were passed.
                val response = userRepository.changeUserDataForServer(
                    baseRequestBody = body,
                    fullName = userModel.fullName?.encodeBase64(),
                    gender = userModel.gender?.value?.encodeBase64(),
                    job = "job".encodeBase64(),
                    age = userModel.age?.toString()?.encodeBase64(),
                    province = userModel.province?.toString()?.encodeBase64(),
                    city = userModel.city?.toString()?.encodeBase64(),
                    avatarId = userModel.avatar_id?.toString().encodeBase64(),
                    address = userModel.address?.toString().encodeBase64(),
                    codePostal = userModel.postalCode?.toString().encodeBase64()
                )
                // The model is saved locally only when the server call returns without throwing.
                userRepository.saveUser(userModel)
                updateStatusSource.postValue(resources.successResourceChecked<Any>(response))
            } catch (e: Exception) {
                failWithException(resources, e, updateStatusSource)
            }
        }
    }

    fun getAvatars(gender: Gender?) {
        viewModelScope.launch {
            // This read sits outside the try, but its `!!` dereference is inside it, so a missing
            // user still ends up as a failure on avatars.
            val userModel = userRepository.getUserModel()
            try {
                val response =
                    userRepository.getAvatars(
                        userModel!!.toBaseRequestBody(),
                        gender?.value?.let { value ->
                            // Base64 without line breaks; stays null if encoding fails on older devices
                            val bytes = value.toByteArray(Charsets.UTF_8)
                            // On API 26 and above, java.util.Base64's basic encoder emits no line
                            // breaks. Older devices use Android's NO_WRAP flag for the same
                            // output, for example "ab" becomes "YWI=".
                            if (Build.VERSION.SDK_INT >= 26) {
                                Base64.getEncoder().encodeToString(bytes)
                            } else {
                                try {
                                    android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP)
                                } catch (e: Exception) {
                                    null
                                }
                            }
                        }
                    )
                avatarsSource.postValue(resources.successResourceChecked<Any>(response))
            } catch (e: Exception) {
                failWithException(resources, e, avatarsSource)
            }
        }
    }

    /**
     * The province id is sent as encoded decimal text, for example 12 becomes "12" and then
     * "MTI=".
     */
    fun getCities(provinceId: Int) {
        viewModelScope.launch {
            val userModel = userRepository.getUserModel()
            try {
                val body = userModel!!.toBaseRequestBody()
                val response =
                    userRepository.getCities(
                        body,
                        provinceId.toString().encodeBase64()
                    )
                citiesSource.postValue(resources.successResourceChecked<Any>(response))
            } catch (e: Exception) {
                failWithException(resources, e, citiesSource)
            }
        }
    }

    fun getFaq() {
        viewModelScope.launch {
            val userModel = userRepository.getUserModel()
            try {
                val homeCache = cacheStore.getHomeCache()
                val cachedResponse = homeCache?.faqResponse
                // Cached data is shown immediately. Observers may then receive a second value from
                // the network.
                cachedResponse?.let {
                    faqSource.postValue(resources.successResource<Any>(it))
                }
                // If no user is stored, `!!` throws here, after the cached value was already
                // posted, so observers see the cached list followed by a failure.
                val response = userRepository.getFaq(userModel?.toBaseRequestBody()!!)

                // The comparison uses equals(). When the fresh response equals the cached one,
                // nothing is written and no second value is posted.
                if (cachedResponse != response) {
                    // The cache is read again instead of reusing homeCache, and a new HomeCache is
                    // created when none is stored yet.
                    val updatedCache = cacheStore.getHomeCache() ?: HomeCache()
                    updatedCache.faqResponse = response
                    // The cache is written straight to Hawk under HOME_CACHE_MODEL, not through
                    // cacheStore.
                    LocalStore.put(ConstantString.HOME_CACHE_MODEL.value, updatedCache)
                    faqSource.postValue(resources.successResourceChecked<Any>(response))
                }
            } catch (e: Exception) {
                failWithException(resources, e, faqSource)
            }
        }
    }

    /**
     * Uses the same getCities endpoint as the city loader, but passes the encoded literal "null"
     * as the province argument, and posts the result to provinces.
     */
    fun getProvinces() {
        viewModelScope.launch {
            val userModel = userRepository.getUserModel()
            try {
                val body = userModel!!.toBaseRequestBody()
                val response =
                    userRepository.getCities(
                        body,
                        "null".encodeBase64()
                    )
                provincesSource.postValue(resources.successResourceChecked<Any>(response))
            } catch (e: Exception) {
                failWithException(resources, e, provincesSource)
            }
        }
    }

    @Keep
    data class AvatarResponse(@JsonKey("haqiqapp") val soltelor: Soltelor?) {
        @Keep
        data class Soltelor(@JsonKey("avatars") val avatars: List<AvatarModel>)
    }
}
