/*
 * Holds server responses that Gson deserializes, plus Parcelable verse collections for passing
 * between Android components. LastActionToDoModel carries an action with numeric time strings and
 * derives a review span and the time left from them. The map and list wrappers each write a
 * size-prefixed sequence of AyasResponse entries, and each map is preceded by a presence flag.
 * Each CREATOR must read fields in exactly the order writeToParcel wrote them, and it relies on
 * AyasResponse(parcel) consuming exactly what AyasResponse.writeToParcel produced.
 */
package com.soltelor.app.data.resposes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.soltelor.app.data.enums.ActionType
import com.soltelor.app.data.models.AyasResponse

@Keep
data class ActionModelResponse(
    @SerializedName("haqiqapp") val soltelor: LastActionToDoModel?,
) {
    @Keep
    data class LastActionToDoModel(
        val action: ActionType?,
        val code: String?,
        val token: String?,
        val type: String?,
        val time_now: String? = null,
        val time_start_moror: String? = null,
        val time_end_waiting: String? = null,
        val msg: String?,
        val type_id: Any?,
        val related_id: String?,
    ) {
        /**
         * Returns the end-of-waiting time minus the start time, and a missing bound counts as 0.
         * For example, end "900" and start "300" give 600, while end "900" with no start gives
         * 900. Non-numeric text makes toLong() throw NumberFormatException, and a start later than
         * the end gives a negative result.
         */
        val getMaxReviewTime: Long
            get() {
                val endTime = time_end_waiting?.toLong() ?: 0L
                val startTime = time_start_moror?.toLong() ?: 0L
                return endTime - startTime
            }

        /** Time left in the waiting window (end minus now, in seconds) as minutes and seconds; null if a bound is missing. */
        val waitMinutes: Int? get() = waitLeft?.let { (it / 60).toInt() }
        val waitSeconds: Int? get() = waitLeft?.let { (it % 60).toInt() }
        /**
         * Worked example: end "1000" and now "875" give 125, so waitMinutes is 2 and waitSeconds
         * is 5. If now is past end, the result is clamped to 0 instead of going negative.
         * Unparsable text yields null here, unlike in getMaxReviewTime.
         */
        private val waitLeft: Long?
            get() {
                val end = time_end_waiting?.toLongOrNull() ?: return null
                val now = time_now?.toLongOrNull() ?: return null
                return (end - now).coerceAtLeast(0L)
            }
    }

    @Keep
    data class MemorizeMapList(
        val verseListToMemorize: Map<String, AyasResponse>?
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Layout: an int flag (0 for a null map, 1 otherwise), then the entry count, then each key
         * string followed by that entry's AyasResponse fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                if (verseListToMemorize == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(verseListToMemorize.size)
                    verseListToMemorize.forEach { (key, value) ->
                        writeString(key)
                        value.writeToParcel(this, flags)
                    }
                }
            }
        }

        /**
         * Naming the companion object CREATOR exposes it as the static CREATOR field that Android
         * looks up to rebuild the object.
         */
        companion object CREATOR : Parcelable.Creator<MemorizeMapList> {
            /**
             * Reads the flag, then the count, then the key/value pairs in the order they were
             * written. A key read back as null is stored under "".
             */
            override fun createFromParcel(parcel: Parcel): MemorizeMapList =
                MemorizeMapList(
                    if (parcel.readInt() == 0) null else mutableMapOf<String, AyasResponse>().apply {
                        (0 until parcel.readInt()).forEach {
                            put(parcel.readString() ?: "", AyasResponse(parcel))
                        }
                    }
                )

            override fun newArray(size: Int): Array<MemorizeMapList?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class MemorizeArrayList(
        val verseListToMemorize: ArrayList<AyasResponse>
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                // No presence flag is written because the list is non-null, so the count comes
                // first.
                writeInt(verseListToMemorize.size)
                verseListToMemorize.forEach { response ->
                    response.writeToParcel(dest, flags)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<MemorizeArrayList> {
            override fun createFromParcel(parcel: Parcel): MemorizeArrayList =
                MemorizeArrayList(
                    mutableListOf<AyasResponse>().apply {
                        (0 until parcel.readInt()).forEach { _ ->
                            add(AyasResponse(parcel))
                        }
                    } as ArrayList<AyasResponse>
                )

            override fun newArray(size: Int): Array<MemorizeArrayList?> {
                return arrayOfNulls(size)
            }
        }
    }

    @Keep
    data class ReviewMApList(
        val ayas_cant_morored: Map<String, AyasResponse>?,
        val ayas_not_morored: Map<String, AyasResponse>?,
        val ayas_for_morored: Map<String, AyasResponse>?
    ): Parcelable {
        override fun describeContents(): Int = 0

        /**
         * Writes the three maps in a fixed order (cant, not, for), each using the same flag, count
         * and entries layout as MemorizeMapList.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.run {
                if (ayas_cant_morored == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(ayas_cant_morored.size)
                    ayas_cant_morored.forEach { (key, value) ->
                        writeString(key)
                        value.writeToParcel(this, flags)
                    }
                }

                if (ayas_not_morored == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(ayas_not_morored.size)
                    ayas_not_morored.forEach { (key, value) ->
                        writeString(key)
                        value.writeToParcel(this, flags)
                    }
                }

                if (ayas_for_morored == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(ayas_for_morored.size)
                    ayas_for_morored.forEach { (key, value) ->
                        writeString(key)
                        value.writeToParcel(this, flags)
                    }
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<ReviewMApList> {
            /**
             * The three argument expressions are evaluated left to right, so each map is read back
             * in the order it was written.
             */
            override fun createFromParcel(parcel: Parcel): ReviewMApList =
                ReviewMApList(
                    if (parcel.readInt() == 0) null else mutableMapOf<String, AyasResponse>().apply {
                        (0 until parcel.readInt()).forEach {
                            put(parcel.readString() ?: "", AyasResponse(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableMapOf<String, AyasResponse>().apply {
                        (0 until parcel.readInt()).forEach {
                            put(parcel.readString() ?: "", AyasResponse(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else mutableMapOf<String, AyasResponse>().apply {
                        (0 until parcel.readInt()).forEach {
                            put(parcel.readString() ?: "", AyasResponse(parcel))
                        }
                    }
                )

            override fun newArray(size: Int): Array<ReviewMApList?> {
                return arrayOfNulls(size)
            }
        }
    }

    fun smartCastForTypeId() {

    }


}
