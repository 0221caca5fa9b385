/*
 * Gson-mapped, Parcelable record of an audio file's url and name, plus mutable flags for download
 * start, error and database storage, with the stored path defaulting to null.
 */
package com.soltelor.app.data.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AudioFileInfo(
    @JsonKey("url") val url: String,
    @JsonKey("name") val name: String,
    @JsonKey("isSaveInDataBase") var isSaveInDataBase: Boolean = false,
    @JsonKey("isErrorFaced") var isErrorFaced: Boolean = false,
    @JsonKey("isStartDownloading") var isStartDownloading: Boolean = false,
    @JsonKey("pathInDataBase") var pathInDataBase: String? = null
) : Parcelable
