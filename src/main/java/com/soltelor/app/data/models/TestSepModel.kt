/*
 * Pairs an integer id with a list of SeparationModel rows.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

import com.soltelor.app.data.database.tabels.SeparationModel

@Keep
data class TestSepModel(
    val id: Int,
    val list: List<SeparationModel>
)
