/*
 * Gson-mapped avatar with an id and path, both nullable and defaulting to null.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class AvatarModel(
    @JsonKey("id") val id : Int? = null,
    @JsonKey("path") val path : String? = null,
)
