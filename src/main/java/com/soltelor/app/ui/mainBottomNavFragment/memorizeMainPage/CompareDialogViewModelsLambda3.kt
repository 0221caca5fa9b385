/*
 * Returns the ViewModelStore of the lazily resolved owner, forcing the Lazy on first call rather
 * than at construction.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class CompareDialogViewModelsLambda3(
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
