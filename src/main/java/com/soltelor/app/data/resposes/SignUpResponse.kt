/*
 * Models the sign-up reply for Gson: the outer class reads its optional payload from the
 * "haqiqapp" key, and the nested class holds the reply's status and result fields.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.models.CourseModel
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class SignUpResponse(
    @b_2(
        value = "haqiqapp"
    )
    val soltelor: Soltelor?
) {
    /**
     * Only code is typed non-null; each other field is nullable.
     */
    @Keep
    data class Soltelor(
        @b_2(
            value = "code"
        )
        val code: String,
        @b_2(
            value = "msg"
        )
        val msg: String?,
        @b_2(
            value = "order_id"
        )
        val order_id: String?,
        @b_2(
            value = "course"
        )
        val course: CourseModel?,
        @b_2(
            value = "paid"
        )
        val paid: Boolean?,
        @b_2(
            value = "token"
        )
        val token: String?
    )
}
