/*
 * A category with an id, name and priority, each bound to the JSON key of the same name; name and
 * priority may be null.
 */
package com.soltelor.app.data.database.tabels

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class HomeCategoryModel(
    @SerializedName("category_id")
    val category_id: String,
    @SerializedName("category_name")
    val category_name: String?,
    @SerializedName("category_priority")
    val category_priority: String?,
)
