/*
 * Models the Gson-parsed reply that reports a user's position in a course: under "haqiqapp" sits a
 * Soltelor with code, token, msg and an optional LastAyaInCourse holding aya and sura ids,
 * hefz_state and the CourseModel.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.models.CourseModel

@Keep
data class GetHafezStateResponse (
    @field:com.google.gson.annotations.SerializedName("haqiqapp")
    val soltelor: Soltelor
){
    /**
     * code defaults to an empty string and is non-null, unlike the other responses. The outer
     * soltelor is also non-null here.
     */
    @Keep
    data class Soltelor(
        @field:com.google.gson.annotations.SerializedName("code")
        val code: String = "",
        @field:com.google.gson.annotations.SerializedName("last_aya_in_course")
        val last_aya_in_course: LastAyaInCourse?,
        @field:com.google.gson.annotations.SerializedName("token")
        val token: String? = "",
        @field:com.google.gson.annotations.SerializedName("msg")
        val msg: String? = ""

        )

    /**
     * All five fields are nullable, so a partial record still parses with nulls; aya_id and
     * sura_id arrive as strings, so numeric use needs conversion by the caller.
     */
    @Keep
    data class LastAyaInCourse(
        @field:com.google.gson.annotations.SerializedName("aya_id")
        val aya_id: String?,
        @field:com.google.gson.annotations.SerializedName("course")
        val course: CourseModel?,
        @field:com.google.gson.annotations.SerializedName("hefz_state")
        val hefz_state: String?,
        @field:com.google.gson.annotations.SerializedName("id")
        val id: String?,
        @field:com.google.gson.annotations.SerializedName("sura_id")
        val sura_id: String?
    )

}
