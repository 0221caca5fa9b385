/*
 * Gson decodes this response: root key "haqiqapp" holds a Soltelor of four nullable strings, code,
 * token, msg and juz, with juz read as text.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetStartFromWhichJuzResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor?
) {


    @Keep
    data class Soltelor(
        @b_2("code")
        val code: String?,
        @b_2("token")
        val token: String?,
        @b_2("msg")
        val msg: String?,
        @b_2("juz")
        val juz: String?
    )
}
