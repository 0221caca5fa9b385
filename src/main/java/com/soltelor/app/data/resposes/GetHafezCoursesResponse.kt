/*
 * Maps a Gson-parsed JSON reply into nested classes: the outer object reads the "haqiqapp" key,
 * and its Soltelor holds code, token, msg and a list of HafezCourse records, each pairing a
 * CourseModel with ids and status strings.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.models.CourseModel

@Keep
data class GetHafezCoursesResponse(
    @field:com.google.gson.annotations.SerializedName("haqiqapp")
    val soltelor: Soltelor?
) {
    /**
     * Every field is nullable, so a key missing from the JSON leaves null here rather than failing
     * the parse.
     */
    @Keep
    data class Soltelor(
        @field:com.google.gson.annotations.SerializedName("code")
        val code: String?,
        @field:com.google.gson.annotations.SerializedName("courses_users__courses")
        val courses_users__courses: List<HafezCourse>?,

        @field:com.google.gson.annotations.SerializedName("token")
        val token: String?,
        @field:com.google.gson.annotations.SerializedName("msg")
        val msg: String?
    )

    /**
     * pay_state and type_course stay raw strings with no parsing in these classes.
     */
    @Keep
    data class HafezCourse(
        @field:com.google.gson.annotations.SerializedName("course")
        val course: CourseModel?,
        @field:com.google.gson.annotations.SerializedName("id")
        val id: String?,
        @field:com.google.gson.annotations.SerializedName("pay_state")
        val pay_state: String?,
        @field:com.google.gson.annotations.SerializedName("type_course")
        val type_course: String?,
        @field:com.google.gson.annotations.SerializedName("user_id")
        val user_id: String?
    )

}
