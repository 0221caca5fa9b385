/*
 * Turns a spinner position back into an entry of the city list, which is offset by one because
 * position 0 is a fixed first entry. Kind 0 handles the province spinner. A real choice requests
 * that province's cities and observes the result with a kind 2 EditProfileObserver. Position 0
 * resets the city spinner to a single fixed entry. Every other kind stores the chosen id on the
 * fragment.
 */
package app.ui.callbacks;

import android.widget.Spinner;

import androidx.lifecycle.LiveData;

import app.ui.binding.SubmitFormBinding;
import app.ui.adapters.ForwardingObserver;

import com.soltelor.app.data.resposes.GetCityResponse;
import com.soltelor.app.ui.profile.EditProfileFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LocationSelectionListener implements PositionSelectionListener {
    public final int kind;
    public final EditProfileFragment fragment;
    /**
     * The same list whose names fill the spinner after its first entry; it must keep that order
     * for position - 1 to find the right item.
     */
    public final List cities;

    public LocationSelectionListener(EditProfileFragment fragment, List cities, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
        this.cities = cities;
    }

    @Override
    public final void onPositionSelected(int position) {
        switch (kind) {
            case 0: {
                EditProfileFragment fragment = this.fragment;
                if (position > 0) {
                    // Position 3 maps to cities.get(2); a city with a null id becomes -1.
                    Integer id = ((GetCityResponse.CityModel) cities.get(position - 1)).getId();
                    fragment.selectedCityIndex = id != null ? id.intValue() : -1;
                    fragment.getViewModel().getCities(fragment.selectedCityIndex);
                    // The LiveData observation is bound to the view lifecycle owner, so LiveData
                    // drops it when the fragment's view is destroyed.
                    LiveData citiesLiveData = fragment.getViewModel().cities;
                    LifecycleOwner owner = fragment.getViewLifecycleOwner();
                    EditProfileObserver observer = new EditProfileObserver(fragment, 2);
                    citiesLiveData.observe(owner, new ForwardingObserver(observer, 9));
                } else {
                    // Position 0 is the fixed entry: the city spinner is rebuilt with one fixed
                    // entry and a listener that does nothing.
                    List citeArray = new ArrayList();
                    citeArray.add(0, "شهر را انتخاب کنید");
                    SubmitFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Spinner citySpinner = binding.genderSpinner;
                    Intrinsics.checkNotNullExpressionValue(citySpinner, "citySpinner");
                    fragment.setupSpinner(citySpinner, citeArray, cityPosition -> { });
                }
                return;
            }

            default: {
                // Position 0 leaves the previously stored selectedGenderIndex unchanged.
                if (position > 0) {
                    Integer id = ((GetCityResponse.CityModel) cities.get(position - 1)).getId();
                    int selected = id != null ? id.intValue() : -1;
                    this.fragment.selectedGenderIndex = selected;
                }
                return;
            }
        }
    }
}
