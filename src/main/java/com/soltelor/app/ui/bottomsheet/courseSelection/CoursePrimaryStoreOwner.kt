/*
 * Forwards to the given owner producer, so the store owner is always that producer's fragment.
 */
package com.soltelor.app.ui.bottomsheet.courseSelection

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CoursePrimaryStoreOwner(private val ownerProducer: CoursePrimaryOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * The fragment is returned typed as ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
