package app.memorize.endsession;

import android.content.DialogInterface;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import app.dialog.BlurSheetFragment;
import com.soltelor.app.notifications.ClickHandler;
import app.observers.ViewClickListener;
import app.ui.binding.TimePickerDialogBaseBinding;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.EndSessionViewModel;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.TimePickerBottomSheet$special$$inlined$viewModels$default$1;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.TimePickerBottomSheet$special$$inlined$viewModels$default$2;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.TimePickerBottomSheet$special$$inlined$viewModels$default$3;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.TimePickerBottomSheet$special$$inlined$viewModels$default$4;
import com.soltelor.app.ui.bottomsheet.endMemorizeSession.TimePickerBottomSheet$special$$inlined$viewModels$default$5;
import app.ui.callbacks.ProfileCallback;
import com.soltelor.realse.app.R;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import lh.Intrinsics;
import lh.Reflection;

import wg.Lazy;

import x0.DataBindingUtil;
import x0.ViewDataBinding;

import y8.FragmentViewModelLazyKt;

/**
 * Bottom sheet with cancel and OK buttons for ending a memorize session. Button results go to the
 * callback passed to the constructor.
 */
public final class TimePickerBottomSheet extends BlurSheetFragment {
    public TimePickerDialogBaseBinding binding;
    public final ProfileCallback listener;

    public TimePickerBottomSheet(ProfileCallback profileCallback) {
        super(R.layout.bottom_sheet_time_picker);
        this.listener = profileCallback;
        // The view model owner is resolved lazily from this fragment. The lazy uses
        // LazyThreadSafetyMode.NONE, so it must only be touched from one thread, normally the main
        // thread.
        TimePickerBottomSheet$special$$inlined$viewModels$default$1 ownerProducer = new TimePickerBottomSheet$special$$inlined$viewModels$default$1(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new TimePickerBottomSheet$special$$inlined$viewModels$default$2(ownerProducer));
        // EndSessionViewModel is looked up through the lazy owner above. Nothing is created until
        // the lazy is first read.
        FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(EndSessionViewModel.class),
                new TimePickerBottomSheet$special$$inlined$viewModels$default$3(ownerLazy),
                new TimePickerBottomSheet$special$$inlined$viewModels$default$4(ownerLazy),
                new TimePickerBottomSheet$special$$inlined$viewModels$default$5(this, ownerLazy));
    }

    @Override
    public final void bindLayout(View view) {
        int i = TimePickerDialogBaseBinding.defaultIndex;
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Binds to the same layout id given to the super constructor. If the two ids differ, the
        // cast to TimePickerDialogBaseBinding fails.
        this.binding = (TimePickerDialogBaseBinding) ViewDataBinding.bind(R.layout.bottom_sheet_time_picker, view, null);
    }

    @Override
    public final void onDismiss(final DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onDismiss(dialog);
    }

    @Override
    public final void onLayoutReady() {
        // Default cancellation is turned off before the buttons are wired.
        this.cancelableByDefault = false;
        TimePickerDialogBaseBinding timePickerDialogBaseBinding = this.binding;
        // binding is only assigned in bindLayout, so this must run after it. Otherwise it throws
        // an uninitialized-property exception.
        if (timePickerDialogBaseBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The numbers 20 and 2 pick which action the shared click-listener classes run. Changing
        // them changes what each button does.
        timePickerDialogBaseBinding.cancelButton.setOnClickListener(new ViewClickListener(this, 20, timePickerDialogBaseBinding));
        timePickerDialogBaseBinding.okButton.setOnClickListener(new ClickHandler(2, this));
    }
}
