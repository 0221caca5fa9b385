/*
 * Holds the parsed reply to a Bazaar purchase check: an optional nested Soltelor carrying a
 * message and success flag.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CheckBazaarPurchaseResponse(
    @b_2("haqiqapp") val soltelor: Soltelor?,
){

    @Keep
    data class Soltelor(
        @b_2("msg")
        val msg: String,
        @b_2("success")
        val success: Boolean
    )
}
