/*
 * Picks the ViewModelProvider.Factory for a view model: each call resolves the lazy owner and uses
 * its default factory when it has one, otherwise the EndSessionFragment's own default factory.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class EndSessionFactoryProducer(
    private val fragment: EndSessionFragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
