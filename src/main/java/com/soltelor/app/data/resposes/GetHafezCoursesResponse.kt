package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.models.CourseModel

@Keep
data class GetHafezCoursesResponse(
    @field:uc.b_2("haqiqapp")
    val soltelor: Soltelor?
) {
    @Keep
    data class Soltelor(
        @field:uc.b_2("code")
        val code: String?,
        @field:uc.b_2("courses_users__courses")
        val courses_users__courses: List<HafezCourse>?,

        @field:uc.b_2("token")
        val token: String?,
        @field:uc.b_2("msg")
        val msg: String?
    )

    /**
     * Every field is nullable, so an entry with a missing key still parses and callers must handle
     * null.
     */
    @Keep
    data class HafezCourse(
        @field:uc.b_2("course")
        val course: CourseModel?,
        @field:uc.b_2("id")
        val id: String?,
        @field:uc.b_2("pay_state")
        val pay_state: String?,
        @field:uc.b_2("type_course")
        val type_course: String?,
        @field:uc.b_2("user_id")
        val user_id: String?
    )

}
