/*
 * Gson decodes this JSON shape: root key "haqiqapp" holds a Soltelor, whose "ayas" array holds
 * ReviewAya entries with a sura, which_moror and integer ayas.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetNotReviewedResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor?
){

    @Keep
    data class Soltelor(
        @b_2("ayas")
        val ayas: List<ReviewAya>?
    )


    @Keep
    data class ReviewAya(
        @b_2("sura")
        val sura: String?,

        @b_2("which_moror")
        val which_moror: String?,

        @b_2("ayas")
        val ayas: List<Int>?
    )
}
