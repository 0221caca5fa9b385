/*
 * Describes a course entry that Gson can fill from JSON using the SerializedName keys, and writes
 * it into a Parcel. Each nullable non-string field is written as a 0/1 presence int followed by
 * its value only when the flag is 1, so a reader must check the flag first. Strings are written
 * directly because writeString accepts null.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.soltelor.app.data.enums.TypeCourse
import com.google.gson.annotations.SerializedName as JsonKey
import app.parcel.ParcelCreator

@Keep
data class MeshkatModel(
    @JsonKey("id")
    val id: Int?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("type_course")
    val type_course: TypeCourse?,
    @JsonKey("start_range")
    val start_range: Int?,
    @JsonKey("end_range")
    val end_range: Int?,
    @JsonKey("published")
    val published: Int?,
    @JsonKey("user_rate")
    val user_rate: Float?,
    @JsonKey("link")
    val link: String?,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // If id is 5, this writes 1 and then 5. If id is null, it writes only 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } ?: parcel.writeInt(0)
        parcel.writeString(name)

        type_course?.let {
            parcel.writeInt(1)
            // The enum is stored by its constant name, so reading it back depends on the
            // TypeCourse constant names staying the same.
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)

        start_range?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        end_range?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        published?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)

        user_rate?.let {
            parcel.writeInt(1)
            // The rating follows its flag as a float, unlike the int-valued fields above.
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)

        parcel.writeString(link)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MeshkatModel> = ParcelCreator(13) as Parcelable.Creator<MeshkatModel>
    }
}
