/*
 * Models the parsed exam reply: under the haqiqapp key sit an optional list of ExamModel items
 * plus code, token and message strings.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.models.ExamModel
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ExamResponse(
    @b_2("haqiqapp") val soltelor: Soltelor?
){

    @Keep
    data class Soltelor(
         @b_2("exam") val exam:List< ExamModel>?,
        @b_2("code") val code: String?,
        @b_2("token") val token: String?,
        @b_2("msg") val msg: String?
    )
}
