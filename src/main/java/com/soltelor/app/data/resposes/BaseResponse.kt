/*
 * Gson model for a reply that carries only the shared code, token and message fields under one
 * wrapper key.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BaseResponse(@b_2("haqiqapp") val soltelor: Soltelor?) {
    @Keep
    data class Soltelor(
        @b_2("code") val code: String?,
        @b_2("token") val token: String?,
        @b_2("msg") val msg: String?
    )

}
