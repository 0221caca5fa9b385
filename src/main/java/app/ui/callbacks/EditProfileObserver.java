/*
 * Receives one-shot resource events for the profile edit screen and updates the fragment's UI. One
 * handler fills the province spinner, one fills the city spinner, and one finishes a profile save.
 * Each handler unwraps a NewResource with take(); a null result means there is nothing to handle.
 * It then switches on the status: LOADING and the error statuses drive the matching loading flag,
 * toasts or dialogs, and SUCCESS fills the spinners or stores the saved names. The handlers share
 * fragment state: binding, user and the isInitialized flag. The province and city handlers
 * preselect the user's stored values only while isInitialized is true, and the city handler clears
 * the flag after it preselects.
 */
package app.ui.callbacks;

import android.widget.Spinner;

import app.ui.binding.SubmitFormBinding;
import app.core.misc.ResourceOnce;
import app.text.CommonUtils;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.resposes.GetCityResponse;
import com.soltelor.app.ui.profile.EditProfileFragment;
import com.soltelor.app.ui.profile.ProfileViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import java.util.ArrayList;
import java.util.List;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * kind chooses which resource stream is handled; every handler returns Unit.INSTANCE.
 */
public final class EditProfileObserver implements Function1 {
    /**
     * Set once in the constructor; LocationSelectionListener creates kind 2 to observe the city
     * list after a province is chosen.
     */
    public final int kind;
    public final EditProfileFragment fragment;

