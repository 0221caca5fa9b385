/*
 * Asks the Default1 producer for the LocationDialog and exposes it as the ViewModelStoreOwner for
 * view-model lookup.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LocationDialogViewModelsDefault2(val ownerProducer: LocationDialogViewModelsDefault1): Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // The cast throws ClassCastException if the dialog does not implement ViewModelStoreOwner.
        return ownerProducer() as ViewModelStoreOwner
    }

}
