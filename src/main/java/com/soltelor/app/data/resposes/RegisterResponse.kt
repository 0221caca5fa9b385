/*
 * Models a registration reply parsed by Gson, where the body's "haqiqapp" object becomes Soltelor.
 * Soltelor bundles the token, user profile, message and progress counters, and each nested type
 * mirrors one JSON object; absent keys arrive as null.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.enums.Gender
import com.google.gson.annotations.SerializedName as JsonKey

@Keep
data class RegisterResponse(
    @field:JsonKey("haqiqapp") val soltelor: Soltelor?
) {
    @Keep
    data class Soltelor(
        val code: String?,
        val exam: Exam?,
        val courses_users_last_course: List<CheckUserPaidCourseResponse.PaymentResponse>?,
        val hefz: Hefz?,
        val moror: Moror?,
        val msg: String?,
        val rate: Rate?,
        val token: String?,
        val user: User?,
        val is_new_user: Boolean?,
        val tadavom : GetUserProfileDataResponse.Tadavom?,
    )

    /**
     * Parsing can still leave _count null. count turns that into 0, and 3.7 gives 3.
     */
    @Keep
    data class Rate(
         @field:JsonKey("count") val _count: Float? = 0f
    ) {
        // Raw rate truncated to a whole number, 0 when absent.
        val count: Int get() = _count?.toInt() ?: 0
    }

    @Keep
    data class Hefz(
        val count: Int? = 0
    )

    @Keep
    data class Moror(
        val count: Int? = 0
    )

    @Keep
    data class Exam(
        val do_exam: DoExam?,
        val percent_of_exam: PercentOfExam?
    )

    @Keep
    data class PercentOfExam(
        val count: Float? = 0f
    )

    @Keep
    data class DoExam(
        val count: String?
    )

    @Keep
    data class User(
        val age: Int?,
        val city: Int?,
        val full_name: String?,
        val gender: Gender?,
        val job: String?,
        val mobile: String?,
        val province: Int?,
        val avatar_id : String?,
        val avatar_path : String?,
        val address : String?,
        val codeposti : Long?,
    )
}
