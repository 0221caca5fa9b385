/*
 * Holds one FAQ entry's question and answer text for Gson; both are nullable and default to null.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FaqModel(
    @SerializedName("answer")
    val answer: String? = null,

    @SerializedName("question")
    val question: String? = null
)
