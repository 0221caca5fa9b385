/*
 * Delegates each invoke to the wrapped PaymentResultOwnerProvider, yielding that same fragment as
 * owner.
 */
package com.soltelor.app.ui.bottomsheet.paymentResult

import androidx.lifecycle.ViewModelStoreOwner

class PaymentResultStoreOwner(private val owner  :PaymentResultOwnerProvider):()-> ViewModelStoreOwner{
    override fun invoke(): ViewModelStoreOwner {
        return owner.invoke()
    }
}
