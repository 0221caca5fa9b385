package com.soltelor.app.data.resposes

import androidx.annotation.Keep

/**
 * The whole payload sits under the "haqiqapp" key. If that key is absent, soltelor is null.
 */
@Keep
data class GetLastReadAyaResponse(
    @field:com.google.gson.annotations.SerializedName("haqiqapp")
    val soltelor: Soltelor?
) {
    @Keep
    data class Soltelor(
        @field:com.google.gson.annotations.SerializedName("code")
        val code: String?,
        @field:com.google.gson.annotations.SerializedName("last_aya")
        val last_aya: String?,
        @field:com.google.gson.annotations.SerializedName("last_sura")
        val last_sura: String?,
        @field:com.google.gson.annotations.SerializedName("token")
        val token: String?,
        @field:com.google.gson.annotations.SerializedName("msg")
        val msg: String?
    )

}
