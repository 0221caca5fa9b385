/*
 * Gson model of a reply nested under the JSON key "haqiqapp": an action string plus exam ids,
 * level, try number and video state.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor for Gson and missing
 * keys stay null.
 */
@Keep
data class SysaroWhichActionResponse(
    @SerializedName("haqiqapp")
    val soltelor: Soltelor? = null
) {
    /**
     * Each tamrin field holds one exam id, null when the key is absent.
     */
    @Keep
    data class ExamIds(
        @SerializedName("tamrin1")
        val tamrin1: Int? = null,

        @SerializedName("tamrin2")
        val tamrin2: Int? = null,

        @SerializedName("tamrin3")
        val tamrin3: Int? = null
    )

    @Keep
    data class Soltelor(
        @SerializedName("action")
        val action: String? = null,

        @SerializedName("exam_ids")
        val examIds: ExamIds? = null,

        @SerializedName("exam_type")
        val examType: String? = null,

        @SerializedName("level")
        val level: Int? = null,

        @SerializedName("tamrin_number")
        val tamrinNumber: Int? = null,

        @SerializedName("token")
        val token: String? = null,

        @SerializedName("try_number")
        val tryNumber: Int? = null,

        @SerializedName("video")
        val video: Video? = null
    )

    /**
     * Video id and visited flag, both null when not sent.
     */
    @Keep
    data class Video(
        @SerializedName("id")
        val id: Int? = null,

        @SerializedName("visited")
        val visited: Boolean? = null
    )
}
