/*
 * Delegates to the given owner producer, so the store owner is always that producer's dialog.
 */
package com.soltelor.app.ui.bottomsheet.sysaro

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class SysaroSecondaryStoreOwner(private val ownerProducer: SysaroSecondaryOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * The dialog is returned typed as ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
