/*
 * Holds a non-null title together with its list of answer strings.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class SysaroQuestionModel(
    val title:String,
    val answers:List<String>
)
