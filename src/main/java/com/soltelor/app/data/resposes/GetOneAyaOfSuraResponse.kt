/*
 * Gson decodes this response: root key "haqiqapp" holds a Soltelor with a code string, one
 * AyaModel and a token string.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.models.AyaModel
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetOneAyaOfSuraResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor?
) {

    @Keep
    data class Soltelor(
        @b_2("code")
        val code: String?,

        @b_2("aya")
        val aya:  AyaModel?,

        @b_2("token")
        val token: String?
    )
}
