/*
 * Holds one local database description that Gson maps from JSON: its comment, a list of Data
 * entries, a database value, name, type and version.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class LocalDataBaseItem(
    @b_2("comment")
    val comment: String,
    @b_2("data")
    val `data`: List<Data>,
    @b_2("database")
    val database: String,
    @b_2("name")
    val name: String,
    @b_2("type")
    val type: String,
    @b_2("version")
    val version: String
)
