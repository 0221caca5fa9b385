/*
 * Returns the same held dialog on every call and serves as the owner source for the store owner.
 */
package com.soltelor.app.ui.bottomsheet.sysaro

import sysaro.dialogs.SysaroPreRegisterDialog
import kotlin.jvm.internal.Lambda

class SysaroPrimaryOwner(private val owner: SysaroPreRegisterDialog) : Lambda<SysaroPreRegisterDialog>(0),
    () -> SysaroPreRegisterDialog {
    /**
     * Returns the constructor argument unchanged.
     */
    override fun invoke(): SysaroPreRegisterDialog = owner
}
