/*
 * Forwards each call to the wrapped StartPointFragmentOwner and returns the same owner that
 * producer returns.
 */
package com.soltelor.app.ui.bottomsheet.startingJuzSelection

import androidx.lifecycle.ViewModelStoreOwner

class StartPointFragmentOwnerProducer(private val ownerProducer: StartPointFragmentOwner) :
    () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
