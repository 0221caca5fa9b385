/*
 * Returns the given EndSessionFragment itself as the view model owner.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

internal class EndSessionOwnerProducer(
    private val fragment: EndSessionFragment
) : Function0<Any> {
    override fun invoke(): Any = fragment
}
