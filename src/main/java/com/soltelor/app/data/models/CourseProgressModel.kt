/*
 * Day-of-year progress entry whose progress starts at -1.0 by default.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep
import java.util.Calendar

@Keep
data class CourseProgressModel(
    val day: Int = Calendar.getInstance().get(Calendar.DAY_OF_YEAR),
    val progress: Double = -1.0
)
