/*
 * Gson reads a single-video reply, mapping the "haqiqapp" object into Soltelor, which carries one
 * VideoModel, a token and a message that may be absent.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.soltelor.app.data.database.tabels.VideoModel

@Keep
data class GetVideoResponse(
    @SerializedName("haqiqapp")
    val soltelor: Soltelor
) {
    @Keep
    data class Soltelor(
        @SerializedName("video")
        val video: VideoModel,
        @SerializedName("token")
        val token: String,
        @SerializedName("msg")
        val msg: String?
    )
}
