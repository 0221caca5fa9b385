/*
 * Builds the pre-registration dialog from the dialog_preregister_sysaro layout passed to
 * BaseBlurDialog. addCustomView binds that view, and initViews fills the gender and type spinners
 * and wires the button and icon clicks. Two view models, ProfileViewModel and SysaroViewModel, are
 * created lazily with the Fragment view model helpers, each through its own owner, store, extras
 * and factory producers. After setup, initViews asks SysaroViewModel for provinces and observes
 * the result for the life of the dialog's view. Every method here that reads binding throws
 * UninitializedPropertyAccessException if it is called before addCustomView.
 */
package sysaro.dialogs;

import android.view.View;
import android.widget.Spinner;

import androidx.databinding.DataBinderMapperImpl;

import app.dialog.BaseBlurDialog;
import app.observers.ResourceObserver;
import app.ui.adapters.ForwardingObserver;
import app.ui.binding.SpinnerFormBinding;

import com.soltelor.app.data.enums.SysaroType;
import com.soltelor.app.data.enums.Gender;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPrimaryOwner;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroSecondaryFactory;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPrimaryStoreOwner;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPrimaryStore;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPrimaryExtras;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroPrimaryFactory;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroSecondaryOwner;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroSecondaryStoreOwner;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroSecondaryStore;
import com.soltelor.app.ui.bottomsheet.sysaro.SysaroSecondaryExtras;
import com.soltelor.app.ui.sysaro.SysaroViewModel;
import com.soltelor.app.ui.profile.ProfileViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.Dispatchers;

import kotlin.collections.CollectionsKt;

/**
 * Dialog that collects a gender and a sysaro type before pre-registration; onDismissCallback is
 * held for the caller and is not invoked by any of the code here.
 */
public final class SysaroPreRegisterDialog extends BaseBlurDialog {
    public final ResourceObserver onDismissCallback;
    /**
     * Not resolved until the first getValue, so the view model is created on first use rather than
     * in the constructor, when the fragment has no ViewModelStore to use yet.
     */
    public final Lazy viewModel$delegate;
    public final Lazy sysaroViewModel$delegate;
    public SpinnerFormBinding binding;
    /**
     * Set to -1 in the constructor; it is a plain int, while selectedTypeIndex is a nullable
     * Integer that starts null.
     */
    public int selectedGenderIndex;
    public Gender gender;
    public Integer selectedTypeIndex;
    public SysaroType sysaroType;

    public SysaroPreRegisterDialog(ResourceObserver onDismissCallback) {
        super(Integer.valueOf(R.layout.dialog_preregister_sysaro), AppUtilsKt.dpToPx(0), 28);
        this.onDismissCallback = onDismissCallback;

        // Lazily created ProfileViewModel
        SysaroPrimaryOwner ownerProducer = new SysaroPrimaryOwner(this);
        // NONE skips synchronization, so these lazies must only be read on a single thread, here
        // the main thread the fragment runs on.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy viewModelLazy$delegate = LazyKt.lazy(mode, new SysaroPrimaryStoreOwner(ownerProducer));

        // All three producers share viewModelLazy$delegate, so the store, extras and factory come
        // from the same owner instance.
        this.viewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
                new SysaroPrimaryStore(viewModelLazy$delegate),
                new SysaroPrimaryExtras(viewModelLazy$delegate),
                new SysaroPrimaryFactory(this, viewModelLazy$delegate)
        );

        // Lazily created SysaroViewModel
        SysaroSecondaryOwner ownerProducer2 = new SysaroSecondaryOwner(this);
        // Second lazy built the same way as the first, reusing mode, but for SysaroViewModel.
        Lazy viewModelLazy$delegate2 = LazyKt.lazy(mode, new SysaroSecondaryStoreOwner(ownerProducer2));

        this.sysaroViewModel$delegate = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SysaroViewModel.class),
                new SysaroSecondaryStore(viewModelLazy$delegate2),
                new SysaroSecondaryExtras(viewModelLazy$delegate2),
                new SysaroSecondaryFactory(this, viewModelLazy$delegate2)
        );

        this.selectedGenderIndex = -1;
    }

    /** DialogFragment keeps its own dismissInternal private; callers here want the plain dismiss. */
    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        // fromOnDismiss is not read. allowStateLoss chooses dismissAllowingStateLoss, which does
        // not throw after state has been saved, over plain dismiss.
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public final SysaroViewModel getSysaroViewModel() {
        // The first call creates the view model, so it must not run before the dialog is attached.
        return (SysaroViewModel) this.sysaroViewModel$delegate.getValue();
    }

    /**
     * locked true disables secondSpinner and false enables it; initViews configures firstSpinner
     * and thirdSpinner, not this one.
     */
    public final void setSpinnerEnabled(boolean locked) {
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (spinnerFormBinding != null) {
            boolean enabled;
            if (!locked) {
                Dispatchers.getMain().getClass();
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
            // Passes the loading state to actionButton, the same button that initViews wires with
            // SubmitClickListener index 0.
            spinnerFormBinding.actionButton.setLoading(loading);
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void addCustomView(View customView) {
        int defaultPadding = SpinnerFormBinding.DEFAULT_VALUE;
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Binding with a null component attaches the binding to the view that is already inflated;
        // this must run before initViews, which throws while binding is null.
        this.binding = (SpinnerFormBinding) androidx.databinding.DataBindingUtil.bind(null, customView, R.layout.dialog_preregister_sysaro);
    }

    @Override
    public final void initViews() {
        showHeader(true);
        SpinnerFormBinding spinnerFormBinding = this.binding;
        if (spinnerFormBinding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Spinner spinner = spinnerFormBinding.firstSpinner;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "genderSpinner");
        // Each spinner gets a three-entry list. SysaroTypeSelectionListener is created with index
        // 0 here and index 1 for the type spinner, so one listener class serves both.
        AppUtilsKt.setupSpinnerDefault(spinner, CollectionsKt.mutableListOf(new String[]{"جنسیت", "مرد", "زن"}), false, false, new SysaroTypeSelectionListener(this, 0), 18);
        Spinner spinner2 = spinnerFormBinding.thirdSpinner;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner2, "typeSpinner");
        AppUtilsKt.setupSpinnerDefault(spinner2, CollectionsKt.mutableListOf(new String[]{"دوره های قرائت", "روخوانی", "روانخوانی"}), false, false, new SysaroTypeSelectionListener(this, 1), 18);
        // SubmitClickListener is likewise created with index 0 for the action button and index 1
        // for the icon image.
        spinnerFormBinding.actionButton.setOnClickListener(new SubmitClickListener(this, 0));
        spinnerFormBinding.iconImage.setOnClickListener(new SubmitClickListener(this, 1));

        // Calling load before observe loses no result, because LiveData delivers its latest value
        // to a newly added observer; the view lifecycle owner removes the observer when the view
        // is destroyed.
        getSysaroViewModel().loadProvinces();
        getSysaroViewModel().provinces.observe(getViewLifecycleOwner(), new ForwardingObserver(new sysaro.dialogs.ResourceObserver(this, 0), 24));
    }
}
