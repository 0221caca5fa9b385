/*
 * Carries a list of aya strings, a sura string and an optional last_piece integer across Android
 * parcels. writeToParcel writes the list, then the sura, then a presence flag followed by the
 * value when there is one. The secondary constructor and CREATOR both read the fields back in that
 * same order, so a change to one must be copied to the other two.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AyasResponse(val ayas:List<String>?, val sura:String?, val last_piece:Int?):Parcelable {
    /**
     * Reads in the same order as createFromParcel, so both paths rebuild equal objects.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AyasResponse> = object :Parcelable.Creator<AyasResponse>{

            override fun createFromParcel(source: Parcel): AyasResponse? {

                val ayas = source.createStringArrayList()?.toList()
                val sura = source.readString()
                // A leading 0 marks a missing last_piece, 1 is followed by its value
                val last_piece = if (source.readInt() == 0) null else source.readInt()

                return AyasResponse(ayas, sura, last_piece)
            }

            override fun newArray(size: Int): Array<out AyasResponse?> {
                return kotlin.arrayOfNulls<AyasResponse>(size)
            }
        }
    }

    // Parcelable override
    override fun describeContents(): Int {
        // Zero, because no file descriptors are written.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeStringList(ayas)
            writeString(sura)
            if (last_piece == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(last_piece)
            }
        }
    }
}
