/*
 * Models the top-users rating reply for Gson, reading the payload from the "haqiqapp" key into a
 * nested class that holds status, token, message, the users list and a count.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.models.TopUserInfoModel
import com.google.gson.annotations.SerializedName as b_2

/**
 * Unlike SignUpResponse, soltelor is non-null, and missing code or token fall back to empty strings.
 */
@Keep
data class TopUsersRateResponse(
    @b_2(
        value = "haqiqapp"
    )
    val soltelor: Soltelor
) {
    /**
     * users has no default, so building this class in Kotlin code needs it passed explicitly.
     */
    @Keep
    data class Soltelor(
        @b_2(
            value = "code"
        )
        val code: String = "",
        @b_2(
            value = "token"
        )
        val token: String = "",
        @b_2(
            value = "users"
        )
        val users: List<TopUserInfoModel>?,
        @b_2(
            value = "msg"
        )
        val msg: String? = "",
        @b_2(
            value = "users_count"
        )
        val users_count: Int? = 0,
    )
}
