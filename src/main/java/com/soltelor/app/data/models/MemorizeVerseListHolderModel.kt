/*
 * Wraps a list of VersePrimaryKeyModel items so the list can travel in a Parcel. Writing stores
 * the count and then each item's own fields inline, with no type information. Reading takes the
 * count and rebuilds each item with a ParcelCreator(16), casting the result to
 * VersePrimaryKeyModel, which throws ClassCastException if another type comes back.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ParcelCreator

@Keep
data class MemorizeVerseListHolderModel(val verseList: ArrayList<VersePrimaryKeyModel>) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // list is written as its size followed by each item inline
        val verseList = this.verseList
        parcel.writeInt(verseList.size)
        for (model in verseList) {
            model.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MemorizeVerseListHolderModel> {
            override fun createFromParcel(parcel: Parcel): MemorizeVerseListHolderModel {
                // A stored size of zero skips the loop and yields an empty list.
                val size = parcel.readInt()
                // The capacity is preset to the stored count, so adding the items does not need to
                // grow the list.
                val verseList = ArrayList<VersePrimaryKeyModel>(size)
                for (index in 0 until size) {
                    verseList.add(ParcelCreator(16).createFromParcel(parcel) as VersePrimaryKeyModel)
                }
                return MemorizeVerseListHolderModel(verseList)
            }

            override fun newArray(size: Int): Array<MemorizeVerseListHolderModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
