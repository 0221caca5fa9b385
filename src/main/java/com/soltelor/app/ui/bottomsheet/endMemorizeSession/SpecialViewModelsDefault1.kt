/*
 * When invoked, returns the stored TimePickerBottomSheet as an untyped owner.
 */
package com.soltelor.app.ui.bottomsheet.endMemorizeSession

import app.memorize.endsession.TimePickerBottomSheet

class SpecialViewModelsDefault1(
    private val owner : TimePickerBottomSheet
) : () -> Any {
    override fun invoke(): Any {
        return owner
    }
}
