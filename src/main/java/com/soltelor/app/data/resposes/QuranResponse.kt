/*
 * Outer reply whose "haqiqapp" key Gson maps into a nullable QuranModelResponse.
 */
package com.soltelor.app.data.resposes

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class QuranResponse(
    @b_2("haqiqapp")
    val soltelor: QuranModelResponse?,
)
