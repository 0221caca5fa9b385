/*
 * Holds one verse record whose property names match the snake_case JSON keys that Gson maps
 * through SerializedName.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field is a non-null String, including numeric-looking ones such as id, page, sura and juz,
 * so callers must convert them to numbers themselves.
 */
@Keep
data class Data(
    @SerializedName("aya_in_sura") val aya_in_sura: String,
    @SerializedName("hizb") val hizb: String,
    @SerializedName("id") val id: String,
    @SerializedName("juz") val juz: String,
    @SerializedName("page") val page: String,
    @SerializedName("sajde") val sajde: String,
    @SerializedName("sajde_type") val sajde_type: String,
    @SerializedName("sura") val sura: String,
    @SerializedName("sura_name") val sura_name: String,
    @SerializedName("text") val text: String,
    @SerializedName("text_clean") val text_clean: String,
)
