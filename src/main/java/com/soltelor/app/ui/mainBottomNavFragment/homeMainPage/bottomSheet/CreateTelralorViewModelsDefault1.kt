/*
 * Hands back the TelralorBottomSheet it was built with, as the owner producer that
 * CreateTelralorViewModelsDefault2 calls.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet

import app.dialogs.TelralorBottomSheet
import kotlin.jvm.internal.Lambda

class CreateTelralorViewModelsDefault1 (val owner: TelralorBottomSheet): Lambda<TelralorBottomSheet>(0), () -> TelralorBottomSheet {
    override fun invoke(): TelralorBottomSheet {
        return owner
    }

}
