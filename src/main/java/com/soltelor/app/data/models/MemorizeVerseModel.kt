/*
 * Holds one verse being memorized together with its optional split parts, audio file paths and
 * audio sample arrays, and writes them into a Parcel so the object can be passed between Android
 * components. writeToParcel fixes a field order that the reading side must follow exactly. equals
 * and hashCode are overridden together so that the two IntArray fields count by their contents
 * rather than by reference.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.SeparationModel
import app.parcel.ParcelCreator

@Keep
data class MemorizeVerseModel(
    var indexNumber: Int,
    var memorizeVerseInfo: ArQuranModel,
    var separationVerseList: List<SeparationModel>? = null,
    var sysaroAudioFileLocation: String? = null,
    var isLoadSeparation: Boolean = false,
    var sysaroAudioSample: IntArray? = null,
    var yourAudioSample: IntArray? = null,
    var yourAudioFileLocation : String? = null,
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(indexNumber)
        // The nested verse model writes its own fields inline with no presence flag, because this
        // property is non-null.
        memorizeVerseInfo.writeToParcel(parcel , flags)
        // A 0/1 flag comes before the list so a reader can tell a null list from an empty one. For
        // example, a list of three entries writes 1, then 3, then the three entries in order,
        // while null writes only 0.
        if (separationVerseList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(separationVerseList!!.size)
            separationVerseList!!.forEach {
                it.writeToParcel(parcel , flags)
            }
        }
        // writeString and writeIntArray each record null on their own, so these fields need no
        // separate presence flag.
        parcel.writeString(sysaroAudioFileLocation)
        // The Boolean is stored as an int, 1 for true and 0 for false.
        parcel.writeInt(if (isLoadSeparation) 1 else 0)
        parcel.writeIntArray(sysaroAudioSample)
        parcel.writeIntArray(yourAudioSample)
        parcel.writeString(yourAudioFileLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Audio sample arrays are compared by content, not by reference.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MemorizeVerseModel

        if (indexNumber != other.indexNumber) return false
        if (memorizeVerseInfo != other.memorizeVerseInfo) return false
        if (separationVerseList != other.separationVerseList) return false
        if (sysaroAudioFileLocation != other.sysaroAudioFileLocation) return false
        if (isLoadSeparation != other.isLoadSeparation) return false
        // Two null arrays count as equal here, while null on only one side makes the models
        // unequal.
        if (sysaroAudioSample != null) {
            if (other.sysaroAudioSample == null) return false
            if (!sysaroAudioSample.contentEquals(other.sysaroAudioSample)) return false
        } else if (other.sysaroAudioSample != null) return false
        if (yourAudioSample != null) {
            if (other.yourAudioSample == null) return false
            if (!yourAudioSample.contentEquals(other.yourAudioSample)) return false
        } else if (other.yourAudioSample != null) return false
        if (yourAudioFileLocation != other.yourAudioFileLocation) return false

        return true
    }

    /**
     * This must agree with equals, so the arrays are hashed by contentHashCode and a null field
     * adds 0. Two models with identical sample contents then produce the same hash.
     */
    override fun hashCode(): Int {
        var result = indexNumber
        result = 31 * result + memorizeVerseInfo.hashCode()
        result = 31 * result + (separationVerseList?.hashCode() ?: 0)
        result = 31 * result + (sysaroAudioFileLocation?.hashCode() ?: 0)
        result = 31 * result + isLoadSeparation.hashCode()
        result = 31 * result + (sysaroAudioSample?.contentHashCode() ?: 0)
        result = 31 * result + (yourAudioSample?.contentHashCode() ?: 0)
        result = 31 * result + (yourAudioFileLocation?.hashCode() ?: 0)
        return result
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MemorizeVerseModel> = ParcelCreator(12) as Parcelable.Creator<MemorizeVerseModel>
    }
}
