/*
 * Gson model for a courses reply, read from the JSON key "haqiqapp".
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.soltelor.app.data.models.CourseModel

@Keep
data class SysaroCoursesResponse(
    @SerializedName("haqiqapp")
    val soltelor: Soltelor?
) {

    /**
     * Properties lacking SerializedName map to JSON keys of the same name.
     */
    @Keep
    data class Soltelor(
        val all_courses: List<CourseModel>?,
        val code: String?,
        val num_pages_courses: Int?,
        val token: String?
    )
}
