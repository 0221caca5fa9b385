package com.soltelor.app.data.resposes

import androidx.annotation.Keep

/**
 * The whole payload sits under the "haqiqapp" key. If that key is absent, soltelor is null.
 */
@Keep
data class GetLastReadAyaResponse(
    @field:uc.b_2("haqiqapp")
    val soltelor: Soltelor?
) {
    @Keep
    data class Soltelor(
        @field:uc.b_2("code")
        val code: String?,
        @field:uc.b_2("last_aya")
        val last_aya: String?,
        @field:uc.b_2("last_sura")
        val last_sura: String?,
        @field:uc.b_2("token")
        val token: String?,
        @field:uc.b_2("msg")
        val msg: String?
    )

}
