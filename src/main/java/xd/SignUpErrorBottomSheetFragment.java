/*
 * Shows the sign-up error bottom sheet. When the user is not signed up it swaps in the
 * not-signed-up title and subtitle, and it always wires the primary button to a ClickHandler. On
 * every dismissal it runs an optional cleanup callback first.
 */
package xd;

import android.view.View;
import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingUtil;

import com.soltelor.realse.app.R;

import app.dialog.BlurSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ButtonTextBinding;

import notifications.ClickHandler;

public final class SignUpErrorBottomSheetFragment extends BlurSheetFragment {
    /**
     * Set in bindLayout; onLayoutReady throws an uninitialized-property exception if it runs
     * before the binding exists.
     */
    public ButtonTextBinding binding;
    public final kotlin.jvm.functions.Function0 cleanupHandler;
    public final boolean isSignedUp;

    public SignUpErrorBottomSheetFragment() {
        // The mask 3 sets both bits, so this sheet counts as signed up and has no cleanup
        // callback.
        this(null, 3);
    }

    @Override // app.dialog.BlurSheetFragment
    public final void bindLayout(View view) {
        this.binding = (ButtonTextBinding) DataBindingUtil.bind(null, view, R.layout.bottom_sheet_signed_up_error);
    }

    @Override
    public final void dismiss() {
        kotlin.jvm.functions.Function0 handler = this.cleanupHandler;
        if (handler != null) {
            // The callback runs before super.dismiss(), while the sheet is still attached.
            handler.invoke();
        }
        super.dismiss();
    }

    @Override // app.dialog.BlurSheetFragment
    public final void onLayoutReady() {
        // Only the not-signed-up case rewrites the texts; otherwise the layout's own texts stay.
        if (!this.isSignedUp) {
            ButtonTextBinding buttonTextBinding = this.binding;
            if (buttonTextBinding != null) {
                buttonTextBinding.subtitleView.setText(getString(R.string.have_course_dialog_title_not_signed));
                ButtonTextBinding buttonTextBinding2 = this.binding;
                if (buttonTextBinding2 != null) {
                    buttonTextBinding2.titleView.setText(getString(R.string.have_course_dialog_not_signed));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        ButtonTextBinding buttonTextBinding3 = this.binding;
        if (buttonTextBinding3 != null) {
            // Kind 6 selects the ClickHandler behaviour, with this sheet passed as its target.
            buttonTextBinding3.primaryButton.setOnClickListener(new ClickHandler(6, this));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    public SignUpErrorBottomSheetFragment(kotlin.jvm.functions.Function0 handler, int i) {
        super(R.layout.bottom_sheet_signed_up_error);
        // Bit 1 of the mask sets the signed-up flag and bit 2 discards the passed handler. So 0
        // keeps the handler with isSignedUp false, 2 drops it with isSignedUp false, and 3 drops
        // it with isSignedUp true.
        boolean signedUp = (i & 1) != 0;
        handler = (i & 2) != 0 ? null : handler;
        this.isSignedUp = signedUp;
        this.cleanupHandler = handler;
    }
}
