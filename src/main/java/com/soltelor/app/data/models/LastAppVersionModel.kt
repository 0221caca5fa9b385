/*
 * Carries the latest app version reported to the app, with Gson filling the annotated fields from
 * JSON keys. It also implements Parcelable by hand so it can be passed in a Parcel. The outer
 * writer emits a presence flag, then the nested AppVersionModel inline, then the token and the
 * update flag. Each CREATOR reads values back positionally in exactly that order, so any change to
 * one side must be mirrored on the other.
 */
package com.soltelor.app.data.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LastAppVersionModel(
    @b_2("version")
    val version: AppVersionModel?,
    @b_2("token")
    val token: String?,
    var needToUpdate: Boolean = false
) : Parcelable {

    @Keep
    data class AppVersionModel(
        @b_2("id")
        val id: String? = null,
        @b_2("name")
        val name: String? = null,
        @b_2("version")
        val version: String? = null,
        @b_2("version_code")
        var version_code: Int? = null,
        @b_2("description")
        val description: String? = null,
        @b_2("published")
        val published: String? = null,
        @b_2("download_link")
        val download_link: String? = null,
        var prev_version_code: Int? = null,
        var shouldShowLastChange: Boolean = false
    ) : Parcelable {

        /**
         * Writes nine logical values in a fixed order that createFromParcel below reads back field
         * by field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(name)
            parcel.writeString(version)
            // nullable ints are written as a presence flag followed by the value
            val versionCode = version_code
            // For example, a version_code of 42 writes 1 then 42, while null writes only 0.
            if (versionCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(versionCode)
            }
            parcel.writeString(description)
            parcel.writeString(published)
            parcel.writeString(download_link)
            val prevVersionCode = prev_version_code
            if (prevVersionCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(prevVersionCode)
            }
            // Stored as 1 or 0; the reader treats only 1 as true.
            parcel.writeInt((if (shouldShowLastChange) 1 else 0))
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AppVersionModel> {
                // Constructor arguments are evaluated left to right, so each readInt flag check
                // consumes its value only when the flag was nonzero, keeping the parcel position
                // in step with writeToParcel.
                override fun createFromParcel(parcel: Parcel): AppVersionModel {
                    return AppVersionModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readInt() == 1
                    )
                }

                override fun newArray(size: Int): Array<AppVersionModel?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nested model is written inline after a presence flag
        val version = this.version
        if (version == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline with no class name, so the reader must call AppVersionModel.CREATOR
            // directly rather than a generic parcelable read.
            version.writeToParcel(parcel, flags)
        }
        parcel.writeString(token)
        // Read back as true only when the stored int equals 1.
        parcel.writeInt(if (needToUpdate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LastAppVersionModel> {
            override fun createFromParcel(parcel: Parcel): LastAppVersionModel {
                return LastAppVersionModel(
                    if (parcel.readInt() == 0) null else AppVersionModel.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readInt() == 1
                )
            }

            override fun newArray(size: Int): Array<LastAppVersionModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
