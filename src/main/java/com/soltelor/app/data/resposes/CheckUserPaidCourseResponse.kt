/*
 * Models the parsed reply to a check of whether a user paid for a course. Gson reads the outer
 * haqiqapp key into PaymentResponse, which holds the pay state, method, CourseModel, token and
 * ghest fields, with each unpaid ghest listed as a WhichGhestNotPaid entry.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.models.CourseModel
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class CheckUserPaidCourseResponse(
    @b_2("haqiqapp") val soltelor: PaymentResponse?,
){

    /**
     * Every field is nullable, so a key absent from the reply becomes null instead of failing the
     * parse.
     */
    @Keep
    data class PaymentResponse(
        @b_2("user_id") val user_id: String?,
        @b_2("type_course") val type_course: String?,
        @b_2("pay_state") val pay_state: String?,
        @b_2("pay_method") val pay_method: String?,
        @b_2("all_ghest_paid") val all_ghest_paid: String?,
        @b_2("paid") val paid: Boolean?,
        @b_2("course") val course: CourseModel?,
        @b_2("code") val code: String?,
        @b_2("msg") val msg: String?,
        @b_2("ghest_paid") val ghest_paid: Boolean?,
        @b_2("ghest_index") val ghest_index: Int?,
        @b_2("token") val token: String?,
        @b_2("which_ghest_not_paid") val which_ghest_not_paid: List<WhichGhestNotPaid>?,
        @b_2("how_many_days_to_pay") val how_many_days_to_pay: String?,
    )


    /**
     * Number, price and time arrive as strings, so callers must parse them before any arithmetic.
     */
    @Keep
    data class WhichGhestNotPaid(
        @b_2("num_ghest") val num_ghest: String?,
        @b_2("price_ghest") val price_ghest: String?,
        @b_2("time_ghest") val time_ghest: String?,
    )

}
