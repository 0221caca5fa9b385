/*
 * Chooses the ViewModelProvider.Factory for the starting-Juz sheet's view model. It uses the
 * lazily resolved owner's default factory when that owner implements
 * HasDefaultViewModelProviderFactory, and otherwise uses the default factory of the sheet fragment
 * f.
 */
package com.soltelor.app.ui.bottomsheet.startingJuzSelection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class StartPointFragmentFactoryLookup(
    private val f: StartingJuzSelectionBottomSheet, private val
    lazyViewModel: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    // Prefers the owner's factory and falls back to the fragment's own one.
    override fun invoke(): ViewModelProvider.Factory {
        // This resolves the same lazy owner that the extras and store lookups read.
        val stop = lazyViewModel.value
        val hasDefaultViewModelProviderFactory: HasDefaultViewModelProviderFactory? =
            stop as? HasDefaultViewModelProviderFactory
        val defaultViewModelProviderFactory: ViewModelProvider.Factory?
        if (hasDefaultViewModelProviderFactory != null) defaultViewModelProviderFactory =
            hasDefaultViewModelProviderFactory.defaultViewModelProviderFactory
        else
            defaultViewModelProviderFactory = null
        // The fallback to f is reached only when the owner lacks
        // HasDefaultViewModelProviderFactory, because the branch above otherwise yields that
        // owner's factory.
        return defaultViewModelProviderFactory
            ?: f.defaultViewModelProviderFactory
    }
}
