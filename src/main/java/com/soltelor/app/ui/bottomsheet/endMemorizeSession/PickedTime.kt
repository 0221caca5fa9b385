/*
 * Holds an hour and minute pair and writes them to a Parcel as two ints, so it can pass between
 * Android components.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class PickedTime(
    val hour: Int,
    val min: Int
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hour)
        dest.writeInt(min)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickedTime> {
        override fun createFromParcel(parcel: Parcel): PickedTime {
            // Reads in the order writeToParcel wrote them, hour then min; reading them the other
            // way round would swap the fields.
            return PickedTime(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<PickedTime?> {
            return arrayOfNulls(size)
        }
    }
}
