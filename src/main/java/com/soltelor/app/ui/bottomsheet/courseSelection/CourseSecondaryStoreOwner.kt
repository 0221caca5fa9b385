/*
 * Delegates to the given owner producer, so the store owner is always that producer's fragment.
 */
package com.soltelor.app.ui.bottomsheet.courseSelection

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CourseSecondaryStoreOwner(private val ownerProducer: CourseSecondaryOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
    /**
     * The fragment is returned typed as ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
