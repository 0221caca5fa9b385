/*
 * Supplies the CreationExtras used when a view model is created for the lazily resolved owner.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreateTelralorViewModelsDefault4 (val ownerLazy: Lazy<*>): Lambda<CreationExtras>(0), () -> CreationExtras {
    /**
     * An owner that implements HasDefaultViewModelProviderFactory gives its default creation
     * extras. Any other owner gets CreationExtras.Empty, so creation still proceeds with no extra
     * arguments.
     */
    override fun invoke(): CreationExtras {
        (ownerLazy.value as ViewModelStoreOwner).let { return if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras else CreationExtras.Empty }
    }

}
