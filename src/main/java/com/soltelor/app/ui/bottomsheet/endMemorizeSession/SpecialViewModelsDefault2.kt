/*
 * Calls the SpecialViewModelsDefault1 producer and casts the result to ViewModelStoreOwner,
 * throwing ClassCastException if it is not one.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsDefault2(
    private val ownerProducer: SpecialViewModelsDefault1
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
