/*
 * Supplies CreationExtras from a lazily resolved ViewModelStoreOwner. It returns the owner's
 * default extras when the owner offers a default factory, and CreationExtras.Empty otherwise.
 */
package com.soltelor.app.ui.bottomsheet.paymentResult

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PaymentResultCreationExtras(private val viewModelHolder: Lazy<ViewModelStoreOwner>) : ()-> CreationExtras{
    override fun invoke(): CreationExtras {
        val vmOwner = viewModelHolder.value
        return if ((vmOwner is HasDefaultViewModelProviderFactory))
            vmOwner.defaultViewModelCreationExtras
        else CreationExtras.Empty
    }
}
