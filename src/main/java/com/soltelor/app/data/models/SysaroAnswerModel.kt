/*
 * Pairs a nullable answer id with its text, each defaulted when omitted.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class SysaroAnswerModel(
    val answerID:Int? = -1,
    val answerText:String? = ""
)
