/*
 * Gson parses a reply whose "haqiqapp" object holds a list of categories, each pairing its id,
 * name and priority with its own list of VideoModel items.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.soltelor.app.data.database.tabels.VideoModel

/**
 * The whole "haqiqapp" object may be missing, so soltelor is nullable and callers must check it.
 */
@Keep
data class HomeVideoWithCategoryResponse(
    @SerializedName("haqiqapp")
    val soltelor: Soltelor?
) {
    /**
     * all_categories_videos is nullable, so a reply without it leaves the list null rather than
     * empty, and callers must handle both the object and the list being null.
     */
    @Keep
    data class Soltelor(
        @SerializedName("all_categories_videos")
        val all_categories_videos: List<HomeCategoryWithVideo>?,
        @SerializedName("code")
        val code: String? = "",
        @SerializedName("token")
        val token: String? = "",
        @SerializedName("msg")
        val msg: String? = ""
    )

    /**
     * Only category_id and videos are non-null types here, while category_priority is kept as a
     * string, not a number.
     */
    @Keep
    data class HomeCategoryWithVideo(
        @SerializedName("category_id")
        val category_id: String,
        @SerializedName("category_name")
        val category_name: String?,
        @SerializedName("category_priority")
        val category_priority: String?,
        @SerializedName("videos")
        val videos: List<VideoModel>
    )
}
