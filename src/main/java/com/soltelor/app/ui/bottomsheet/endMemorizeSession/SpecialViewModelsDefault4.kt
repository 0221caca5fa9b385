/*
 * Supplies creation extras from the lazily resolved owner, which is first cast to
 * ViewModelStoreOwner.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialViewModelsDefault4(
    private val lazyOwner: Lazy<Any>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val vmStoreOwner = lazyOwner.value as ViewModelStoreOwner
        // An owner without a default factory yields CreationExtras.Empty, so view model creation
        // gets no extra arguments from it.
        return if (vmStoreOwner is HasDefaultViewModelProviderFactory)
            vmStoreOwner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
