/*
 * Parcelable value holding two integer ids, a name and a mutable isNull flag.
 */
package com.soltelor.app.data.models

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class VersePrimaryKeyModel(

    val suaraId: Int = 0,

    val ayaId: Int = 0,

    val suraName: String = "",

    var isNull: Boolean = false
) : Parcelable
