/*
 * Holds a user's count statistics and avatar, read from JSON with camelCase keys.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and Gson keeps these
 * defaults for absent keys.
 */
@Keep
data class UserMemorizeInfoModel(
    @b_2("userRateCount")
    var userRateCount: Int = 0,
    @b_2("userReviewedCount")
    var userReviewedCount: Int = 0,
    @b_2("userMemorizedCount")
    var userMemorizedCount: Int = 0,
    @b_2("userPercentExamCount")
    var userPercentExamCount: Int = 0,
    @b_2("userConsequenceCount")
    var userConsequenceCount: Int = 0,
    @b_2("avatar")
    var avatarModel: AvatarModel = AvatarModel()
)
