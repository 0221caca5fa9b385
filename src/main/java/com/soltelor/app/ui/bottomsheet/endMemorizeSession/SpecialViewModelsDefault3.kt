/*
 * Resolves the lazy owner, casts it to ViewModelStoreOwner and returns its ViewModelStore, where
 * view models scoped to that owner are kept.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SpecialViewModelsDefault3(
    private val lazyOwner: Lazy<Any>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        val vmStoreOwner = lazyOwner.value as ViewModelStoreOwner
        return vmStoreOwner.viewModelStore
    }
}
