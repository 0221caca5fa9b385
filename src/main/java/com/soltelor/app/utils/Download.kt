/*
 * Download state: a Progress percentage update, or Finished carrying the downloaded file.
 */
package com.soltelor.app.utils

import androidx.annotation.Keep
import java.io.File

@Keep
sealed class Download {

    @Keep
    data class Progress(val percent: Int) : Download()

    @Keep
    data class Finished(val file: File) : Download()
}
