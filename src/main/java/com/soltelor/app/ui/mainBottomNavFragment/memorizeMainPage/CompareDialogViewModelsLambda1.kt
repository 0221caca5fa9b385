/*
 * Supplies the owning CompareDialog as a value typed only as Any.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage

class CompareDialogViewModelsLambda1(
    private val owner: CompareDialog
) : () -> Any {
    override fun invoke(): Any = owner
}
