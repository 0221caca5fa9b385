/*
 * Carries one telralor entry that Gson reads from JSON and that Android passes between components
 * as a Parcelable. Only the constructor fields go into the parcel, so the aya and page range
 * properties in the body come back at their defaults after unparcelling. The getters turn the
 * range and the current aya into counts and a 0 to 100 progress percentage. writeToParcel and
 * CREATOR handle the same fields in the same order, and each nullable value is preceded by a 1 or
 * 0 presence flag.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.soltelor.app.data.enums.TelralorRangeType
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TelralorModel(
    @b_2("id")
    val id: Int? = null,
    @b_2("last_telralor")
    var lastTelralor: LastTelralor? = null,
    @b_2("name")
    val name: String? = null,
    @b_2("percent_telralor")
    var percentTelralor: Int? = null,
    @b_2("range_everyday")
    val rangeEveryday: Int? = null,
    @b_2("range_type")
    val rangeType: TelralorRangeType? = null,
    @b_2("sura_id")
    val suraId: Int? = null,
) : Parcelable {

    /**
     * Range of the telralor; by default it spans all ayas and pages.
     */
    var startAyaId = 1
    var startPage = 1

    var endAyaId = 6236
    var endPage = 604

    var currentAya = 1
    var currentPage = 1

    /**
     * countAya counts both ends, so start 5 and end 10 give 6, while countPages has no +1, so
     * pages 1 to 604 give 603.
     */
    val countAya get() = endAyaId - startAyaId + 1
    val countPages get() = endPage - startPage

    // clamped at zero because the current aya may pass the end aya
    val deltaAya: Int
        get() = (endAyaId - currentAya).let {
            if (it < 0)
                0
            else
                it
        }

    /**
     * Unlike deltaAya, this is not clamped and turns negative once currentPage passes endPage.
     */
    val deltaPage: Int
        get() = (endPage - currentPage)

    val percentage: Int
        get() {
            // Float division is truncated to an Int. With start 1, end 100 and current 26,
            // countAya is 100 and deltaAya is 74, so the result is 100 - 74 = 26. If countAya is
            // 0, a positive delta gives Infinity, which becomes Int.MAX_VALUE and ends as 0, while
            // a zero delta gives NaN, which becomes 0 and ends as 100.
            val percentage = 100 - (deltaAya.toFloat() * 100 / countAya).toInt()
            // A negative countAya (start after end) pushes the value past 100, so both bounds are
            // needed.
            return if (percentage > 100)
                100
            else if (percentage < 0)
                0
            else
                percentage
        }

    @Keep
    data class LastTelralor(
        @b_2("aya_id")
        val ayaId: Int? = null,
        @b_2("sura_id")
        val suraId: Int? = null
    ) : Parcelable {
        override fun describeContents() = 0

        override fun toString(): String = buildString {
            append("LastTelralor(")
            append("ayaId=")
            append(ayaId)
            append(", ")
            append("suraId=")
            append(suraId)
            append(')')
        }

        /**
         * A flag of 1 is followed by the value, and a flag of 0 stands alone. CREATOR reads in the
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (ayaId != null) {
                dest.writeInt(1)
                dest.writeInt(ayaId)
            } else {
                dest.writeInt(0)
            }
            if (suraId != null) {
                dest.writeInt(1)
                dest.writeInt(suraId)
            } else {
                dest.writeInt(0)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LastTelralor> {
                // Named arguments are evaluated in the order they are written, so each flag is
                // read before its value.
                override fun createFromParcel(parcel: Parcel): LastTelralor = with(parcel) {
                    LastTelralor(
                        ayaId = (if (readInt() == 0) null else readInt()),
                        suraId = (if (readInt() == 0) null else readInt())
                    )
                }

                override fun newArray(size: Int): Array<LastTelralor?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun toString(): String = buildString {
        append("TelralorModel(")
        append("id=")
        append(id)
        append(", ")
        append("lastTelralor=")
        append(lastTelralor)
        append(", ")
        append("name=")
        append(name)
        append(", ")
        append("percentTelralor=")
        append(percentTelralor)
        append(", ")
        append("rangeEveryday=")
        append(rangeEveryday)
        append(", ")
        append("rangeType=")
        append(rangeType)
        append(", ")
        append("suraId=")
        append(suraId)
        append(')')
    }

    /**
     * The write order must match the read order in CREATOR field by field, or every later read is
     * misaligned.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (id != null) {
            dest.writeInt(1)
            dest.writeInt(id)
        } else {
            dest.writeInt(0)
        }
        // Local copies are needed because smart casts do not apply to var properties.
        val lastTelralor = this.lastTelralor
        if (lastTelralor != null) {
            dest.writeInt(1)
            // The nested object is written inline with no class name, so the reader calls
            // LastTelralor.CREATOR directly.
            lastTelralor.writeToParcel(dest, flags)
        } else {
            dest.writeInt(0)
        }
        // writeString stores null itself, so name needs no presence flag.
        dest.writeString(name)
        val percentTelralor = this.percentTelralor
        if (percentTelralor != null) {
            dest.writeInt(1)
            dest.writeInt(percentTelralor)
        } else {
            dest.writeInt(0)
        }
        if (rangeEveryday != null) {
            dest.writeInt(1)
            dest.writeInt(rangeEveryday)
        } else {
            dest.writeInt(0)
        }
        if (rangeType != null) {
            dest.writeInt(1)
            // The enum is stored by name, and valueOf throws if no constant has that name.
            dest.writeString(rangeType.name)
        } else {
            dest.writeInt(0)
        }
        if (suraId != null) {
            dest.writeInt(1)
            dest.writeInt(suraId)
        } else {
            dest.writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TelralorModel> {
            override fun createFromParcel(parcel: Parcel): TelralorModel = with(parcel) {
                TelralorModel(
                    id = (if (readInt() == 0) null else readInt()),
                    lastTelralor = (if (readInt() == 0) null else LastTelralor.CREATOR.createFromParcel(this)),
                    name = readString(),
                    percentTelralor = (if (readInt() == 0) null else readInt()),
                    rangeEveryday = (if (readInt() == 0) null else readInt()),
                    rangeType = (if (readInt() == 0) null else TelralorRangeType.valueOf(readString()!!)),
                    suraId = (if (readInt() == 0) null else readInt())
                )
            }

            override fun newArray(size: Int): Array<TelralorModel?> = arrayOfNulls(size)
        }
    }
}
