package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.soltelor.app.data.database.cash.HomeCache
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.models.TopUserInfoModel
import com.soltelor.app.data.resposes.TopUsersRateResponse
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.encodeBase64
import app.text.CommonUtils
import date.DayKey
import app.core.misc.ResourceOnce
import com.orhanobut.hawk.Hawk
import app.text.errorResource
import app.text.loadingResource
import app.text.successResource
import app.text.successResourceChecked
import java.util.Calendar
import java.util.HashMap

suspend fun HomeViewModel.loadOwqatByCityData(cityNameKey: String?) {
    // 1) گرفتن user
    val userModel = getUser()

    try {
        // 2) تعیین شهر (در صورت null یا خالی => تهران)
        val cityName = (cityNameKey ?: userModel?.locationCity).let { if (it.isNullOrEmpty()) "تهران" else it }

        // 3) محاسبهٔ دیت‌ها
        val oneDayMillis = 24L * 60 * 60 * 1000
        val calToday = Calendar.getInstance()
        val todayMillis = calToday.timeInMillis
        val yesterdayMillis = todayMillis - oneDayMillis
        val tomorrowMillis = todayMillis + oneDayMillis
        // Despite its name, this key is two days after today: tomorrow plus one more day, e.g.
        // today + 172,800,000 ms.
        val afterYesterdayMillis = tomorrowMillis + oneDayMillis

        val calYesterday = Calendar.getInstance().apply { timeInMillis = yesterdayMillis }
        val calTomorrow = Calendar.getInstance().apply { timeInMillis = tomorrowMillis }
        val calAfterYesterday = Calendar.getInstance().apply { timeInMillis = afterYesterdayMillis }

        val keyYesterday = DayKey(calYesterday.timeInMillis)
        val keyToday = DayKey(calToday.timeInMillis)
        val keyTomorrow = DayKey(calTomorrow.timeInMillis)
        val keyAfterYesterday = DayKey(calAfterYesterday.timeInMillis)

        // 4) دریافت اوقات فعلی یا ایجاد جدید
        val currentOwqats = userModel?.owqats ?: HashMap()

        // 5) اگر «امروز» در currentOwqats باشد => اول ارسال UI
        if (currentOwqats.containsKey(formatKey(keyToday))) {
            // The key was just confirmed present, so the cached times for today reach the UI
            // before the network call finishes.
            val existingToday = currentOwqats[formatKey(keyToday)]!!
            owqatLiveData.value = apiClientManager.successResource(existingToday)
        }

        // 6) متد کوروتین فراخوانی
        val retVal = userRepository.loadOwqatByCity(cityName, keyToday.month, keyToday.day)
        // شهر پیدا نشد => ارسال خطا و بارگذاری دوباره با تهران
        if (retVal.ok == false) {
            // A failed lookup posts an error, then restarts with Tehran. The return skips caching
            // and saving for the failed city.
            owqatLiveData.value = apiClientManager.errorResource(Exception("شهر پیدا نشد"))
            getOwqatByCity("تهران")
            return
        }

        // 7) اگر currentOwqats شامل امروز نبود => ذخیره
        if (!currentOwqats.containsKey(formatKey(keyToday))) {
            // An entry already stored for today is kept; the fresh response only fills an empty
            // slot.
            currentOwqats[formatKey(keyToday)] = retVal
        }

        // 8) چک روزهای دیگر
        if (!currentOwqats.containsKey(formatKey(keyYesterday))) {
            // Each neighbouring day is fetched only when missing, so a full map causes no extra
            // requests.
            val y = userRepository.loadOwqatByCity(cityName, keyYesterday.month, keyYesterday.day)
            currentOwqats[formatKey(keyYesterday)] = y
        }
        if (!currentOwqats.containsKey(formatKey(keyTomorrow))) {
            val t = userRepository.loadOwqatByCity(cityName, keyTomorrow.month, keyTomorrow.day)
            currentOwqats[formatKey(keyTomorrow)] = t
        }
        if (!currentOwqats.containsKey(formatKey(keyAfterYesterday))) {
            val f = userRepository.loadOwqatByCity(cityName, keyAfterYesterday.month, keyAfterYesterday.day)
            currentOwqats[formatKey(keyAfterYesterday)] = f
        }

        // 9) ذخیره در user ذخیره‌شده
        getUser()?.apply {
            owqats = currentOwqats
            saveUser(this)
        }

        // 10) ارسال نهایی
        owqatLiveData.value = apiClientManager.successResourceChecked(retVal)

    } catch (ex: Exception) {
        // هندل اکسپشن کلی
        CommonUtils.failWithException(apiClientManager, ex, owqatLiveData)
    }
}

