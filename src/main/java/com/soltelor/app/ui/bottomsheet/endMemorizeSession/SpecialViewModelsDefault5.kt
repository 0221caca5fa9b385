/*
 * Picks the ViewModelProvider.Factory for the lazily resolved owner, falling back to the bottom
 * sheet's own default factory.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.memorize.endsession.TimePickerBottomSheet

class SpecialViewModelsDefault5(
    private val owner: TimePickerBottomSheet,
    private val lazyOwner: Lazy<Any>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val vmStoreOwner = lazyOwner.value as ViewModelStoreOwner
        // The owner's factory is used when it is a HasDefaultViewModelProviderFactory; otherwise,
        // or if that factory is null, the TimePickerBottomSheet's default factory is used.
        return if (vmStoreOwner is HasDefaultViewModelProviderFactory)
            vmStoreOwner.defaultViewModelProviderFactory
                ?: owner.defaultViewModelProviderFactory
        else
            owner.defaultViewModelProviderFactory
    }
}
