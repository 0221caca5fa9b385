package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.soltelor.app.data.models.TelralorModel

/**
 * Gson response for a telralor list. Every field is nullable with a null default, so a missing
 * "haqiqapp" key leaves soltelor null rather than failing.
 */
@Keep
data class TelralorListResponse(
    @SerializedName("haqiqapp")
    val soltelor: Soltelor? = null
) {
    @Keep
    data class Soltelor(
        @SerializedName("all_telralor")
        var allTelralor: List<TelralorModel>? = null,
        @SerializedName("num_pages_telralor")
        val numPagesTelralor: Int? = null,
        @SerializedName("token")
        val token: String? = null
    )
}
