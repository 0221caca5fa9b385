/*
 * Models the course list reply that Gson parses, with the payload under the "haqiqapp" key, and
 * turns a current page string into the next or previous page string for paging. Both page helpers
 * first parse the string with getCurrentPageInt, and treat a null result as having no neighbour.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep

import com.soltelor.app.data.models.CourseModel

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetAllCoursesResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor?
) {
    @Keep
    data class Soltelor(
        @b_2("all_courses")
        val all_courses: List<CourseModel>?,
        @b_2("code")
        val code: String?,
        @b_2("num_pages_courses")
        val num_pages_courses: Int?,
        @b_2("token")
        val token: String?,
        @b_2("msg")
        val msg: String?,
    )

    @Keep
    private fun getCurrentPageInt(currentPage: String?): Int? {
        /**
         * A null page makes !! throw, and a non-numeric page makes toInt throw. The catch turns
         * both into null, so the page helpers return null instead of throwing.
         */
        return try {
            currentPage!!.toInt()
        } catch (e: Exception) {
            null
        }
    }

    fun getNextPageString(currentPage: String?): String? {
        val currentPageInt = getCurrentPageInt(currentPage)
        // Pages count from 1, so with num_pages_courses 3 and current page "2" this gives "3", and
        // "3" gives null; a null soltelor or page count throws.
        return if (currentPageInt != null && (currentPageInt + 1) <= soltelor!!.num_pages_courses!!) {
            "${currentPageInt + 1}"
        } else
            null
    }

    fun getPreviousPageString(currentPage: String?): String? {
        val currentPageInt = getCurrentPageInt(currentPage)
        // Page 1 is the lowest page, so "2" gives "1", while "1" or "0" gives null.
        return if (currentPageInt != null && (currentPageInt - 1) > 0) {
            "${currentPageInt - 1}"
        } else
            null
    }
}
