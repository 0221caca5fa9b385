/*
 * Wraps a verse row with its sound path and a mutable recording path and submit flag, parcelable
 * between components.
 */
package com.soltelor.app.data.models

import android.os.Parcelable

import androidx.annotation.Keep

import com.soltelor.app.data.database.tabels.ArQuranModel

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class NorvoFenModel(
    val model : ArQuranModel,
    val soundPath : String = "",
    var recordPath :String ="",
    var successfulSubmit : Boolean = false
) : Parcelable{
    /**
     * True once recordPath holds any non-whitespace text.
     */
    val hasRecorded : Boolean
        get() {
            return recordPath.isNotBlank()
        }
}
