/*
 * Describes one aya record as Gson reads it from JSON, mapping each key to a field by its
 * serialized name and keeping every value as a nullable string.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class AyaModel(
    @field:SerializedName("id") val id: String?,
    @field:SerializedName("sura") val sura: String?,
    @field:SerializedName("sura_name") val sura_name: String?,
    @field:SerializedName("aya_in_sura") val aya_in_sura: String?,
    @field:SerializedName("juz") val juz: String?,
    @field:SerializedName("hizb") val hizb: String?,
    @field:SerializedName("page") val page: String?,
    @field:SerializedName("sajde") val sajde: String?,
    @field:SerializedName("sajde_type") val sajde_type: String?,
    @field:SerializedName("text") val text: String?
)
