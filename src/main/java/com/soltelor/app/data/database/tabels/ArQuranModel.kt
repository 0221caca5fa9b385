/*
 * One verse row with its sura, juz, hizb and page position, sajde fields, and original,
 * translated, commentary and cleaned text, made Parcelable so it can travel between Android
 * components. writeToParcel and CREATOR must share one field order. The two name helpers derive
 * display strings from suraName.
 */
package com.soltelor.app.data.database.tabels

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArQuranModel(
    @SerializedName("id")
    val id: Int ,
    @SerializedName("suraId")
    val suraId: Int ,
    @SerializedName("suraName")
    val suraName: String ,
    @SerializedName("ayaInSura")
    val ayaInSura: Int ,
    @SerializedName("juz")
    val juz: Int,
    @SerializedName("hizb")
    val hizb: Int,
    @SerializedName("page")
    val page: Int,
    @SerializedName("sajde")
    val sajde: String,
    @SerializedName("sajdeType")
    val sajdeType: String,
    @SerializedName("text")
    var text: String,
    @SerializedName("translatedText")
    val translatedText: String,
    @SerializedName("commentaryText")
    val commentaryText: String,
    @SerializedName("text_clean")
    val text_clean: String,
    @SerializedName("count")
    val count: Int
) : Parcelable {
    companion object {
        // Reads fields in the same order as writeToParcel writes them
        @JvmField
        val CREATOR: Parcelable.Creator<ArQuranModel> =
            object : Parcelable.Creator<ArQuranModel> {
                // readString() may return null, and toString() then turns it into the text "null",
                // so every String property ends up non-null.
                override fun createFromParcel(parcel: Parcel): ArQuranModel =
                    parcel.run {
                        ArQuranModel(
                            id = readInt(),
                            suraId = readInt(),
                            suraName = readString().toString(),
                            ayaInSura = readInt(),
                            juz = readInt(),
                            hizb = readInt(),
                            page = readInt(),
                            sajde = readString().toString(),
                            sajdeType = readString().toString(),
                            text = readString().toString(),
                            translatedText = readString().toString(),
                            commentaryText = readString().toString(),
                            text_clean = readString().toString(),
                            count = readInt(),
                        )
                    }

                // The array holds nulls of the requested size, as the Parcelable contract expects.
                override fun newArray(size: Int): Array<ArQuranModel?> = arrayOfNulls(size)
            }
    }

    /**
     * Zero, because no field is a file descriptor.
     */
    override fun describeContents(): Int {
      return 0
    }
    fun getPersianSuraName(): String
    {
        // Every occurrence of the prefix is replaced, and a name without it comes back unchanged.
        return suraName.replace("سورة ", "سوره ی ")
    }
    fun getJustSuraName(): String
    {
        // The prefix is removed, so the prefix followed by X gives just X.
        return suraName.replace("سورة ", "")
    }
    /**
     * This order is the wire format: a new field needs its write and its read at the same
     * position, or later values land in the wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(id)
            writeInt(suraId)
            writeString(suraName)
            writeInt(ayaInSura)
            writeInt(juz)
            writeInt(hizb)
            writeInt(page)
            writeString(sajde)
            writeString(sajdeType)
            writeString(text)
            writeString(translatedText)
            writeString(commentaryText)
            writeString(text_clean)
            writeInt(count)

        }
    }
}
