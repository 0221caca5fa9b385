/*
 * Asks the Default1 producer for the TelralorBottomSheet and exposes it as the ViewModelStoreOwner
 * for view-model lookup.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CreateTelralorViewModelsDefault2(val ownerProducer: CreateTelralorViewModelsDefault1): Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException if the sheet does not implement ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }

}
