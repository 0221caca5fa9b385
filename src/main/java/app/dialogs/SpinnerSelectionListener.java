/*
 * Turns spinner selections into LocationDialog state. Position 0 is the placeholder, so real
 * choices start at 1 and map to cities[i - 1]. Choosing a province stores its id, requests that
 * province's cities and observes them with a kind 1 CityListObserver. Choosing the province
 * placeholder only resets the city spinner, and choosing a city stores its id and name.
 */
package app.dialogs;

import android.widget.Spinner;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.ui.adapters.ForwardingObserver;
import app.ui.binding.LocationPickerBinding;

import com.soltelor.app.data.resposes.GetCityResponse;
import com.soltelor.app.utils.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.core.misc.OnIndexSelectedListener;

// Kind 0 reacts to the province spinner, any other kind to the city spinner.
public final class SpinnerSelectionListener implements OnIndexSelectedListener {
	public final int kind;
	public final List cities;
	public final LocationDialog dialog;

	/**
	 * Argument order selects the kind: (cities, dialog) gives a city listener, and (dialog, list)
	 * gives a province listener.
	 */
	public SpinnerSelectionListener(List cities, LocationDialog dialog) {
		this.kind = 1;
		this.cities = cities;
		this.dialog = dialog;
	}

	public SpinnerSelectionListener(LocationDialog locationDialog, List list) {
		this.kind = 0;
		this.dialog = locationDialog;
		this.cities = list;
	}

	@Override
	public final void onIndexSelected(int i) {
		switch (this.kind) {
			case 0:
				if (i > 0) {
					// For example, position 3 reads cities[2]; a model without an id stores -1.
					Integer id = ((GetCityResponse.CityModel) this.cities.get(i - 1)).getId();
					this.dialog.provinceId = id != null ? id.intValue() : -1;
					this.dialog.getViewModel().getCities(this.dialog.provinceId);
					LiveData cityList = this.dialog.getViewModel().cities;
					LifecycleOwner owner = this.dialog.getViewLifecycleOwner();
					CityListObserver cityObserver = new CityListObserver(this.dialog, 1);
					ForwardingObserver forwardingObserver = new ForwardingObserver(cityObserver, 20);
					// A new observer is added each time a province is chosen, on top of any
					// observers already attached.
					cityList.observe(owner, forwardingObserver);
				}
				else {
					List list = new ArrayList();
					// The city spinner gets only its placeholder, while provinceId, cityId and
					// cityName keep their previous values.
					list.add(0, "شهر را انتخاب کنید");
					LocationPickerBinding binding8 = this.dialog.binding8;
					if (binding8 != null) {
						Spinner citySpinner = binding8.citySpinner;
						Intrinsics.checkNotNullExpressionValue(citySpinner, "citySpinner");
						// The no-op listener means selecting in this placeholder-only spinner has
						// no effect.
						AppUtilsKt.setupSpinnerDefault(citySpinner, list, false, false, index -> { }, 18);
					}
					else {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						throw null;
					}
				}
				break;
			default:
				// Choosing the city placeholder leaves cityId and cityName unchanged.
				if (i > 0) {
					GetCityResponse.CityModel cityModel = (GetCityResponse.CityModel) this.cities.get(i - 1);
					Integer id2 = cityModel.getId();
					// -1 when the chosen model has no id.
					int selectedCityId = id2 != null ? id2.intValue() : -1;
					LocationDialog locationDialog = this.dialog;
					locationDialog.cityId = selectedCityId;
					String name = cityModel.getName();
					if (name == null) {
						// A null name falls back to the same default name the dialog starts with.
						name = "تهران";
					}
					locationDialog.cityName = name;
				}
				break;
		}
	}
}
