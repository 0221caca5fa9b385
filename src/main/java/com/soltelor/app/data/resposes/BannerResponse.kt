/*
 * Data classes that Gson fills from a banner-list JSON reply. The top-level object wraps one
 * nested object holding the banner list, a page count, code, token and message, and each banner is
 * a flat record of string fields.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class BannerResponse(
    @b_2("haqiqapp")
    val soltelor: Soltelor?
) {

    @Keep
    data class Soltelor(
        @b_2("all_banners")
        val all_banners: List<AllBanner>?,

        @b_2("code")
        val code: String? = null,

        @b_2("num_pages_banners")
        val num_pages_banners: Int? = null,

        @b_2("token")
        val token: String? = null,

        @b_2("msg")
        val msg: String? = null
    )

    /**
     * Every field is a nullable String, including width, height and id, so callers must parse and
     * null-check them before any numeric use.
     */
    @Keep
    data class AllBanner(
        @b_2("description")
        val description: String?,

        @b_2("height")
        val height: String?,

        @b_2("id")
        val id: String?,

        @b_2("image_link")
        val image_link: String?,

        @b_2("link")
        val link: String?,

        @b_2("location")
        val location: String?,

        @b_2("name")
        val name: String?,

        @b_2("published")
        val published: String?,

        @b_2("type_link")
        val type_link: String?,

        @b_2("width")
        val width: String?
    )
}
