/*
 * Producer that returns the sheet fragment f itself as the ViewModelStoreOwner.
 */
package com.soltelor.app.ui.bottomsheet.startingJuzSelection

import androidx.lifecycle.ViewModelStoreOwner

class StartPointFragmentOwner(private val f: StartingJuzSelectionBottomSheet) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = f
}
