/*
 * Holds one timed segment of an aya, keyed by sura, aya and separation ids and mapped from JSON by
 * Gson keys, and passes it between Android components as a Parcelable. The custom Parceler writes
 * the six constructor values and then verse_diacritics, and create reads them back in that same
 * order, so both lists must change together.
 */
package com.soltelor.app.data.database.tabels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.soltelor.app.data.enums.TimeType
import com.soltelor.app.utils.getTimePart
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.Parceler
import com.google.gson.annotations.SerializedName as JsonKey
import java.util.concurrent.TimeUnit

@Keep
@Parcelize
data class SeparationModel(
    @JsonKey("sura_id")
    val sura_id: String,
    @JsonKey("aya_id_in_sura")
    val aya_id_in_sura: String,
    @JsonKey("separation_id")
    val separation_id: String,
    @JsonKey("end_time")
    val end_time: String?,
    @JsonKey("start_time")
    val start_time: String?,
    @JsonKey("sysaro_id")
    val sysaro_id: Int
) : Parcelable {
    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and toString,
     * and it travels in a parcel only because write stores it last.
     */
    var verse_diacritics: String? = null

    companion object : Parceler<SeparationModel> {
        override fun SeparationModel.write(parcel: Parcel, flags: Int) {
            parcel.writeString(sura_id)
            parcel.writeString(aya_id_in_sura)
            parcel.writeString(separation_id)
            parcel.writeString(end_time)
            parcel.writeString(start_time)
            parcel.writeInt(sysaro_id)
            parcel.writeString(verse_diacritics)
        }

        /**
         * Reads the values in the exact order write stored them. The first three strings are
         * force-unwrapped, so a parcel holding null in any of them throws instead of building a
         * model.
         */
        override fun create(parcel: Parcel): SeparationModel = SeparationModel(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()
        ).apply { verse_diacritics = parcel.readString() }
    }

    /**
     * Sums all four parts as milliseconds. For example, 1 h, 2 min, 3 s and 400 ms give 3,600,000
     * + 120,000 + 3,000 + 400 = 3,723,400.
     */
    private fun getMilliSec(hours: Long, minutes: Long, seconds: Long, milliSeconds: Long) =
        TimeUnit.HOURS.toMillis(hours) + TimeUnit.MINUTES.toMillis(minutes) + TimeUnit.SECONDS.toMillis(
            seconds
        ) + (milliSeconds)

    /**
     * Returns null when start_time is null or empty, or when the hour, minute or second part is
     * null; a null millisecond part counts as 0.
     */
    fun getStartTimeInMilliSec(): Long? {
        return if (!start_time.isNullOrEmpty()) {
            val hours = start_time.getTimePart(TimeType.HOUR)
            val minutes = start_time.getTimePart(TimeType.MINUTE)
            val seconds = start_time.getTimePart(TimeType.SECOND)
            val milliSeconds = start_time.getTimePart(TimeType.MILLISECOND) ?: 0L
            if (hours != null && minutes != null && seconds != null) getMilliSec(
                hours,
                minutes,
                seconds,
                milliSeconds
            ) else null
        } else null
    }

    /**
     * Applies the same steps and null rules as the start getter to end_time.
     */
    fun getEndTimeInMilliSec(): Long? {
        return if (!end_time.isNullOrEmpty()) {
            val hours = end_time.getTimePart(TimeType.HOUR)
            val minutes = end_time.getTimePart(TimeType.MINUTE)
            val seconds = end_time.getTimePart(TimeType.SECOND)
            val milliSeconds = end_time.getTimePart(TimeType.MILLISECOND) ?: 0L
            if (hours != null && minutes != null && seconds != null) getMilliSec(
                hours,
                minutes,
                seconds,
                milliSeconds
            ) else null
        } else null
    }
}
