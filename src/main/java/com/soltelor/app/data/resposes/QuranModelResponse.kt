/*
 * Gson-mapped version data nested in QuranResponse; each field is nullable, so absent JSON keys
 * leave null.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class QuranModelResponse(
    @b_2("version")
    val version: String?,

    @b_2("version_code")
    val version_code: Int?,

    @b_2("path")
    val path: String?,

    @b_2("token")
    val token: String?,
)
