/*
 * Producer that returns the UnpaidGhestBottomSheetFragment f itself as the ViewModelStoreOwner for
 * its view model.
 */
package com.soltelor.app.ui.bottomsheet.unpaidGhest

import androidx.lifecycle.ViewModelStoreOwner
import app.ui.paidcourse.UnpaidGhestBottomSheetFragment

class UnPayedGhestBottomSheetFragmentOwner(private val f: UnpaidGhestBottomSheetFragment) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = f
}
