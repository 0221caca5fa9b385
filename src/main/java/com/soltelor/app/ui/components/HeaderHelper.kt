package com.soltelor.app.ui.components

import android.app.Activity
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.realse.app.R
import date.DayKey
import java.util.Calendar

/**
 * The prayer-time (owqat) header: which prayer time comes next today for the user's city, at what
 * time, and the picture of the part of the day it falls in.
 */
object HeaderHelper {

    enum class OwghatType(@StringRes val textRes: Int, val title: String) {
        SOBH(R.string.owghat_sobh, "اذان صبح"),
        TOLU(R.string.owghat_tolu, "طلوع آفتاب"),
        ZOHR(R.string.owghat_zohr, "اذان ظهر"),
        GHORUB(R.string.owghat_ghorub, "غروب آفتاب"),
        MAGHREB(R.string.owghat_maghreb, "اذان مغرب"),
        NIMESHAB(R.string.owghat_nimeshab, "نیمه شب"),
    }

    enum class OwqatImage(@DrawableRes val imageRes: Int, @DrawableRes val drawableRes: Int, val videoName: String) {
        DAWN(R.drawable.header_dawn, R.drawable.header_dawn, "dawn"),
        DAY(R.drawable.header_day, R.drawable.header_day, "day"),
        SUNSET(R.drawable.header_sunset, R.drawable.header_sunset, "sunset"),
        NIGHT(R.drawable.header_night, R.drawable.header_night, "night");

        /** The header video of this part of the day, on the download host. */
        val videoUrl: String get() = ConstantString.BASE_HEADER_URL.value + "header/" + videoName + ".mp4"
    }

    data class Owqat(
        val owghatType: OwghatType = OwghatType.SOBH,
        val owghatTime: String = "",
        val owqatImage: OwqatImage = OwqatImage.NIGHT,
    )

    /**
     * Picks today's next prayer time from the times stored on the user; with no user or no times
     * for today the default header is shown.
     */
    fun getOwghatType(user: UserModel?, activity: Activity?): Owqat {
        val key = DayKey(System.currentTimeMillis())
        val today = user?.owqats?.get("${key.first}/${key.second}")?.result ?: return Owqat()
        val now = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 60 + it.get(Calendar.MINUTE) }
        val times = listOf(
            OwghatType.SOBH to today.azanSobh,
            OwghatType.TOLU to today.toluAftab,
            OwghatType.ZOHR to today.azanZohr,
            OwghatType.GHORUB to today.ghorubAftab,
            OwghatType.MAGHREB to today.azanMaghreb,
        )
        // After maghreb the next time is tomorrow's dawn azan, shown with today's time.
        val next = times.firstOrNull { (_, time) -> minutes(time) > now } ?: times.first()
        return Owqat(next.first, next.second ?: "", imageAt(now, today))
    }

    private fun imageAt(now: Int, today: HomeViewModel.OwqatResponse.Result): OwqatImage = when {
        now < minutes(today.azanSobh) -> OwqatImage.NIGHT
        now < minutes(today.toluAftab) -> OwqatImage.DAWN
        now < minutes(today.ghorubAftab) -> OwqatImage.DAY
        now < minutes(today.azanMaghreb) + 30 -> OwqatImage.SUNSET
        else -> OwqatImage.NIGHT
    }

    /** "HH:mm" as minutes after midnight; a missing time counts as the end of the day. */
    private fun minutes(time: String?): Int {
        val parts = time?.split(":") ?: return 24 * 60
        return (parts.getOrNull(0)?.trim()?.toIntOrNull() ?: 24) * 60 + (parts.getOrNull(1)?.trim()?.toIntOrNull() ?: 0)
    }
}
