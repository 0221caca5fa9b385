package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson maps the top-level "haqiqapp" object into soltelor; count and msg may be absent, so they are
 * nullable.
 */
@Keep
data class GetVideoRateResponse(
    @SerializedName("haqiqapp")
    val soltelor: Soltelor
) {
    @Keep
    data class Soltelor(
        @SerializedName("code")
        val code: String,
        @SerializedName("count")
        val count: String?,
        @SerializedName("token")
        val token: String,
        @SerializedName("msg")
        val msg: String?
    )
}
