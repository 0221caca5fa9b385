/*
 * Groups a title, a desc text and an integer imageRes, all non-null.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class SysaroLandingModel(
    val title:String,
    val desc:String,
    val imageRes:Int
)
