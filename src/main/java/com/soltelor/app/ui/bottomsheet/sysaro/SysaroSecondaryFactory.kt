/*
 * Picks the view model factory: the lazily resolved owner's default factory if it offers one,
 * otherwise the held dialog's default factory.
 */
package com.soltelor.app.ui.bottomsheet.sysaro

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import sysaro.dialogs.SysaroPreRegisterDialog
import kotlin.jvm.internal.Lambda

/**
 * owner serves only as the fallback, while viewModelLazy is read on every call.
 */
class SysaroSecondaryFactory(
    private val owner: SysaroPreRegisterDialog,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    // Prefers the store owner's default factory, else the dialog's own.
    override fun invoke(): ViewModelProvider.Factory =
        viewModelLazy.value.run {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: owner.defaultViewModelProviderFactory
        }
}
