package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.soltelor.app.data.models.TelralorModel

/**
 * Gson response for a single telralor. A body without "telralor" yields a null telralor, so callers must
 * check before use.
 */
@Keep
data class LastTelralorResponse(
    @SerializedName("haqiqapp")
    val soltelor: Soltelor? = null
) {
    @Keep
    data class Soltelor(
        @SerializedName("telralor")
        val telralor: TelralorModel? = null,
        @SerializedName("token")
        val token: String? = null
    )
}
