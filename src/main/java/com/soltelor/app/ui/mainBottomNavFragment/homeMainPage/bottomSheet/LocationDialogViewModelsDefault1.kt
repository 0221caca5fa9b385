/*
 * Hands back the LocationDialog it was built with, as the owner producer that
 * LocationDialogViewModelsDefault2 calls.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet

import app.dialogs.LocationDialog
import kotlin.jvm.internal.Lambda

class LocationDialogViewModelsDefault1 (val owner: LocationDialog): Lambda<LocationDialog>(0), () -> LocationDialog {
    override fun invoke(): LocationDialog {
        return owner
    }

}
