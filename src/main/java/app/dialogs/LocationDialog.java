/*
 * A bottom-anchored blur dialog in which the user picks a province and then a city. The
 * constructor sets default selections and a lazily created ProfileViewModel. addCustomView binds
 * the inflated layout, and initViews, which throws unless that binding exists, wires the two
 * buttons, requests provinces and observes them with a kind 0 CityListObserver. Spinner listeners
 * then write provinceId, cityId and cityName directly into this dialog's public fields, and the
 * loading setters toggle whether each spinner is enabled.
 */
package app.dialogs;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Spinner;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.ui.adapters.ForwardingObserver;
import app.ui.binding.LocationPickerBinding;

import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.LocationDialogViewModelsDefault1;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.LocationDialogViewModelsDefault2;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.LocationDialogViewModelsDefault3;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.LocationDialogViewModelsDefault4;
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.bottomSheet.LocationDialogViewModelsDefault5;
import com.soltelor.app.ui.profile.ProfileViewModel;
import com.soltelor.app.utils.AppUtilsKt;

import app.dialog.BaseBlurDialog;
import app.home.ProfileOwner;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class LocationDialog extends BaseBlurDialog {
	/**
	 * Assigned in addCustomView; every method that reads it throws if it is still null.
	 */
	public LocationPickerBinding binding8;
	public final ProfileOwner parent;
	/**
	 * Stays -1 until a city with an id is chosen.
	 */
	public int cityId;
	/**
	 * Default name until a city is chosen; the city listener also falls back to the same value
	 * when a chosen city has no name.
	 */
	public String cityName;
	/**
	 * Stays -1 until a province with an id is chosen; it is the id passed to getCities.
	 */
	public int provinceId;
	/**
	 * Resolves the ProfileViewModel on the first getValue call, using the producers built in the
	 * constructor.
	 */
	public final Lazy viewModel;

	public LocationDialog(ProfileOwner profileOwner) {
		// Gravity BOTTOM anchors the dialog to the bottom of the screen.
		super(Integer.valueOf(com.soltelor.realse.app.R.layout.dialog_location), AppUtilsKt.dpToPxInt(0), false, null, android.view.Gravity.BOTTOM);
		this.parent = profileOwner;
		this.provinceId = -1;
		this.cityId = -1;
		this.cityName = "تهران";
		LocationDialogViewModelsDefault1 ownerProducer = new LocationDialogViewModelsDefault1(this);
		// Mode NONE means this lazy is not synchronized, so it has to be read from a single
		// thread.
		Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new LocationDialogViewModelsDefault2(ownerProducer));
		this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ProfileViewModel.class),
				new LocationDialogViewModelsDefault3(ownerLazy),
				new LocationDialogViewModelsDefault4(ownerLazy),
				new LocationDialogViewModelsDefault5(this, ownerLazy));
	}

	@Override
	public final void addCustomView(View inflaterView) {
		int defaultId = LocationPickerBinding.DEFAULT_ID;
		DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
		// Binds the view that was already inflated instead of inflating the layout again.
		this.binding8 = (LocationPickerBinding) DataBindingUtil.bind(null, inflaterView, com.soltelor.realse.app.R.layout.dialog_location);
	}

	@Override
	public final void initViews() {
		LocationPickerBinding binding = this.binding8;
		if (binding != null) {
			// The kind value tells DialogButtonClickListener which action to run: 1 for close and
			// 0 for the other button.
			binding.close.setOnClickListener(new DialogButtonClickListener(this, 1));
			LocationPickerBinding anyBinding = this.binding8;
			if (anyBinding != null) {
				anyBinding.button.setOnClickListener(new DialogButtonClickListener(this, 0));
				// Starts the province request, then observes the result through the view lifecycle
				// owner, so the observer is removed when the view is destroyed.
				this.getViewModel().getProvinces();
				LiveData provinces = this.getViewModel().provinces;
				LifecycleOwner owner = this.getViewLifecycleOwner();
				CityListObserver provinceObserver = new CityListObserver(this, 0);
				ForwardingObserver forwardingObserver = new ForwardingObserver(provinceObserver, 20);
				provinces.observe(owner, forwardingObserver);
				// Shows the dialog's header once the province observer is registered.
				this.showHeader(true);
				return;
			}
			Intrinsics.throwUninitializedPropertyAccessException("binding");
			throw null;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	/**
	 * Forces the lazy view model on the first call and returns the same instance after that.
	 */
	public final ProfileViewModel getViewModel() {
		return (ProfileViewModel) this.viewModel.getValue();
	}

	// Stretches the dialog window to full width.
	@Override
	public final void onStart() {
		super.onStart();
		Dialog dialog = this.getDialog();
		if (dialog != null) {
			Window window = dialog.getWindow();
			if (window != null) {
				// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window takes full width and
				// its height fits the content.
				window.setLayout(-1, -2);
			}
		}
	}

	/**
	 * Passing true disables the city spinner while its data loads, and false enables it again.
	 */
	public final void setCityLoading(boolean z) {
		LocationPickerBinding binding = this.binding8;
		if (binding != null) {
			Spinner citySpinner = binding.citySpinner;
			citySpinner.setEnabled(!z);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}

	/**
	 * Same rule as setCityLoading, applied to the province spinner.
	 */
	public final void setProvinceLoading(boolean z) {
		LocationPickerBinding binding = this.binding8;
		if (binding != null) {
			Spinner provinceSpinner = binding.provinceSpinner;
			provinceSpinner.setEnabled(!z);
			return;
		}
		Intrinsics.throwUninitializedPropertyAccessException("binding");
		throw null;
	}
}
