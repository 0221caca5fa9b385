/*
 * Carries three optional integers and parcels each one as a presence flag followed, when present,
 * by its value. A null costs one int and a present value two. For example, ayas=5, sura=null,
 * last_piece=3 writes 1, 5, 0, 1, 3.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.parcel.ParcelCreator

@Keep
data class GeneralAyaResponse(
    val ayas: Int?,
    val sura: Int?,
    val last_piece: Int?,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GeneralAyaResponse> = ParcelCreator(9) as Parcelable.Creator<GeneralAyaResponse>
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each value is written as a null marker followed by the value
        val ayasValue = ayas
        if (ayasValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ayasValue)
        }
        val suraValue = sura
        if (suraValue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(suraValue)
        }
        val lastPieceValue = last_piece
        if (lastPieceValue == null) {
            dest.writeInt(0)
            // This return only skips writing a value, since last_piece is the final field written.
            return
        }
        dest.writeInt(1)
        dest.writeInt(lastPieceValue)
    }
}
