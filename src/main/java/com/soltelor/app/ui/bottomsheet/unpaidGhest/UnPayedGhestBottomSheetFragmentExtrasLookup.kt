/*
 * Supplies the CreationExtras for resolving a view model for the unpaid-ghest sheet, reading them
 * from a lazily resolved ViewModelStoreOwner.
 */
package com.soltelor.app.ui.bottomsheet.unpaidGhest

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Implements the function type, so an instance can be passed wherever a CreationExtras producer
 * lambda is expected.
 */
class UnPayedGhestBottomSheetFragmentExtrasLookup(private val lazyViewModel: Lazy<ViewModelStoreOwner>) :
    () -> CreationExtras {

    // Uses the owner's creation extras when it provides them, otherwise empty extras.
    override fun invoke(): CreationExtras {
        // Reading value resolves the lazy owner on the first call, and later calls reuse that same
        // owner.
        val stop = lazyViewModel.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
            stop as? HasDefaultViewModelProviderFactory
        val defaultViewModelCreationExtras: CreationExtras
        if (hasDefaultViewModelProviderFactory != null) defaultViewModelCreationExtras =
            hasDefaultViewModelProviderFactory.defaultViewModelCreationExtras
        else
            defaultViewModelCreationExtras = CreationExtras.Empty
        return defaultViewModelCreationExtras
    }
}
