/*
 * Picks the ViewModelProvider.Factory for payment-result view models, resolving the owner Lazy on
 * each invoke.
 */
package com.soltelor.app.ui.bottomsheet.paymentResult

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class PaymentResultViewModelFactory(
    private val provider : PaymentResultBottomSheetFragment,
    private val viewModelHolder : Lazy<ViewModelStoreOwner>
) : ()-> ViewModelProvider.Factory{
    override fun invoke(): ViewModelProvider.Factory {
        val vmOwner = viewModelHolder.value
        // Prefers the resolved owner's default factory; an owner without one falls back to the
        // fragment's own default factory.
        return if (vmOwner is HasDefaultViewModelProviderFactory)
            vmOwner.defaultViewModelProviderFactory
        else provider.defaultViewModelProviderFactory
    }
}
