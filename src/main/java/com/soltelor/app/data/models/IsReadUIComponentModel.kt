/*
 * Pairs a checked flag with the position of the last checked item as one immutable UI state value,
 * and toString prints both fields.
 */
package com.soltelor.app.data.models

import androidx.annotation.Keep

@Keep
data class IsReadUIComponentModel(
    val isChecked: Boolean,
    val lastCheckedItemPosition: Int
) {

    override fun toString(): String {
        return buildString {
            append("IsReadUIComponentModel(")
            append("isChecked=")
            append(isChecked)
            append(", ")
            append("lastCheckedItemPosition=")
            append(lastCheckedItemPosition)
            append(')')
        }
    }
}
