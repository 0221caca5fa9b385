/*
 * Holds a start and end integer pair, both defaulting to zero.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class AyaSpanModel(
    val start: Int = 0,
    val end: Int = 0
)
