/*
 * Forwards each call to the wrapped UnPayedGhestBottomSheetFragmentOwner and returns exactly the
 * owner that producer returns.
 */
package com.soltelor.app.ui.bottomsheet.unpaidGhest

import androidx.lifecycle.ViewModelStoreOwner

class UnPayedGhestBottomSheetFragmentOwnerProducer(private val ownerProducer: UnPayedGhestBottomSheetFragmentOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
