package app.ui.callbacks;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.dialog.BaseBlurDialog;
import app.ui.binding.ViewIndexBinding;
import bindings.DataBinderHolder;
import bindings.DataBindingUtil;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DeleteTelralorAction;
import com.soltelor.realse.app.R;
import functions.CertificateValidator;

/**
 * Blurred confirm dialog: kind 0 asks about logging out, any other kind asks about deleting a
 * telralor.
 */
public final class ConfirmDialog extends BaseBlurDialog {
    public final CertificateValidator onConfirm;
    public final int kind;

    public ConfirmDialog(int kind, CertificateValidator certificateValidator) {
        // Arguments are passed to BaseBlurDialog as they stand.
        super(null, 0, 30);
        this.kind = kind;
        this.onConfirm = certificateValidator;
    }

    @Override // app.dialog.BaseBlurDialog
    public final void initViews() {
        switch (this.kind) {
            case 0:
                // The trailing 4 is forwarded to setTextsDefault unchanged.
                BaseBlurDialog.setTextsDefault(this, "خروج از حساب کاربری", "آیا از این اقدام مطمئن هستید؟", 4);
                setOkText("خروج", null);
                showSuccessIcon();
                return;
            default:
                BaseBlurDialog.setTextsDefault(this, "حذف کردن ختم", "آیا از حذف کردن این ختم مطمئن هستید؟", 4);
                setOkText("الآن حذف کن", null);
                showSuccessIcon();
                return;
        }
    }

    @Override
    public final void onDialogStart() {
        switch (this.kind) {
            case 0:
                h0(false, false);
                return;
            default:
                h0(false, false);
                return;
        }
    }

    @Override
    public final void onDialogStop() {
        switch (this.kind) {
            case 0:
                ((ProfileAction) this.onConfirm).invoke();
                h0(false, false);
                return;
            default:
                ((DeleteTelralorAction) this.onConfirm).invoke();
                h0(false, false);
                return;
        }
    }

    @Override
    public final void addCustomView(View view) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
        int classId = ViewIndexBinding.CLASS_ID;
        DataBinderMapperImpl dataBinderMapperImpl = DataBinderHolder.mapper;
        // The binding result is not used; the kind switch above has no effect.
        ViewIndexBinding bind = (ViewIndexBinding) DataBindingUtil.bind(R.layout.fragment_telralor_delete, view, null);
    }
}
