/*
 * Casts what the owner producer returns to ViewModelStoreOwner; the call throws ClassCastException
 * if that object is not one.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import androidx.lifecycle.ViewModelStoreOwner

internal class EndSessionStoreOwnerProducer(
    private val ownerProducer: EndSessionOwnerProducer
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