    public EditProfileObserver(EditProfileFragment fragment, int kind) {
        super();
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * res is dereferenced directly, so this handler needs a non-null event.
     */
    private Object handleProvinces(ResourceOnce res) {
        NewResource resource = (NewResource) res.take();
        if (resource != null) {
            EditProfileFragment fragment = this.fragment;
            switch (resource.getStatusResource()) {
                // A null response, result object or city list ends this branch early, so the
                // spinner is not rebuilt.
                case SUCCESS: {
                    GetCityResponse response = (GetCityResponse) resource.getData();
                    if (response == null) {
                        break;
                    }
                    GetCityResponse.CityData result = response.getNooralhadi();
                    if (result == null) {
                        break;
                    }
                    List<GetCityResponse.CityModel> cities = result.getCities();
                    if (cities == null) {
                        break;
                    }
                    // The names are copied and then a fixed entry is put at index 0, so spinner
                    // position p maps to cities.get(p - 1); for cities [A, B] the list is [entry,
                    // A, B] and choosing B gives position 2, which maps to cities index 1.
                    ArrayList cityNames = new ArrayList<>();
                    for (GetCityResponse.CityModel city : cities) {
                        cityNames.add(city.getName());
                    }
                    ArrayList cityArray = new ArrayList<>(cityNames);
                    cityArray.add(0, "\u0627\u0633\u062a\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                    SubmitFormBinding binding = fragment.binding;
                    if (binding == null) {
                        // This is the Kotlin lateinit check: an unset binding throws
                        // UninitializedPropertyAccessException, so the throw null after it never
                        // runs.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Spinner provinceSpinner = binding.testSpinner;
                    Intrinsics.checkNotNullExpressionValue(provinceSpinner, "provinceSpinner");
                    // Listener kind 0 makes a province choice load that province's cities.
                    fragment.setupSpinner(provinceSpinner, cityArray, new LocationSelectionListener(fragment, cities, 0));
                    fragment.setProvinceLoading(false);
                    // This handler reads isInitialized but does not clear it; the city handler
                    // clears it.
                    if (fragment.isInitialized) {
                        UserModel userModel = fragment.user;
                        if ((userModel != null ? userModel.getProvince() : null) != null) {
                            UserModel userModel1 = fragment.user;
                            Integer province;
                            // The outer check has already shown the province is non-null, so this
                            // branch runs only for a province id other than 0; 0 skips
                            // preselection.
                            if (userModel1 == null || (province = userModel1.getProvince()) == null
                                    || province.intValue() != 0) {
                                GetCityResponse.CityModel match = null;
                                // Linear search for the first city whose id equals the user's
                                // stored province; Intrinsics.areEqual compares null-safely with
                                // equals.
                                for (GetCityResponse.CityModel city : cities) {
                                    Integer id = city.getId();
                                    UserModel current = fragment.user;
                                    if (Intrinsics.areEqual(id, current != null ? current.getProvince() : null)) {
                                        match = city;
                                        break;
                                    }
                                }
                                SubmitFormBinding binding2 = fragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The + 1 skips the fixed first entry: a match at index 2 selects
                                // position 3. With no match, indexOf(null) returns -1 if the list
                                // holds no null, so position 0 is selected.
                                binding2.testSpinner.setSelection(cities.indexOf(match) + 1);
                            }
                        }
                    }
                    break;
                }
                case ERROR: {
                    fragment.setProvinceLoading(false);
                    CommonUtils.showErrorToast(resource, fragment.requireContext());
                    break;
                }
                case SERVER_ERROR: {
                    // The province loading flag is not reset in this branch.
                    AppUtilsKt.showServerErrorDialog(fragment, null);
                    break;
                }
                case LOADING: {
                    fragment.setProvinceLoading(true);
                    break;
                }
                case AUTH_ERROR: {
                    CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                    break;
                }
                // Any other status just stops the province loading indicator.
                default: {
                    fragment.setProvinceLoading(false);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the two list handlers, this one also accepts a null event and ignores it.
     */
    private Object handleSave(ResourceOnce res) {
        if (res != null) {
            NewResource resource = (NewResource) res.take();
            if (resource != null) {
                EditProfileFragment fragment = this.fragment;
                switch (resource.getStatusResource()) {
                    // On success the shown labels are read from the province spinner (testSpinner)
                    // and the city spinner (genderSpinner). They are written as names onto the
                    // repository's stored user, and that user is saved only if it exists. Then a
                    // toast is shown and loading stops.
                    case SUCCESS: {
                        ProfileViewModel viewModel = fragment.getViewModel();
                        SubmitFormBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String selectedProvince = binding.testSpinner.getSelectedItem().toString();
                        SubmitFormBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        String selectedCity = binding2.genderSpinner.getSelectedItem().toString();
                        UserRepository repository = viewModel.getUserRepository();
                        UserModel userModel = repository.getUser();
                        if (userModel != null) {
                            userModel.setProvinceName(selectedProvince);
                            userModel.setCityName(selectedCity);
                            repository.saveUser(userModel);
                        }
                        AppUtilsKt.showToast(fragment.requireContext(), fragment.getString(R.string.profileEdittedSuccessfuly));
                        fragment.setSaveLoading(false);
                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // The fragment's own user object is pushed to the activity, not the
                            // one just saved to the repository.
                            AppUtilsKt.setUserInActivity(fragment.user, activity);
                        }
                        FragmentActivity activity2 = fragment.getActivity();
                        if (activity2 != null) {
                            // The activity is refreshed last, after the user has been set on it.
                            AppUtilsKt.refreshActivity(activity2);
                        }
                        break;
                    }
                    case ERROR: {
                        fragment.setSaveLoading(false);
                        CommonUtils.showErrorToast(resource, fragment.requireContext());
                        break;
                    }
                    case SERVER_ERROR: {
                        AppUtilsKt.showServerErrorDialog(fragment, null);
                        break;
                    }
                    case LOADING: {
                        fragment.setSaveLoading(true);
                        break;
                    }
                    case AUTH_ERROR: {
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                        break;
                    }
                    default: {
                        // Unlike the list handlers, an unlisted status here also shows a fixed
                        // toast before loading stops.
                        AppUtilsKt.showToast(fragment.requireContext(), "\u0641\u0631\u0622\u06cc\u0646\u062f \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f");
                        fragment.setSaveLoading(false);
                        break;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Mirrors handleProvinces for the city list. It fills genderSpinner, matches on the user's
     * city id and uses listener kind 1, so a city choice is stored rather than starting another
     * load.
     */
    private Object handleCities(ResourceOnce res) {
        NewResource resource = (NewResource) res.take();
        if (resource != null) {
            EditProfileFragment fragment = this.fragment;
            switch (resource.getStatusResource()) {
                case SUCCESS: {
                    GetCityResponse response = (GetCityResponse) resource.getData();
                    if (response == null) {
                        break;
                    }
                    GetCityResponse.CityData result = response.getNooralhadi();
                    if (result == null) {
                        break;
                    }
                    List<GetCityResponse.CityModel> cities = result.getCities();
                    if (cities == null) {
                        break;
                    }
                    ArrayList cityNames = new ArrayList<>();
                    for (GetCityResponse.CityModel city : cities) {
                        cityNames.add(city.getName());
                    }
                    ArrayList cityArray = new ArrayList<>(cityNames);
                    // The same fixed first entry at index 0 keeps the position - 1 mapping used by
                    // the selection listener.
                    cityArray.add(0, "\u0634\u0647\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                    SubmitFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Spinner citySpinner = binding.genderSpinner;
                    Intrinsics.checkNotNullExpressionValue(citySpinner, "citySpinner");
                    fragment.setupSpinner(citySpinner, cityArray, new LocationSelectionListener(fragment, cities, 1));
                    fragment.setCityLoading(false);
                    if (fragment.isInitialized) {
                        UserModel userModel = fragment.user;
                        if ((userModel != null ? userModel.getCity() : null) != null) {
                            UserModel userModel1 = fragment.user;
                            Integer city;
                            // As with the province, a city id of 0 skips preselection.
                            if (userModel1 == null || (city = userModel1.getCity()) == null
                                    || city.intValue() != 0) {
                                GetCityResponse.CityModel match = null;
                                for (GetCityResponse.CityModel cityModel : cities) {
                                    Integer id = cityModel.getId();
                                    UserModel current = fragment.user;
                                    if (Intrinsics.areEqual(id, current != null ? current.getCity() : null)) {
                                        match = cityModel;
                                        break;
                                    }
                                }
                                SubmitFormBinding binding2 = fragment.binding;
                                if (binding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Example: a matching city at index 0 selects position 1; with no
                                // match, position 0 is selected.
                                binding2.genderSpinner.setSelection(cities.indexOf(match) + 1);
                                // Cleared only after a city was preselected, so later city loads,
                                // such as those after the user picks another province, no longer
                                // force the stored profile values. If the stored city is null or 0
                                // the flag stays true.
                                fragment.isInitialized = false;
                            }
                        }
                    }
                    break;
                }
                case ERROR: {
                    fragment.setCityLoading(false);
                    CommonUtils.showErrorToast(resource, fragment.requireContext());
                    break;
                }
                case SERVER_ERROR: {
                    AppUtilsKt.showServerErrorDialog(fragment, null);
                    break;
                }
                case LOADING: {
                    fragment.setCityLoading(true);
                    break;
                }
                case AUTH_ERROR: {
                    CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                    break;
                }
                default: {
                    fragment.setCityLoading(false);
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }

    // kind 0 handles the province list, 1 the profile save, any other kind the city list
    @Override
    public final Object invoke(Object p1) {
        ResourceOnce res = (ResourceOnce) p1;
        switch (this.kind) {
            case 0: {
                return this.handleProvinces(res);
            }
            case 1: {
                return this.handleSave(res);
            }
            default: {
                return this.handleCities(res);
            }
        }
    }
}
