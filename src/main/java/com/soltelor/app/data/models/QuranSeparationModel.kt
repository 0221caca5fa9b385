/*
 * Holds one part of a split aya, with timing, text range and progress flags; index and indexSize
 * place it among its parts.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class QuranSeparationModel(
    val aya: Int = 1,
    val ayaId: Int = 1,
    val sura: Int = 1,
    var suraName: String = "",
    val index: Int = 1,
    val indexSize: Int = 1,
    val timeStart: Long = 1,
    val timeStop: Long = 1,
    var sepStart: Int = 1,
    var sepStop: Int = 1,
    var sepText: String = "",
    val indexStart:Int = 1,
    val indexStop:Int = 1,
    var played: Boolean = false,
    var started: Boolean = false,
    var submitted: Boolean = false,
    var fullAya: Boolean = false,
    var successfulSubmit: Boolean = false
) {


    /**
     * Index is zero-based, so 0 marks the first part.
     */
    fun isFirst(): Boolean {
        return index == 0
    }

    /**
     * With indexSize 3, the last part has index 2.
     */
    fun isLast(): Boolean {
        return (indexSize - 1) == index
    }
}
