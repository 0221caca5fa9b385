/*
 * Resolves the lazily supplied owner and returns its ViewModelStore, where that owner's view
 * models are kept.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class QuranSettingViewModelsDefault3 (val ownerLazy: Lazy<*>): Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // The first read of ownerLazy.value runs the lazy initializer, and later calls reuse the
        // same owner.
        return (ownerLazy.value as ViewModelStoreOwner).viewModelStore
    }

}
