/*
 * Marks both shared flags true, then asks the host to pop the given entry with the stored animated
 * flag and transition.
 */
package app.navigation2

import functions.Callback
import kotlin.jvm.internal.Ref
import t1.k_2
import util.Transition

class ExitEntryCallback(
    val backFlag: Ref.BooleanRef,
    val popFlag: Ref.BooleanRef,
    val host: NavigationHost,
    val animated: Boolean,
    val transition: Transition
) : Callback<k_2> {
    override fun accept(entry: k_2) {
        backFlag.element = true
        popFlag.element = true
        host.popEntry(entry, animated, transition)
    }
}
