/*
 * Handles one-shot province or city list results for LocationDialog. It fills the matching spinner
 * with names behind a placeholder entry and preselects the stored user's saved choice. Each call
 * takes the pending resource from a ResourceOnce wrapper and ignores a null result. On success it
 * attaches a SpinnerSelectionListener of the matching kind; for provinces, that listener later
 * requests cities and registers a kind 1 instance of this class. Loading and error states toggle
 * the spinner's enabled flag through the dialog's setters.
 */
package app.dialogs;

import android.widget.Spinner;

import app.ui.binding.LocationPickerBinding;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.resposes.GetCityResponse;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.core.misc.ResourceOnce;
import app.text.CommonUtils;

// Kind 0 fills the province spinner, any other kind fills the city spinner.
public final class CityListObserver implements Function1 {
	public final int kind;
	/**
	 * Owning dialog; supplies the binding, view model, context and nav controller used below.
	 */
	public final LocationDialog dialog;

	public CityListObserver(LocationDialog dialog, int kind) {
		this.kind = kind;
		this.dialog = dialog;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.kind) {
			case 0:
				// take() hands over the wrapped resource; a null result skips all handling, and
				// Unit is returned either way.
				NewResource resource = (NewResource) ((ResourceOnce) obj).take();
				if (resource != null) {
					// Success fills the spinner, an error or server error shows an error
					// toast, loading disables the spinner, and an auth error calls emitEmpty on
					// the dialog's nav controller.
					switch (resource.getStatusResource()) {
						case SUCCESS:
							GetCityResponse data = (GetCityResponse) resource.getData();
							if (data != null) {
								GetCityResponse.CityData payload = data.getNooralhadi();
								if (payload != null) {
									List<GetCityResponse.CityModel> cities = payload.getCities();
									if (cities != null) {
										UserModel user = this.dialog.getViewModel().getUserRepository().getUserModel();
										List names = new ArrayList<>();
										// Saved province id of the stored user, or -1 when no user
										// is stored; each city model's id is compared against it.
										int selectedIndex = user != null ? user.getLocationProvinceID() : -1;
										// -2 means no match yet; once set, later matches are
										// skipped, so the first item with the saved id wins.
										int selectedPosition = -2;
										int index = 0;
										for (Object item : cities) {
											// Spinner position is list index plus one because the
											// placeholder takes position 0; for example, the item
											// at index 2 appears at position 3.
											int position = index + 1;
											// Guards against the index counter wrapping to a
											// negative value on an overly long iteration.
											if (index < 0) {
												CollectionsKt.throwIndexOverflow();
												throw null;
											} else {
												GetCityResponse.CityModel cityModel = (GetCityResponse.CityModel) item;
												if (selectedPosition == -2) {
													Integer id = cityModel.getId();
													if (id != null && id.intValue() == selectedIndex) {
														selectedPosition = position;
													}
												}
												// Every item's name is added, matched or not, so
												// spinner positions stay aligned with the cities
												// list handed to the selection listener.
												names.add(cityModel.getName());
											}
											index = position;
										}
										List items = new ArrayList<>(names);
										// The placeholder at index 0 shifts every name by one,
										// which is why SpinnerSelectionListener looks up cities at
										// i - 1.
										items.add(0, "استان را انتخاب کنید");
										LocationPickerBinding binding = this.dialog.binding8;
										if (binding != null) {
											Spinner spinner = binding.provinceSpinner;
											Intrinsics.checkNotNullExpressionValue(spinner, "provinceSpinner");
											// The (dialog, cities) constructor order makes a kind
											// 0 listener, and it keeps this same list so a chosen
											// position maps back to its model.
											AppUtilsKt.setupSpinnerDefault(spinner, items, false, false, new SpinnerSelectionListener(this.dialog, cities), 18);
											// A selection is set only when some id matched the
											// saved one.
											if (selectedPosition != -2) {
												LocationPickerBinding selectionBinding = this.dialog.binding8;
												if (selectionBinding != null) {
													selectionBinding.provinceSpinner.setSelection(selectedPosition);
												} else {
													// Throws when the binding was never assigned.
													Intrinsics.throwUninitializedPropertyAccessException("binding");
													throw null;
												}
											}
											// The spinner is re-enabled only after a successful
											// fill; a success with null data, payload or cities
											// leaves it in its current state.
											this.dialog.setProvinceLoading(false);
										} else {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}
									}
								}
							}
							break;
						case ERROR:
						case SERVER_ERROR:
							this.dialog.setProvinceLoading(false);
							CommonUtils.showErrorToast(resource, this.dialog.requireContext());
							break;
						case LOADING:
							this.dialog.setProvinceLoading(true);
							break;
						case AUTH_ERROR:
							CommonUtils.emitEmpty(NavHostFragment.findNavController(this.dialog));
							break;
						// Any other status just re-enables the spinner.
						default:
							this.dialog.setProvinceLoading(false);
							break;
					}
				}
				return Unit.INSTANCE;
			default:
				// Same flow as the province branch, applied to the city spinner, the user's saved
				// city id and a kind 1 selection listener.
				NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
				if (newResource != null) {
					switch (newResource.getStatusResource()) {
						case SUCCESS:
							GetCityResponse data = (GetCityResponse) newResource.getData();
							if (data != null) {
								GetCityResponse.CityData payload = data.getNooralhadi();
								if (payload != null) {
									List<GetCityResponse.CityModel> cities = payload.getCities();
									if (cities != null) {
										UserModel user = this.dialog.getViewModel().getUserRepository().getUserModel();
										// -1 when no user is stored, so no id can match it.
										int selectedIndex = user != null ? user.getLocationCityID() : -1;
										List list1 = new ArrayList();
										int index = 0;
										int selectedPosition = -2;
										for (Object item : cities) {
											int position = index + 1;
											if (index < 0) {
												CollectionsKt.throwIndexOverflow();
												throw null;
											} else {
												GetCityResponse.CityModel cityModel = (GetCityResponse.CityModel) item;
												if (selectedPosition == -2) {
													Integer id = cityModel.getId();
													if (id != null && id.intValue() == selectedIndex) {
														selectedPosition = position;
													}
												}
												list1.add(cityModel.getName());
											}
											index = position;
										}
										List items = new ArrayList(list1);
										items.add(0, "شهر را انتخاب کنید");
										LocationPickerBinding binding = this.dialog.binding8;
										if (binding != null) {
											Spinner citySpinner = binding.citySpinner;
											Intrinsics.checkNotNullExpressionValue(citySpinner, "citySpinner");
											// The (cities, dialog) constructor order creates a
											// kind 1 listener, unlike the province branch.
											AppUtilsKt.setupSpinnerDefault(citySpinner, items, false, false, new SpinnerSelectionListener(cities, this.dialog), 18);
											if (selectedPosition != -2) {
												LocationPickerBinding selectionBinding = this.dialog.binding8;
												if (selectionBinding != null) {
													selectionBinding.citySpinner.setSelection(selectedPosition);
												} else {
													Intrinsics.throwUninitializedPropertyAccessException("binding");
													throw null;
												}
											}
											// Unlike the error paths, this runs only when the city
											// list was actually present.
											this.dialog.setCityLoading(false);
										} else {
											Intrinsics.throwUninitializedPropertyAccessException("binding");
											throw null;
										}
									}
								}
							}
							break;
						case ERROR:
						case SERVER_ERROR:
							this.dialog.setCityLoading(false);
							CommonUtils.showErrorToast(newResource, this.dialog.requireContext());
							break;
						case LOADING:
							this.dialog.setCityLoading(true);
							break;
						case AUTH_ERROR:
							// An auth error leaves the city spinner's enabled state untouched, as
							// it does for provinces.
							CommonUtils.emitEmpty(NavHostFragment.findNavController(this.dialog));
							break;
						default:
							this.dialog.setCityLoading(false);
							break;
					}
				}
				return Unit.INSTANCE;
		}
	}
}
