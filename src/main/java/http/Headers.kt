/*
 * Stores headers as a flat list, with each name at an even index followed by its trimmed value.
 * addHeader passes both to a9.g_2 before appending, removeHeader drops matching pairs, and build
 * copies everything into an ei.k_2. transformPath walks the same list backwards as t_2 entries,
 * skipping null entries and those whose a flag is set.
 */
package http

import android.graphics.Path
import http.t_2

/** Collects header names and values, or trim path modifiers that are applied to a path. */
class Headers {
    val values: ArrayList<Any?>

    constructor(version: Int) {
        values = when(version) {
            1 -> ArrayList<Any?>(20)
            2 -> ArrayList()
            else -> ArrayList()
        }

    }

    fun addUnchecked(name: String, value: String) {
        values.add(name)
        values.add(value.trim())
    }

    fun transformPath(
        bitmapPath: Path) {
        var i = values.size - 1
        while (i >= 0) {
            val modifier = values.get(i) as t_2?
            if (modifier != null && !modifier.a) {
                o3.f_2.a(
                    bitmapPath,
                    modifier.d.l() / 100.0f,
                    modifier.e.l() / 100.0f,
                    modifier.f.l() / 360.0f
                )
            }
            i--
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun build(): ei.k_2 {
        return ei.k_2((values as List<String>).toTypedArray())
    }

    fun removeHeader(name: String) {
        var i = 0
        while (i < values.size) {
            if (name.equals(values.get(i) as String, ignoreCase = true)) {
                values.removeAt(i)
                values.removeAt(i)
                // Stepping back two and then forward two rechecks the same index, so adjacent
                // matching pairs are all removed; names are compared case-insensitively.
                i -= 2
            }
            i += 2
        }
    }

    fun addHeader(name: String, value: String) {
        a9.g_2.i(name)
        a9.g_2.n(value, name)
        addUnchecked(name, value)
    }
}
