/*
 * Sets up a blur dialog anchored to the bottom of the screen, with texts chosen by kind.
 * onDialogStop runs the supplied action and then dismisses the dialog. onDialogStart only
 * dismisses it. For kind 0 the action is a ProfileAction built by ProfileClickListener, so
 * confirming a logout reaches CommonUtils.logOut through it.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.dialog.BaseBlurDialog;
import app.ui.binding.ViewIndexBinding;
import androidx.databinding.DataBindingUtil;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DeleteTelralorAction;
import com.soltelor.realse.app.R;
import kotlin.jvm.functions.Function0;

/**
 * Blurred confirm dialog: kind 0 asks about logging out, any other kind asks about deleting a
 * telralor.
 */
public final class ConfirmDialog extends BaseBlurDialog {
    /**
     * Runs in onDialogStop. Its runtime type must match the kind: it is cast to ProfileAction for
     * kind 0 and to DeleteTelralorAction otherwise, and a mismatch throws ClassCastException.
     */
    public final Function0 onConfirm;
    public final int kind;

    public ConfirmDialog(int kind, Function0 certificateValidator) {
        // Passes the base dialog a size of 40 converted through toPx and bottom gravity; the other
        // arguments are null or false.
        super(null, com.soltelor.app.utils.AppUtilsKt.toPx(40), false, null, android.view.Gravity.BOTTOM);
        this.kind = kind;
        this.onConfirm = certificateValidator;
    }

    @Override // app.dialog.BaseBlurDialog
    public final void initViews() {
        // Both kinds show the success icon and differ only in title, message and OK-button text.
        switch (this.kind) {
            case 0:
                setTexts("خروج از حساب کاربری", "آیا از این اقدام مطمئن هستید؟");
                setOkText("خروج", null);
                showSuccessIcon();
                return;
            default:
                setTexts("حذف کردن ختم", "آیا از حذف کردن این ختم مطمئن هستید؟");
                setOkText("الآن حذف کن", null);
                showSuccessIcon();
                return;
        }
    }

    @Override
    public final void onDialogStart() {
        // Both branches only dismiss, so this callback never runs onConfirm.
        switch (this.kind) {
            case 0:
                dismiss();
                return;
            default:
                dismiss();
                return;
        }
    }

    @Override
    public final void onDialogStop() {
        // The action is invoked before dismiss, so it runs while the dialog is still open.
        switch (this.kind) {
            case 0:
                ((ProfileAction) this.onConfirm).invoke();
                dismiss();
                return;
            default:
                ((DeleteTelralorAction) this.onConfirm).invoke();
                dismiss();
                return;
        }
    }

    @Override
    public final void addCustomView(View view) {
        // Neither branch does anything, so both kinds reach the same binding below.
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        int classId = ViewIndexBinding.NONE;
        // Binds the given view with DataBindingUtil against the fragment_telralor_delete layout
        // id, whatever the kind.
        ViewIndexBinding bind = (ViewIndexBinding) DataBindingUtil.bind(null, view, R.layout.fragment_telralor_delete);
    }
}
