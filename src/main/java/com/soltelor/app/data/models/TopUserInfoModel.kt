package com.soltelor.app.data.models

import androidx.annotation.Keep

import com.soltelor.app.data.enums.Gender
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class TopUserInfoModel(
    @b_2("user_id")
    val user_id: String,
    @b_2("count")
    val count: Int,
    @b_2("full_name")
    val full_name: String?,
    @b_2("gender")
    val gender: Gender?,
    @b_2("avatar")
    val avatar: AvatarModel?
) {
    /**
     * Not in the constructor, so it stays out of equals, hashCode and copy; -1 means no position
     * set yet.
     */
    var position: Int = -1

    /** The top-users list orders by the position given to each user. */
    val rank: Int get() = position
}
