/*
 * Bottom sheet shown for a server error, with a single action button. Its layout id goes to
 * BlurSheetFragment. bindLayout binds the given view to a BaseSingleButtonBinding and stores it,
 * and onLayoutReady then gives the action button a DispatchingClickListener with code 1 and this
 * sheet. The CallbackRunner passed to the constructor is kept as the Function0 field
 * certificateValidator.
 */
package app.ui.clicks;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import androidx.databinding.DataBindingUtil;

import app.ui.binding.BaseSingleButtonBinding;

import com.soltelor.realse.app.R;

import app.dialog.BlurSheetFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import app.core.misc.CallbackRunner;

public final class ServerErrorBottomSheet extends BlurSheetFragment {

    public final Function0 certificateValidator;

    public BaseSingleButtonBinding binding;

    public ServerErrorBottomSheet() {
        // The fragment framework needs this no-argument constructor to recreate the sheet, and it
        // leaves certificateValidator null.
        this(null);
    }

    @Override
    public final void bindLayout(View view) {
        // Touches the binding classes before binding the view.
        int version = BaseSingleButtonBinding.SDK_INT;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // The view is bound with a null binding component against bottom_sheet_server_error, the
        // same layout id given to the superclass.
        BaseSingleButtonBinding baseSingleButtonBinding = (BaseSingleButtonBinding) DataBindingUtil.bind(null, view, R.layout.bottom_sheet_server_error);
        this.binding = baseSingleButtonBinding;
    }

    @Override
    public final void onLayoutReady() {
        BaseSingleButtonBinding baseSingleButtonBinding = this.binding;
        if (baseSingleButtonBinding == null) {
            // Calling this before bindLayout has stored a binding throws an uninitialised-property
            // exception named "binding".
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Code 1 distinguishes this button from the Google error sheet, which passes 0 to the same
        // listener class.
        baseSingleButtonBinding.actionButton.setOnClickListener(new DispatchingClickListener(1, this));
    }

    public ServerErrorBottomSheet(CallbackRunner callbackRunner) {
        super(R.layout.bottom_sheet_server_error);
        certificateValidator = callbackRunner;
    }
}
