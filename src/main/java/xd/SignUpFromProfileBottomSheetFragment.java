package xd;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.soltelor.realse.app.R;

import app.ui.callbacks.ProfileCallback;

import app.dialog.BlurSheetFragment;

import lh.Intrinsics;

import app.ui.binding.DualButtonBinding;

/**
 * Asks a user coming from the profile screen to sign up and reports the choice through listener.
 */
public final class SignUpFromProfileBottomSheetFragment extends BlurSheetFragment {
    public DualButtonBinding binding;
    public final ProfileCallback listener;

    /**
     * listener is used on both buttons without a null check, so it must be non-null.
     */
    public SignUpFromProfileBottomSheetFragment(ProfileCallback profileCallback) {
        super(R.layout.bottom_sheet_sign_up_from_profile);
        this.listener = profileCallback;
    }

    @Override // app.dialog.BlurSheetFragment
    public final void bindLayout(View view) {
        int i = DualButtonBinding.DEFAULT_FLAG;
        DataBinderMapperImpl dataBinderMapperImpl = x0.c_2.a;
        this.binding = (DualButtonBinding) x0.d_2.W(R.layout.bottom_sheet_sign_up_from_profile, view, null);
    }

    @Override // app.dialog.BlurSheetFragment
    public final void onLayoutReady() {
        DualButtonBinding dualButtonBinding = this.binding;
        if (dualButtonBinding != null) {
            // Confirm reports true and dismiss reports false; each closes the sheet after
            // reporting.
            dualButtonBinding.confirmButton.setOnClickListener(new BooleanClickListener(this, 0));
            DualButtonBinding dualButtonBinding2 = this.binding;
            if (dualButtonBinding2 != null) {
                dualButtonBinding2.dismissButton.setOnClickListener(new BooleanClickListener(this, 1));
            } else {
                // Reaching here means onLayoutReady ran before bindLayout set the binding.
                Intrinsics.o("binding");
                throw null;
            }
        } else {
            Intrinsics.o("binding");
            throw null;
        }
    }
}
