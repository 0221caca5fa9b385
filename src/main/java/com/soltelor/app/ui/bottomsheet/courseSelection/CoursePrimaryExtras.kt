/*
 * Supplies creation extras for a view model by reading the lazily resolved store owner each time
 * it is invoked.
 */
package com.soltelor.app.ui.bottomsheet.courseSelection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * Calling it forces viewModelLazy, so the owner must be resolvable at that point.
 */
class CoursePrimaryExtras(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(0),
    () -> CreationExtras {
    // Owners without defaults get empty extras.
    override fun invoke(): CreationExtras =
        viewModelLazy.value.run extras@{ (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty }
}
