/*
 * Reacts to the index chosen in a spinner whose entry 0 is a placeholder, so index i maps to list
 * element i - 1. Type 0 handles the province choice: it stores the province id, asks the profile
 * view model for that province's cities and observes the reply. Choosing the placeholder instead
 * resets the city spinner to a single prompt. Any other type handles the city choice and only
 * stores the city id in the fragment, which the submit handler later checks against -1.
 */
package app.ui.callbacks2;

import android.widget.Spinner;

import app.ui.adapters.ForwardingObserver;
import app.ui.binding.FormBaseBinding;
import com.soltelor.app.data.resposes.GetCityResponse;
import com.soltelor.app.ui.registration.NewInformationFragment;
import com.soltelor.app.utils.AppUtilsKt;

import java.util.ArrayList;
import java.util.List;

import app.core.misc.OnIndexSelectedListener;


public final class CitySelectionListener implements OnIndexSelectedListener {

    public final int type;
    /**
     * Indexed one behind the spinner; for example, spinner index 3 reads element 2.
     */
    public final List cities;
    public final NewInformationFragment fragment;

    public CitySelectionListener(NewInformationFragment newInformationFragment, List list, int i) {
        this.type = i;
        this.fragment = newInformationFragment;
        this.cities = list;
    }

    @Override // app.core.misc.OnIndexSelectedListener
    public final void onIndexSelected(int i) {
        switch (this.type) {
            case 0:
                NewInformationFragment fragment = this.fragment;
                if (i > 0) {
                    Integer id2 = ((GetCityResponse.CityModel) CitySelectionListener.this.cities.get(i - 1)).getId();
                    // A null id is stored as -1, the same value the submit handler treats as no
                    // province chosen.
                    fragment.provinceId = id2 != null ? id2.intValue() : -1;
                    fragment.getProfileViewModel().getCities(fragment.provinceId);
                    // The observer is tied to the fragment's view lifecycle owner, so delivery
                    // follows the lifetime of the fragment's view.
                    fragment.getProfileViewModel().cities.observe(CitySelectionListener.this.fragment.getViewLifecycleOwner(), new ForwardingObserver(new NewInformationObserver(CitySelectionListener.this.fragment, 3), 11));
                    return;
                }
                CitySelectionListener citySelectionListener = CitySelectionListener.this;
                ArrayList arrayList = new ArrayList();
                arrayList.add(0, "شهر را انتخاب کنید");
                FormBaseBinding formBaseBinding = citySelectionListener.fragment.binding;
                Spinner spinner = formBaseBinding.citySpinner;
                // Replaces the city list with only the prompt entry, so cities of an earlier
                // province are no longer offered. The selection callback passed here does nothing.
                AppUtilsKt.setupSpinnerDefault(spinner, arrayList, false, false, index -> { }, 18);
                return;
            default:
                if (i > 0) {
                    Integer id3 = ((GetCityResponse.CityModel) CitySelectionListener.this.cities.get(i - 1)).getId();
                    // A null id becomes -1, which the submit handler rejects as no city chosen.
                    int intValue = id3 != null ? id3.intValue() : -1;
                    CitySelectionListener citySelectionListener2 = CitySelectionListener.this;
                    citySelectionListener2.fragment.cityId = intValue;
                    return;
                }
                // Choosing the placeholder leaves cityId as it was.
                return;
        }
    }
}
