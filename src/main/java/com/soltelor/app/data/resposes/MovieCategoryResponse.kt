/*
 * Gson maps a JSON body whose "haqiqapp" object holds one page of categories, with code, token and
 * msg, into these nested types.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * soltelor is nullable, so a body without "haqiqapp" gives null and callers must check it.
 */
@Keep
data class MovieCategoryResponse(
    @SerializedName("haqiqapp")
    val soltelor: Soltelor?
) {
    /**
     * Each field is nullable, so a missing key yields null rather than a parse failure.
     */
    @Keep
    data class Soltelor(
        @SerializedName("all_categories")
        val all_categories: List<AllCategory>?,
        @SerializedName("code")
        val code: String?,
        @SerializedName("num_pages_categories")
        val num_pages_categories: Int?,
        @SerializedName("token")
        val token: String?,
        @SerializedName("msg")
        val msg: String?
    )

    /**
     * Every value, priority included, is a String, so sorting by priority compares text: "10"
     * comes before "9".
     */
    @Keep
    data class AllCategory(
        @SerializedName("description")
        val description: String?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("priority")
        val priority: String?,
        @SerializedName("published")
        val published: String?,
        @SerializedName("time")
        val time: String?,
        @SerializedName("update_time")
        val update_time: String?
    )
}
