/*
 * One verse row with every field, numbers included, held as a String, without Gson name
 * annotations.
 */
package com.soltelor.app.data.database.tabels

import androidx.annotation.Keep

@Keep
data class FaQuranModel(
    val id: String ,
    val suraId: String ,
    val suraName: String ,
    val ayaInSura : String ,
    val juz: String,
    val hizb: String,
    val page: String,
    val sajde: String,
    val sajdeType: String,
    val text: String,
)
