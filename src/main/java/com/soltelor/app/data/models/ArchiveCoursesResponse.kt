/*
 * Models a Gson-parsed response under the top-level JSON key haqiqapp, which holds an archive
 * course list, a token and rows that may each be null.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ArchiveCoursesResponse (
        @SerializedName("haqiqapp")
        val soltelor: Soltelor?
) {
        /**
         * Declared in the body rather than the constructor, so equals, hashCode, copy and toString
         * leave it out.
         */
        var currentCourse: CoursesUsersArchiveModel? = null

        @Keep
        data class Soltelor (
                @SerializedName("courses_users_archive")
                val coursesUsersArchive: ArrayList<CoursesUsersArchiveModel>?,

                @SerializedName("token")
                val token: String?,
                @SerializedName("rows")
                val rows: ArrayList<ArchiveRowModel>? = null
        )
}
