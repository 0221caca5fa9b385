/*
 * Picks the view model factory: the lazily resolved owner's default factory if it has one,
 * otherwise the held fragment's default factory.
 */
package com.soltelor.app.ui.bottomsheet.courseSelection

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * ownerProducer is consulted only as the fallback, while viewModelLazy is read on every call.
 */
class CourseSecondaryFactory(
    private val ownerProducer: CourseSelectionBottomSheetFragment,
    private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    // Prefers the store owner's default factory, else the fragment's own.
    override fun invoke(): ViewModelProvider.Factory =
        viewModelLazy.value.run {
            (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory ?: ownerProducer.defaultViewModelProviderFactory
        }
}
