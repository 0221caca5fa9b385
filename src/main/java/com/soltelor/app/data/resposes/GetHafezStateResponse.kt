package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.soltelor.app.data.models.CourseModel

@Keep
data class GetHafezStateResponse (
    @field:uc.b_2("haqiqapp")
    val soltelor: Soltelor
){
    /**
     * code defaults to an empty string and is non-null, unlike the other responses. The outer
     * soltelor is also non-null here.
     */
    @Keep
    data class Soltelor(
        @field:uc.b_2("code")
        val code: String = "",
        @field:uc.b_2("last_aya_in_course")
        val last_aya_in_course: LastAyaInCourse?,
        @field:uc.b_2("token")
        val token: String? = "",
        @field:uc.b_2("msg")
        val msg: String? = ""

        )

    /**
     * aya_id and sura_id are kept as strings, as received.
     */
    @Keep
    data class LastAyaInCourse(
        @field:uc.b_2("aya_id")
        val aya_id: String?,
        @field:uc.b_2("course")
        val course: CourseModel?,
        @field:uc.b_2("hefz_state")
        val hefz_state: String?,
        @field:uc.b_2("id")
        val id: String?,
        @field:uc.b_2("sura_id")
        val sura_id: String?
    )

}
