/*
 * Sets the shared flag and passes the host the entry plus the slice of entryList from the counter
 * up to that entry, advancing the counter.
 */
package app.navigation2

import android.os.Bundle
import functions.Callback
import kotlin.jvm.internal.Ref
import t1.k_2

class SublistEntryCallback(
    val firstFlag: Ref.BooleanRef,
    val entryList: ArrayList<k_2>,
    val counter: Ref.IntRef,
    val navigator: NavigationHost,
    val arguments: Bundle?
) : Callback<k_2> {
    override fun accept(entry: k_2) {
        firstFlag.element = true

        val index = entryList.indexOf(entry)
        val entries: List<k_2> = if (index != -1) {
            // With counter 2 and the entry at index 4, entries 2 to 4 are passed and counter
            // becomes 5.
            val slice = entryList.subList(counter.element, index + 1)
            counter.element = index + 1
            slice
        } else {
            emptyList()
        }

        navigator.addEntry(entry.t, arguments, entry, entries)
    }
}
