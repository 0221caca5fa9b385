/*
 * Asks the Default1 producer for the DalrotoSettingsSheet and exposes it as the
 * ViewModelStoreOwner for view-model lookup.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class QuranSettingViewModelsDefault2(val ownerProducer: QuranSettingViewModelsDefault1): Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException if the sheet does not implement ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }

}