suspend fun HomeViewModel.loadStartJuzInServerData() {
    // 1) گرفتن user
    val userModel = getUser()

    try {
        // 2) فراخوانی متد کوروتین
        val retVal = courseRepository.getStartJuzPoint(userModel!!.toBaseRequestBody())

        // 3) ارسال UI
        startJuzLiveData.value = apiClientManager.successResourceChecked(retVal)
    } catch (ex: Exception) {
        // هندل اکسپشن کلی
        CommonUtils.failWithException(apiClientManager, ex, startJuzLiveData)
    }
}

suspend fun HomeViewModel.loadTodayAyaData(lastResponse: HomeViewModel.TodayAyaResponse?) {
    // 1) گرفتن user
    val userModel = getUser()

    try {
        // 2) اجرای متد کوروتین
        val retVal = userRepository.loadTodayAya(userModel!!.toBaseRequestBody())

        // 3) بررسی شرط
        if (retVal != lastResponse) {
            val cache = homeCache.getHomeCache() ?: HomeCache()
            cache.todayAyaResponse = retVal
            Hawk.put(ConstantString.HOME_CACHE_MODEL.value, cache)

            // 4) ارسال نهایی
            todayAyaLiveData.value = apiClientManager.successResourceChecked(retVal)
        }
        // else => قبلی است => کاری نمی‌کنیم
    } catch (ex: Exception) {
        // 5) هندل اکسپشن کلی
        CommonUtils.failWithException(apiClientManager, ex, todayAyaLiveData)
    }
}

suspend fun HomeViewModel.loadTopUsersData() {
    // This is declared outside the try and stays null if reading the cache fails.
    var lastTopUsersList: List<TopUserInfoModel>? = null

    try {
        // 1) وضعیت در حال لودینگ
        topUsersLiveData.value = ResourceOnce(NewResource.loadingResource())

        // 2) خواندن از کش
        lastTopUsersList = Hawk.get<Any>(
            ConstantString.HOME_TOP_USERS_MODEL.value
        ) as List<TopUserInfoModel>?

        // 3) تبدیل لیست به TopUsersRateResponse اولیه
        lastTopUsersList?.let {
            val cachedResponse = TopUsersRateResponse(
                soltelor = TopUsersRateResponse.Soltelor(users = it)
            )
            // The cached list is shown right after loading, before the network result arrives.
            topUsersLiveData.value = apiClientManager.successResource(cachedResponse)
        }

        // 4) گرفتن user
        val userModel = getUser()
        // This throws when there is no user. The catch turns it into an error, after any cached
        // list was already shown.
        userModel!!

        // 5) فراخوانی متد کوروتین
        val baseReq = userModel.toBaseRequestBody()
        // A user with no type sends the encoding of null.
        val soltelorErrTypeStr = userModel.courses_usersType?.value.encodeBase64()

        // A null user list in the response leaves the cached list on screen with no further
        // emission.
        val retVal = userRepository.getTopUsersRate(baseReq, soltelorErrTypeStr)

        // 6) گرفتن لیست
        val currentTopUsersList = retVal.soltelor.users

        // 7) اگر null نبود
        currentTopUsersList?.let { currentList ->

            // 8) مقایسه با کش
            if (currentList != lastTopUsersList) {
                // 9) ذخیره جدید در کش
                Hawk.put(ConstantString.HOME_TOP_USERS_MODEL.value, currentList)

                // 10) ارسال نهایی
                topUsersLiveData.value = apiClientManager.successResourceChecked(retVal)
            }
        }

    } catch (ex: Exception) {
        // 11) هندل اکسپشن کلی
        CommonUtils.failWithException(apiClientManager, ex, topUsersLiveData)
    }
}
