package sysaro.dialogs;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBinderMapperImpl;
import androidx.lifecycle.h1_2;

import app.dialog.BaseBlurDialog;
import app.observers.ResourceObserver;
import app.ui.adapters.ForwardingObserver;
import app.ui.binding.SpinnerFormBinding;

import com.soltelor.app.data.enums.SysaroType;
import com.soltelor.app.data.enums.Gender;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$1;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$10;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$2;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$3;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$4;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$5;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$6;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$7;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$8;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPreRegisterDialog$special$$inlined$viewModels$default$9;
import com.soltelor.app.ui.sysaro.SysaroViewModel;
import com.soltelor.app.ui.profile.ProfileViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import kotlin.LazyThreadSafetyMode;

import uh.d1_2;

import xg.k_2;

/**
 * Dialog that collects a gender and a sysaro type before pre-registration; onDismissCallback is
 * held for the caller and is not invoked by any of the code here.
 */
public final class SysaroPreRegisterDialog extends BaseBlurDialog {
    public final ResourceObserver onDismissCallback;
    public final h1_2 viewModel$delegate;
    public final h1_2 sysaroViewModel$delegate;
    public SpinnerFormBinding binding;
    public int selectedGenderIndex;
    public Gender gender;
    public Integer selectedTypeIndex;
    public SysaroType sysaroType;

    public SysaroPreRegisterDialog(ResourceObserver onDismissCallback) {
        // The layout id passed to the base class is the same one addCustomView binds against, so
        // the two must stay in step.
        super(Integer.valueOf(R.layout.dialog_preregister_sysaro), AppUtilsKt.dpToPx(0), 28);
        this.onDismissCallback = onDismissCallback;

        // Lazily created ProfileViewModel
        SysaroPreRegisterDialog$special$$inlined$viewModels$default$1 ownerProducer = new SysaroPreRegisterDialog$special$$inlined$viewModels$default$1(this);
        // NONE skips locking on the lazy; this is only sound while the view models are first read
        // on the main thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        wg.c_2 viewModelLazy$delegate = kotlin.a_2.b(mode, new SysaroPreRegisterDialog$special$$inlined$viewModels$default$2(ownerProducer));

        // ProfileViewModel is scoped to the owner that ownerProducer returns, and the four helper
        // objects share one lazy so the store, extras and factory all come from the same owner.
        this.viewModel$delegate = y8.a_2.h(this, lh.i.a(ProfileViewModel.class),
                new SysaroPreRegisterDialog$special$$inlined$viewModels$default$3(viewModelLazy$delegate),
                new SysaroPreRegisterDialog$special$$inlined$viewModels$default$4(viewModelLazy$delegate),
                new SysaroPreRegisterDialog$special$$inlined$viewModels$default$5(this, viewModelLazy$delegate)
        );

        // Lazily created SysaroViewModel
        SysaroPreRegisterDialog$special$$inlined$viewModels$default$6 ownerProducer2 = new SysaroPreRegisterDialog$special$$inlined$viewModels$default$6(this);
        // Second lazy built the same way as the first, reusing mode, but for SysaroViewModel.
        wg.c_2 viewModelLazy$delegate2 = kotlin.a_2.b(mode, new SysaroPreRegisterDialog$special$$inlined$viewModels$default$7(ownerProducer2));

        this.sysaroViewModel$delegate = y8.a_2.h(this, lh.i.a(SysaroViewModel.class),
                new SysaroPreRegisterDialog$special$$inlined$viewModels$default$8(viewModelLazy$delegate2),
                new SysaroPreRegisterDialog$special$$inlined$viewModels$default$9(viewModelLazy$delegate2),
                new SysaroPreRegisterDialog$special$$inlined$viewModels$default$10(this, viewModelLazy$delegate2)
        );

        // -1 marks "no gender picked yet"; index 0 of the gender spinner is the header label, so
        // real choices start at 1.
        this.selectedGenderIndex = -1;
    }

    public final SysaroViewModel getSysaroViewModel() {
        return (SysaroViewModel) this.sysaroViewModel$delegate.getValue();
    }

    /**
     * Despite the parameter name, true disables secondSpinner and false enables it.
     */
    public final void setSpinnerEnabled(boolean locked) {
        // Every binding access throws if addCustomView has not run yet, so call these only after
        // the view is created.
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (spinnerFormBinding != null) {
            boolean enabled;
            if (!locked) {
                d1_2.t.getClass();
                enabled = true;
            } else {
                enabled = false;
            }
            spinnerFormBinding.secondSpinner.setEnabled(enabled);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
    public final void setButtonLoading(boolean loading) {
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (spinnerFormBinding != null) {
            spinnerFormBinding.actionButton.setLoading(loading);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void addCustomView(View customView) {
        int defaultPadding = SpinnerFormBinding.defaultPadding;
        DataBinderMapperImpl mapper = x0.c_2.a;
        // Inflation goes through the data-binding mapper; the result is stored for initViews and
        // the setters.
        this.binding = (SpinnerFormBinding) x0.d_2.W(R.layout.dialog_preregister_sysaro, customView, null);
    }

    @Override
    public final void initViews() {
        showHeader(true);
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (spinnerFormBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Spinner spinner = spinnerFormBinding.genderSpinner;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "genderSpinner");
        // The first entry is a prompt row rather than a choice; the trailing 18 is a flags
        // argument passed through unchanged.
        AppUtilsKt.setupSpinnerDefault(spinner, k_2.K(new String[]{"جنسیت", "مرد", "زن"}), false, false, new SpinnerSelectionHandler(this, 0), 18);
        Spinner spinner2 = spinnerFormBinding.typeSpinner;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner2, "typeSpinner");
        AppUtilsKt.setupSpinnerDefault(spinner2, k_2.K(new String[]{"دوره های قرائت", "روخوانی", "روانخوانی"}), false, false, new SpinnerSelectionHandler(this, 1), 18);
        // Handler ids 0 and 1 select which branch the shared listener class runs, so they must
        // match that class.
        spinnerFormBinding.actionButton.setOnClickListener(new ButtonClickListener(this, 0));
        spinnerFormBinding.iconImage.setOnClickListener(new ButtonClickListener(this, 1));

        // Provinces are requested before observing exams; the observer is tied to the view
        // lifecycle through x(), so it stops with the view.
        getSysaroViewModel().loadProvinces();
        getSysaroViewModel().exams.d(x(), new ForwardingObserver(new ObjectsUtil(this, 0), 24));
    }
}
