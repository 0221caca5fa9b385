package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.soltelor.app.data.models.SysaroVideoModel

@Keep
data class SysaroVideoResponse(
    @SerializedName("haqiqapp")
    val soltelor: Soltelor?
) {

    @Keep
    data class Soltelor(
        val all_videos: List<List<SysaroVideoModel>>?,
        val num_pages_videos: Int?,
        val result_end_level: ResultEndLevel?,
        val token: String?
    ) {
        // First stage videos, or null when fewer than one stage is present
        val getStageOneVideos: List<SysaroVideoModel>?
            get() {
                // A null list counts as size zero, so a missing all_videos yields null instead of
                // failing on get.
                if ((all_videos?.size ?: 0) < 1) {
                    return null
                }
                return all_videos?.get(0)
            }

        // Second stage videos, or null when fewer than two stages are present
        val getStageTwoVideos: List<SysaroVideoModel>?
            get() {
                // Index 1 is read only after confirming at least two stages, avoiding an
                // out-of-bounds error on a single-stage response.
                if ((all_videos?.size ?: 0) < 2) {
                    return null
                }
                return all_videos?.get(1)
            }
    }

    @Keep
    data class ResultEndLevel(
        val level1: List<Any>?,
        val level2: List<Any>?
    )
}
