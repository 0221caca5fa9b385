/*
 * Holds one download progress value, which can be changed in place through progress.
 */
package com.soltelor.app.utils

import androidx.annotation.Keep

@Keep
data class DownloadProgressModel(var progress: Int)
