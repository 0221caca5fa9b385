/*
 * Maps a user's enrollment, with payment fields, the nested CourseModel and its rows. precent,
 * verseList and isMoror sit outside the constructor, so data-class equals, hashCode and copy
 * ignore them, and they start at their defaults.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.soltelor.app.data.enums.TypeCourse
import com.google.gson.annotations.SerializedName as b_2

/**
 * Model for a user's archived course
 */
@Keep
data class CoursesUsersArchiveModel(
    @b_2("id")
    val id: Int?,

    @b_2("user_id")
    val user_id: Int?,

    @b_2("institute_code")
    val institute_code: String?,

    @b_2("type_course")
    val type_course: TypeCourse?,

    @b_2("pay_state")
    val pay_state: Int?,

    @b_2("pay_method")
    val pay_method: String?,

    @b_2("all_ghest_paid")
    val all_ghest_paid: String?,

    @b_2("course")
    var course: CourseModel?,

    @b_2("rows")
    var rows: ArrayList<ArchiveRowModel>? = null
) {
    // UI state - not in constructor
    var precent: Int = 0

    var verseList: Array<VersePrimaryKeyModel>? = null

    // State flag - not in constructor
    var isMoror: Boolean = false

    /**
     * Reads the nested course's type and is false when course is null.
     */
    val isSpecial: Boolean
        get() = course?.type_course == TypeCourse.SPECIAL
}
