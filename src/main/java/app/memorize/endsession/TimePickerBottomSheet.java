/*
 * Shows a bottom sheet with OK and cancel buttons on top of BlurSheetFragment, and marks it as not
 * cancelable. The constructor hands the layout to the base class and registers a lazy
 * EndSessionViewModel whose owner comes from SpecialViewModelsDefault1. bindLayout attaches the
 * data binding to the view the base class inflated. onLayoutReady needs that binding and wires the
 * two buttons to their click handlers.
 */
package app.memorize.endsession;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.dialog.BlurSheetFragment;
import notifications.ClickHandler;
import app.observers.ViewClickListener;
import app.ui.binding.TimePickerDialogBaseBinding;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndSessionViewModel;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.SpecialViewModelsDefault1;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.SpecialViewModelsDefault2;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.SpecialViewModelsDefault3;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.SpecialViewModelsDefault4;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.SpecialViewModelsDefault5;
import app.ui.callbacks.ProfileCallback;
import com.soltelor.realse.app.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.fragment.app.FragmentViewModelLazyKt;

public final class TimePickerBottomSheet extends BlurSheetFragment {
    public TimePickerDialogBaseBinding binding;
    public final ProfileCallback listener;

    public TimePickerBottomSheet(ProfileCallback profileCallback) {
        super(R.layout.bottom_sheet_time_picker);
        this.listener = profileCallback;
        SpecialViewModelsDefault1 ownerProducer = new SpecialViewModelsDefault1(this);
        // LazyThreadSafetyMode.NONE computes the owner without locking, so this lazy must be read
        // from only one thread.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new SpecialViewModelsDefault2(ownerProducer));
        // The store, extras and factory producers all resolve the owner through the same
        // ownerLazy.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EndSessionViewModel.class),
                new SpecialViewModelsDefault3(ownerLazy),
                new SpecialViewModelsDefault4(ownerLazy),
                new SpecialViewModelsDefault5(this, ownerLazy));
    }

    @Override
    public final void bindLayout(View view) {
        int i = TimePickerDialogBaseBinding.sNoIncludes;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds the view that was already inflated instead of inflating a new one; onLayoutReady
        // relies on this field being set.
        this.binding = (TimePickerDialogBaseBinding) DataBindingUtil.bind(null, view, R.layout.bottom_sheet_time_picker);
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onLayoutReady() {
        // Clearing mCancelable marks the sheet as not cancelable by back press or by a touch
        // outside it.
        this.mCancelable = false;
        TimePickerDialogBaseBinding timePickerDialogBaseBinding = this.binding;
        // Reaching this before bindLayout throws UninitializedPropertyAccessException.
        if (timePickerDialogBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        timePickerDialogBaseBinding.cancelButton.setOnClickListener(new ViewClickListener(this, 20, timePickerDialogBaseBinding));
        timePickerDialogBaseBinding.okButton.setOnClickListener(new ClickHandler(2, this));
    }
}
