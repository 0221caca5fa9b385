/*
 * Returns the ViewModelStore of the lazily resolved owner, so view models created through it live
 * in that owner's store.
 */
package com.soltelor.app.ui.bottomsheet.unpaidGhest

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class UnPayedGhestBottomSheetFragmentStoreLookup(private val lazyViewModel: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {

    override fun invoke(): ViewModelStore = lazyViewModel.value.viewModelStore
}
