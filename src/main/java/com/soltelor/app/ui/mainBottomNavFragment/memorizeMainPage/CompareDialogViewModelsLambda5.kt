/*
 * Chooses the view model factory: the lazily resolved owner's default factory when it implements
 * HasDefaultViewModelProviderFactory, else the CompareDialog's own default factory; either way the
 * Lazy is forced here.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class CompareDialogViewModelsLambda5(
    private val fragment: CompareDialog,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (lazyOwner.value as? HasDefaultViewModelProviderFactory)?.let { it.defaultViewModelProviderFactory }
        ?: fragment.defaultViewModelProviderFactory
}
