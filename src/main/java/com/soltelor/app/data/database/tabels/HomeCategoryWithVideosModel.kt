/*
 * Pairs one HomeCategoryModel with its list of VideoModel entries, bound to the keys
 * homeCategoryModel and videos.
 */
package com.soltelor.app.data.database.tabels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeCategoryWithVideosModel(
    @SerializedName("homeCategoryModel")
    val homeCategoryModel: HomeCategoryModel,

    @SerializedName("videos")
    val videos: List<VideoModel>
)
