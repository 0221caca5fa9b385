/*
 * Shows a two-button bottom sheet shown from the profile. Once the layout is bound, the first
 * button reports true and the second reports false to the ProfileCallback. Either click then
 * dismisses the sheet through BooleanClickListener.
 */
package xd;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.soltelor.realse.app.R;

import app.ui.callbacks.ProfileCallback;

import app.dialog.BlurSheetFragment;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.DualButtonBinding;

public final class SignUpFromProfileBottomSheetFragment extends BlurSheetFragment {
    public DualButtonBinding binding;
    /**
     * Receives the user's choice, called once per button press before the sheet closes.
     */
    public final ProfileCallback listener;

    public SignUpFromProfileBottomSheetFragment(ProfileCallback profileCallback) {
        super(R.layout.bottom_sheet_sign_up_from_profile);
        this.listener = profileCallback;
    }

    @Override // app.dialog.BlurSheetFragment
    public final void bindLayout(View view) {
        // Must run before onLayoutReady, which reads binding and throws if it was never set.
        this.binding = (DualButtonBinding) DataBindingUtil.bind(null, view, R.layout.bottom_sheet_sign_up_from_profile);
    }

    @Override // app.dialog.BlurSheetFragment
    public final void onLayoutReady() {
        DualButtonBinding dualButtonBinding = this.binding;
        if (dualButtonBinding != null) {
            // Kind 0 sends Boolean.TRUE to the listener.
            dualButtonBinding.firstButton.setOnClickListener(new BooleanClickListener(this, 0));
            DualButtonBinding dualButtonBinding2 = this.binding;
            if (dualButtonBinding2 != null) {
                // Kind 1 falls into BooleanClickListener's default branch and sends Boolean.FALSE.
                dualButtonBinding2.secondButton.setOnClickListener(new BooleanClickListener(this, 1));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
