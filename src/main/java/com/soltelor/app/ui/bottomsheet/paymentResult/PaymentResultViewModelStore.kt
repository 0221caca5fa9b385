/*
 * Returns the ViewModelStore of the owner held in the Lazy; the first invoke runs the Lazy's
 * initializer.
 */
package com.soltelor.app.ui.bottomsheet.paymentResult

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PaymentResultViewModelStore(private val viewModelHolder : Lazy<ViewModelStoreOwner> ) : ()-> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return viewModelHolder.value.viewModelStore
    }
}
