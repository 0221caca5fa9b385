/*
 * Bottom sheet shown for a Google-related error, with a retry button. The layout id is passed to
 * BlurSheetFragment. bindLayout binds the given view to a RetryBaseBinding and keeps it, and
 * onLayoutReady then attaches a DispatchingClickListener with code 0, holding this sheet, to the
 * retry button. onLayoutReady therefore depends on bindLayout having run first. The function given
 * at construction is kept in certificateValidator.
 */
package app.ui.clicks;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.RetryBaseBinding;

import com.soltelor.realse.app.R;

import app.dialog.BlurSheetFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GoogleErrorBottomSheet extends BlurSheetFragment {

    public final Function0 certificateValidator;

    public RetryBaseBinding binding;

    public GoogleErrorBottomSheet() {
        // The no-argument constructor, which the fragment framework needs when it recreates the
        // sheet, leaves certificateValidator null.
        this(null);
    }

    @Override
    public final void bindLayout(View view) {
        // Touches the binding classes before binding the view.
        int version = RetryBaseBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // DataBindingUtil.bind is called with a null binding component and the same layout id the
        // superclass inflates.
        RetryBaseBinding retryBaseBinding = (RetryBaseBinding) DataBindingUtil.bind(null, view, R.layout.bottom_sheet_google_error);
        this.binding = retryBaseBinding;
    }

    @Override
    public final void onLayoutReady() {
        RetryBaseBinding retryBaseBinding = this.binding;
        if (retryBaseBinding == null) {
            // If bindLayout has not run, this throws an uninitialised-property exception named
            // "binding", and the throw null is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        retryBaseBinding.retryButton.setOnClickListener(new DispatchingClickListener(0, this));
    }

    public GoogleErrorBottomSheet(Function0 retryAction) {
        super(R.layout.bottom_sheet_google_error);
        certificateValidator = retryAction;
    }
}
