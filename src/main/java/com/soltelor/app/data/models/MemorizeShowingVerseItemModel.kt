/*
 * Describes one displayed piece of a verse for memorization and copies it into and out of a
 * Parcel. It writes five values in declaration order, and the CREATOR reads them back in that same
 * order.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** Short verse information for memorization in one part of verse */
@Keep
data class MemorizeShowingVerseItemModel(
    var partIndexSeparation: Int,
    var versePartText: String,
    var verseIdInSura: Int,
    var isLastPartOfVerse: Boolean,
    /** in case of multiple verse has the verse index */
    var verseIndexInModelForMultipleVerses: Int = -1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(partIndexSeparation)
        parcel.writeString(versePartText)
        parcel.writeInt(verseIdInSura)
        parcel.writeInt(if (isLastPartOfVerse) 1 else 0)
        // The default of -1 is written as is, so a single-verse item comes back with -1.
        parcel.writeInt(verseIndexInModelForMultipleVerses)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemorizeShowingVerseItemModel> {
            override fun createFromParcel(parcel: Parcel): MemorizeShowingVerseItemModel {
                // versePartText is non-nullable, so the stored string is expected to be present
                // and the !! on the read holds; the boolean comes back true for any nonzero int.
                return MemorizeShowingVerseItemModel(
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MemorizeShowingVerseItemModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
