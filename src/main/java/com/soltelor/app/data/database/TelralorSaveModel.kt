/*
 * Holds four integer values (id, sura, aya, per), each defaulting to 0, and implements Parcelable
 * by hand. writeToParcel and CREATOR must agree on field order.
 */
package com.soltelor.app.data.database

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class TelralorSaveModel (
    val id: Int = 0,
    val sura: Int = 0,
    val aya: Int = 0,
    val per: Int = 0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(sura)
        dest.writeInt(aya)
        dest.writeInt(per)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TelralorSaveModel> {
        override fun createFromParcel(parcel: Parcel): TelralorSaveModel {
            // Arguments run left to right, so the reads fill id, sura, aya, per in write order;
            // reordering either side silently swaps values.
            return TelralorSaveModel(parcel.readInt() , parcel.readInt() , parcel.readInt() , parcel.readInt())
        }

        override fun newArray(size: Int): Array<TelralorSaveModel?> {
            return arrayOfNulls(size)
        }
    }
}
