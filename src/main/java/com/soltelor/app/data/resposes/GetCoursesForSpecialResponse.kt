/*
 * Models the reply for a single course, with the payload under the "haqiqapp" key, and adds a
 * Parcelable Range that holds start, end and range strings.
 */
package com.soltelor.app.data.resposes

import android.os.Parcelable

import androidx.annotation.Keep

import com.soltelor.app.data.models.CourseModel

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetCoursesForSpecialResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor?,
) {
    @Keep
    data class Soltelor(
        @b_2("code")
        val code: String?,
        @b_2("course")
        val course: CourseModel?,
        @b_2("token")
        val token: String?,
        @b_2("msg")
        val msg: String?,
    )

    @Keep
    @Parcelize
    data class Range(
        @b_2("end_range")
        val end_range: String?,
        @b_2("range")
        val range: String?,
        @b_2("start_range")
        val start_range: String?
    ) : Parcelable
}
