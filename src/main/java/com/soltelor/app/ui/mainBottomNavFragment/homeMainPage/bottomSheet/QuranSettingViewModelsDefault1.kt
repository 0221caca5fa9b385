/*
 * Hands back the DalrotoSettingsSheet it was built with, as the owner producer that
 * QuranSettingViewModelsDefault2 calls.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet

import app.dialogs.DalrotoSettingsSheet
import kotlin.jvm.internal.Lambda

class QuranSettingViewModelsDefault1 (val owner: DalrotoSettingsSheet): Lambda<DalrotoSettingsSheet>(0), () -> DalrotoSettingsSheet {
    override fun invoke(): DalrotoSettingsSheet {
        return owner
    }

}
