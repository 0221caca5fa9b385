/*
 * Supplies the CreationExtras for a view model lookup: each call resolves the lazy owner and
 * returns its default creation extras if it offers a default factory, otherwise
 * CreationExtras.Empty.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class EndSessionCreationExtrasProducer(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras =
        (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
}
