/*
 * Holds a version code and stop-index settings; only stop_index_count may be null.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class SeparationSettingModel(
    val version_code: String,
    val stop_index_count: String?,
    val second_stop_verse_index_in_three_dot_extension: List<String>
)
