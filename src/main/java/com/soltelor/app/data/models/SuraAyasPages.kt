/*
 * Mutable page count, aya count and name, defaulting to zero and empty.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class SuraAyasPages(
    var pages: Int = 0,
    var ayas: Int = 0,
    var name: String = ""
)
