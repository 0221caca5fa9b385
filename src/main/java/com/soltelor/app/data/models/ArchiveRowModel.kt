/*
 * Gson-mapped, Parcelable archive row: JSON fields type, page, sessions and data fill the
 * constructor properties. Fields such as verseList, courseID, title and precent live in the class
 * body and are set after parsing. Being outside the constructor, they are not written to the
 * Parcel and take no part in equals or hashCode. Verse references are read through firstRow, the
 * sessions' first entries, and getAyas.
 */
package com.soltelor.app.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.soltelor.app.data.enums.ActionType
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Keep
@Parcelize
data class ArchiveRowModel(
    @JsonKey("type") val type: ActionType? = null,
    @JsonKey("page") val page: String? = null,
    @JsonKey("sessions") val sessions: List<ArchiveSpecialData>? = null,
    @JsonKey("data") private val allData: List<ArchiveRowData>? = null,
    val isNull: Boolean? = false
) : Parcelable {

    /**
     * True whenever sessions is present, even as an empty list.
     */
    val isSpecial get() = sessions != null

    var verseList: Array<VersePrimaryKeyModel>? = null

    var isActiveCourse: Boolean = false
    var isMoror: Boolean = false
    var courseID: Int? = null
    var precent: Int = 0
    var title: String? = null
    var subtitle: String? = null

    @Keep
    @Parcelize
    data class ArchiveSpecialData(
        @JsonKey("data") val data: List<ArchiveRowData>?
    ) : Parcelable {
        val first get() = data?.firstOrNull()
    }



    @Keep
    @Parcelize
    data class ArchiveRowData(
        @JsonKey("sura") val sura: Int?,
        @JsonKey("ayas") val _ayas: @RawValue Any?
    ) : Parcelable {
        /**
         * Stays null until getAyas runs, and is not parceled.
         */
        var firstAya: Int? = null

        // _ayas arrives either as a list of numbers or as a single string
        fun getAyas(): ArrayList<Int> {
            // Any other type, including null, gives an empty list; for example "7" gives [7].
            val lst: ArrayList<Int> = ArrayList()
            if (_ayas is ArrayList<*>) {
                for (it in _ayas) {
                    lst.add(it.toString().toInt())
                }
            } else if (_ayas is String) {
                lst.add(_ayas.toInt())
            }
            // Each call rewrites firstAya, so it reflects the last parse.
            firstAya = lst.firstOrNull()
            return lst
        }
    }

    /**
     * Null when data is missing or empty.
     */
    val firstRow get() = allData?.firstOrNull()

}
