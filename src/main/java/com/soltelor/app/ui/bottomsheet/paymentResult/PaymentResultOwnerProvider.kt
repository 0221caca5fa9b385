/*
 * Function object that always returns the given PaymentResultBottomSheetFragment as the
 * ViewModelStoreOwner.
 */
package com.soltelor.app.ui.bottomsheet.paymentResult

import androidx.lifecycle.ViewModelStoreOwner

class PaymentResultOwnerProvider( private val provider : PaymentResultBottomSheetFragment)  : () -> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return provider
    }
}
