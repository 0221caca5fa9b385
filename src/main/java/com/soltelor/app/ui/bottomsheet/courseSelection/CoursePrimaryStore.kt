/*
 * Yields the view model store of the lazily resolved owner and reads the lazy value again on each
 * call.
 */
package com.soltelor.app.ui.bottomsheet.courseSelection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class CoursePrimaryStore(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore = viewModelLazy.value.viewModelStore
}
