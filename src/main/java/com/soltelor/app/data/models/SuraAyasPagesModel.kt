/*
 * Bundles a list of SuraAyasPages with a separate, mutable list of names.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

import java.util.ArrayList

@Keep
data class SuraAyasPagesModel(
    val list: List<SuraAyasPages>,
    val names: ArrayList<String>
)
