/*
 * Carries quiz totals as read-only nullable counts, each null unless given when built.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class SysaroQuizResultModel(
    val questions: Int? = null,
    val correct: Int? = null,
    val notCorrect: Int? = null,
    val score: Int? = null
)
