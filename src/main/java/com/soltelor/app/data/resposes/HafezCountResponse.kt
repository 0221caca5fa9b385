/*
 * Reads four counters from the "haqiqapp" object and offers two summed totals over them.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HafezCountResponse(
    @SerializedName("haqiqapp")
    val soltelor: HafezCountModel
) {
    @Keep
    data class HafezCountModel(
        val general_preserve: Int? = 0,
        val specialty_preserve: Int? = 0,
        val ro_khani: Int? = 0,
        val ravan_khani: Int? = 0,
    ){
        /**
         * Computed on each read, with null treated as 0: ro_khani 3 and ravan_khani null give 3.
         */
        val sysaroCount get () = (ro_khani ?: 0) + (ravan_khani ?: 0)
        /**
         * Uses the same rule, so general_preserve 2 and specialty_preserve 5 give 7.
         */
        val hafezCount get () = (general_preserve ?: 0) + (specialty_preserve ?: 0)
    }
}
