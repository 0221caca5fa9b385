/*
 * Picks the ViewModelProvider.Factory that builds view models for the DalrotoSettingsSheet. It
 * prefers the lazily resolved owner's default factory and falls back to the sheet's own.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.dialogs.DalrotoSettingsSheet
import kotlin.jvm.internal.Lambda

class QuranSettingViewModelsDefault5 (val owner: DalrotoSettingsSheet,val ownerLazy: Lazy<*>): Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // When the owner lacks HasDefaultViewModelProviderFactory, let yields null and the elvis
        // supplies the sheet's default factory. An owner that has one always wins.
        return (ownerLazy.value as ViewModelStoreOwner).let { if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null } ?: owner.defaultViewModelProviderFactory
    }

}
