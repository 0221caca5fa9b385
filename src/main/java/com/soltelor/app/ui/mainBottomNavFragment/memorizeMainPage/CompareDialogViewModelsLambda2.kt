/*
 * Calls the wrapped supplier and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException when it is not one.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage

import androidx.lifecycle.ViewModelStoreOwner

class CompareDialogViewModelsLambda2(
    private val lambda: CompareDialogViewModelsLambda1
) : () -> Any {
    override fun invoke(): Any = lambda.invoke() as ViewModelStoreOwner
}
