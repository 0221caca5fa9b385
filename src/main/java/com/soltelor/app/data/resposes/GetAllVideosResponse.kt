/*
 * Holds the parsed video list reply, with the payload under the "haqiqapp" key. It derives next
 * and previous page strings from a current page string, bounded above by num_pages_videos and
 * below by 1.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep

import com.soltelor.app.data.database.tabels.VideoModel

import com.google.gson.annotations.SerializedName as b_2

@Keep
data class GetAllVideosResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor
) {
    @Keep
    data class Soltelor(
        @b_2("all_videos")
        val all_videos: List<VideoModel>?,
        @b_2("code")
        val code: String?,
        @b_2("num_pages_videos")
        val num_pages_videos: Int?,
        @b_2("token")
        val token: String?,
        @b_2("msg")
        val msg: String?,
    )

    private fun getCurrentPageInt(currentPage: String?): Int? {
        return try {
            // Null or non-numeric input throws inside the try and comes back as null.
            currentPage!!.toInt()
        } catch (e: Exception) {
            null
        }
    }

    fun getNextPageString(currentPage: String?): String? {
        val currentPageInt = getCurrentPageInt(currentPage)
        // Here soltelor is non-null, so only a null num_pages_videos throws. With 4 pages, "3"
        // gives "4" and "4" gives null.
        return if (currentPageInt != null && (currentPageInt + 1) <= soltelor.num_pages_videos!!) {
            "${currentPageInt + 1}"
        } else
            null
    }

    fun getPreviousPageString(currentPage: String?): String? {
        val currentPageInt = getCurrentPageInt(currentPage)
        return if (currentPageInt != null && (currentPageInt - 1) > 0) {
            "${currentPageInt - 1}"
        } else
            null
    }
}
