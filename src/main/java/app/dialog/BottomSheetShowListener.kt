/*
 * When the dialog is shown, finds the sheet container by design_bottom_sheet and copies
 * owner.mCancelable into its BottomSheetBehavior's draggable flag. A non-cancelable owner
 * therefore gets a sheet that cannot be dragged. The cast throws if that view is absent.
 */
package app.dialog

import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltelor.realse.app.R

/**
 * Applies the owner's setting to the sheet's behavior once the dialog is shown.
 */
internal class BottomSheetShowListener(
    private val host: BottomSheetDialog,
    private val owner: BlurSheetFragment
) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        val bottomSheet =
            host.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        BottomSheetBehavior.from(bottomSheet).isDraggable = owner.mCancelable
    }
}
