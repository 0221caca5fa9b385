/*
 * Handles four kinds of result for NewInformationFragment in one callback, and the branch value
 * set at construction picks the kind: 0 for provinces, 1 for avatars, 2 for the profile submit,
 * and any other value for cities. Each branch unwraps the ResourceOnce with take() and stops when
 * that yields null. Otherwise it switches on the resource status, filling the fragment's views on
 * SUCCESS and changing the loading flag of that branch on the other statuses. Every success path
 * reads fragment.binding, so the fragment must have set its binding before results arrive, or an
 * uninitialized property exception is thrown. Every path returns Unit.
 */
package app.ui.callbacks2;

import android.os.Bundle;
import android.util.Log;
import android.widget.Spinner;

import androidx.lifecycle.Lifecycle;

import app.core.misc.ResourceOnce;
import app.text.CommonUtils;
import app.ui.adapters.AvatarCourseAdapter;
import app.ui.binding.FormBaseBinding;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.models.AvatarModel;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.resposes.GetCityResponse;
import com.soltelor.app.ui.profile.ProfileViewModel;
import com.soltelor.app.ui.registration.NewInformationFragment;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

public final class NewInformationObserver implements kotlin.jvm.functions.Function1 {
    public final NewInformationFragment fragment;
    /**
     * Values 0, 1 and 2 are handled by name, and any other value falls into the city branch.
     */
    public final int branch;

    public NewInformationObserver(NewInformationFragment fragment, int branch) {
        this.branch = branch;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        // Function1 must return an object, so each exit returns Unit.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Stays -1 when there is no saved user or no saved id. An item whose id equals -1 would
        // then be preselected.
        int selectedId = -1;
        final NewInformationFragment fragment = this.fragment;
        switch (this.branch) {
            case 0: {
                // Branch 0 and the city branch call take() on t without a null check, while
                // branches 1 and 2 check t first.
                NewResource resource = (NewResource) ((ResourceOnce) t).take();
                if (resource == null) {
                    return unit;
                }
                // SERVER_ERROR and AUTH_ERROR leave the province loading flag as it was, and the
                // other statuses set or clear it.
                switch (resource.getStatusResource()) {
                    case SUCCESS:
                        GetCityResponse getCityResponse = (GetCityResponse) resource.getData();
                        if (getCityResponse != null) {
                            GetCityResponse.CityData nooralhadi = getCityResponse.getNooralhadi();
                            if (nooralhadi != null) {
                                List<GetCityResponse.CityModel> cities = nooralhadi.getCities();
                                if (cities != null) {
                                    // The saved province id is read from the repository at the
                                    // time the result arrives.
                                    UserModel userModel = fragment.getViewModel().userRepository.getUserModel();
                                    ArrayList arrayList = new ArrayList();
                                    if (userModel != null) {
                                        Integer province = userModel.getProvince();
                                        if (province != null) {
                                            selectedId = province;
                                        }
                                    }
                                    Iterator<GetCityResponse.CityModel> iterator = cities.iterator();
                                    int index = 0;
                                    // -2 means no match yet. Once set it is never overwritten, so
                                    // the first city with the saved id wins.
                                    int selectedPosition = -2;
                                    while (iterator.hasNext()) {
                                        GetCityResponse.CityModel cityModel = iterator.next();
                                        int nextIndex = index + 1;
                                        // index turns negative only after an int overflow, and
                                        // then the loop throws.
                                        if (index < 0) {
                                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        // Shifted by one because the prompt entry takes position 0
                                        if (selectedPosition == -2) {
                                            // For example, with ids [5, 9, 12] and a saved id of
                                            // 9, the match happens at index 1. nextIndex 2 is
                                            // stored, which is 9's spinner position once the
                                            // prompt string is inserted at 0.
                                            Integer id = cityModel.getId();
                                            if (id != null && id.intValue() == selectedId) {
                                                selectedPosition = nextIndex;
                                            }
                                        }
                                        arrayList.add(cityModel.getName());
                                        index = nextIndex;
                                    }
                                    // The copy gets a fixed string at index 0, which shifts every
                                    // name down one position and lines up with selectedPosition.
                                    ArrayList spinnerItems = new ArrayList<>(arrayList);
                                    spinnerItems.add(0, "\u0627\u0633\u062a\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                                    FormBaseBinding binding = fragment.binding;
                                    if (binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Spinner spinner = binding.provinceSpinner;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "provinceSpinner");
                                    // The listener gets the raw city list, without the inserted
                                    // string, together with the value 0 for this province spinner.
                                    AppUtilsKt.setupSpinnerDefault(spinner, spinnerItems, false, false, new CitySelectionListener(fragment, cities, 0), 18);
                                    // The selection is applied after setupSpinnerDefault has given
                                    // the spinner its items. With no match, the spinner keeps
                                    // whatever position setup leaves.
                                    if (selectedPosition != -2) {
                                        FormBaseBinding binding2 = fragment.binding;
                                        if (binding2 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding2.provinceSpinner.setSelection(selectedPosition);
                                    }
                                    // Loading is cleared only when the response, its data and its
                                    // city list are all non-null. Otherwise the flag stays as the
                                    // LOADING status left it.
                                    fragment.setProvinceLoading(false);
                                }
                            }
                        }
                        break;
                    case ERROR:
                        // An error clears the loading flag before the toast built from the
                        // resource is shown.
                        fragment.setProvinceLoading(false);
                        CommonUtils.showErrorToast(resource, fragment.requireContext());
                        break;
                    case SERVER_ERROR:
                        AppUtilsKt.showServerErrorDialog(fragment, null);
                        break;
                    case LOADING:
                        fragment.setProvinceLoading(true);
                        break;
                    case AUTH_ERROR:
                        // An auth error passes the fragment's nav controller to emitEmpty.
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                        break;
                    default:
                        // Any status without its own case clears the loading flag.
                        fragment.setProvinceLoading(false);
                        break;
                }
                break;
            }
            case 1: {
                ResourceOnce once = (ResourceOnce)t;
                // A null wrapper skips straight to the final return.
                if (once != null) {
                    NewResource resource = (NewResource) once.take();
                    if (resource != null) {
                        switch (resource.getStatusResource()) {
                            case SUCCESS:
                                // The avatar loader is hidden before parsing, so it also goes away
                                // when the list turns out empty.
                                fragment.hideAvatarLoading();
                                List<AvatarModel> avatars = null;
                                ProfileViewModel.AvatarResponse data = (ProfileViewModel.AvatarResponse) resource.getData();
                                if (data != null) {
                                    ProfileViewModel.AvatarResponse.Soltelor soltelor = data.getSoltelor();
                                    if (soltelor != null) {
                                        avatars = soltelor.getAvatars();
                                    }
                                }
                                // A missing or empty avatar list sets the list view to GONE (8).
                                if (avatars == null || avatars.isEmpty()) {
                                    FormBaseBinding binding = fragment.binding;
                                    if (binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.avatarList.setVisibility(8);
                                } else {
                                    // Each success builds a new adapter from the current user
                                    // model, with the fragment as the last argument.
                                    AvatarCourseAdapter avatarCourseAdapter = new AvatarCourseAdapter(
                                        fragment.requireContext(), 
                                        avatars, 
                                        fragment.getViewModel().userRepository.getUserModel(), 
                                        fragment
                                    );
                                    FormBaseBinding binding = fragment.binding;
                                    if (binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.avatarList.setAdapter(avatarCourseAdapter);
                                    FormBaseBinding binding2 = fragment.binding;
                                    if (binding2 == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    // The list is made VISIBLE (0) only after its adapter is set.
                                    binding2.avatarList.setVisibility(0);
                                }
                                break;
                            case ERROR:
                                fragment.hideAvatarLoading();
                                CommonUtils.showErrorToast(resource, fragment.requireContext());
                                break;
                            case SERVER_ERROR:
                                AppUtilsKt.showServerErrorDialog(fragment, null);
                                break;
                            case AUTH_ERROR:
                                CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                                break;
                            default:
                                // This branch has no LOADING case, so a LOADING status lands here
                                // and hides the avatar loader as well.
                                fragment.hideAvatarLoading();
                                break;
                        }
                    } else {
                        return unit;
                    }
                }
                break;
            }
            case 2: {
                ResourceOnce once = (ResourceOnce)t;
                if (once != null) {
                    NewResource resource = (NewResource) once.take();
                    if (resource != null) {
                        switch (resource.getStatusResource()) {
                            case SUCCESS:
                                ProfileViewModel model = fragment.getViewModel();
                                FormBaseBinding binding = fragment.binding;
                                if (binding == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The province and city names are taken as the selected spinner
                                // texts, not looked up by id.
                                String p = binding.provinceSpinner.getSelectedItem().toString();
                                FormBaseBinding binding2 = fragment.binding;
                                if (binding2 == null) {
                                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                String c = binding2.citySpinner.getSelectedItem().toString();
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(p, "p");
                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(c, "c");
                                UserRepository uR = model.userRepository;
                                UserModel user = uR.getUserModel();
                                // Names are updated and saved only when a stored user exists, and
                                // the submit still counts as done without one.
                                if (user != null) {
                                    user.setProvinceName(p);
                                    user.setCityName(c);
                                    uR.saveUser(user);
                                }
                                fragment.setSubmitLoading(false);
                                FragmentActivity activity = fragment.getActivity();
                                if (activity != null) {
                                    // The user is read again from the repository so the activity
                                    // gets the just-saved names.
                                    AppUtilsKt.setUserInActivity(fragment.getViewModel().userRepository.getUserModel(), activity);
                                }
                                // When openMain is false, the result "newInfoResult" with
                                // isSuccess true is posted only if sendResult is set, and then the
                                // screen pops back. When openMain is true, the header is refreshed
                                // and navigation stays put.
                                if (!fragment.getArgs().openMain) {
                                    if (fragment.getArgs().sendResult) {
                                        Bundle result = androidx.core.os.BundleKt.bundleOf(new Pair<>("isSuccess", Boolean.TRUE));
                                        fragment.getParentFragmentManager().setFragmentResult("newInfoResult", result);
                                    }
                                    NavHostFragment.findNavController(fragment).navigateUp();
                                } else {
                                    AppUtilsKt.updateHeader(fragment.getActivity(), true, null);
                                }
                                break;
                            case ERROR:
                                fragment.setSubmitLoading(false);
                                CommonUtils.showErrorToast(resource, fragment.requireContext());
                                break;
                            case SERVER_ERROR:
                                AppUtilsKt.showServerErrorDialog(fragment, null);
                                break;
                            case LOADING:
                                // LOADING leaves the submit loading flag unchanged.
                                break;
                            case OFFLINE:
                                // Offline and unlisted statuses each show a fixed message and
                                // clear the submit loading flag.
                                AppUtilsKt.showToast(fragment.requireContext(), "\u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0646\u06cc\u0633\u062a");
                                fragment.setSubmitLoading(false);
                                break;
                            default:
                                AppUtilsKt.showToast(fragment.requireContext(), "\u0641\u0631\u0622\u06cc\u0646\u062f \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f");
                                fragment.setSubmitLoading(false);
                                break;
                        }
                    } else {
                        return unit;
                    }
                }
                break;
            }
            default: {
                // This mirrors the province branch, using the saved city id, the city spinner, the
                // value 1 in the listener and the city loading flag.
                NewResource resource = (NewResource) ((ResourceOnce) t).take();
                if (resource == null) {
                    return unit;
                }
                switch (resource.getStatusResource()) {
                    case SUCCESS:
                        GetCityResponse getCityResponse = (GetCityResponse) resource.getData();
                        if (getCityResponse != null) {
                            GetCityResponse.CityData nooralhadi = getCityResponse.getNooralhadi();
                            if (nooralhadi != null) {
                                List<GetCityResponse.CityModel> cities = nooralhadi.getCities();
                                if (cities != null) {
                                    UserModel userModel = fragment.getViewModel().userRepository.getUserModel();
                                    if (userModel != null) {
                                        Integer city = userModel.getCity();
                                        if (city != null) {
                                            selectedId = city;
                                        }
                                    }
                                    ArrayList arrayList = new ArrayList();
                                    Iterator<GetCityResponse.CityModel> iterator = cities.iterator();
                                    int index = 0;
                                    // The same first-match rule applies: with city ids [3, 7] and
                                    // a saved 7, the stored position is 2, which lands on 7 after
                                    // the insertion at index 0.
                                    int selectedPosition = -2;
                                    while (iterator.hasNext()) {
                                        GetCityResponse.CityModel cityModel = iterator.next();
                                        int nextIndex = index + 1;
                                        if (index < 0) {
                                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                                            throw null;
                                        }
                                        // Shifted by one because the prompt entry takes position 0
                                        if (selectedPosition == -2) {
                                            Integer id = cityModel.getId();
                                            if (id != null && id.intValue() == selectedId) {
                                                selectedPosition = nextIndex;
                                            }
                                        }
                                        arrayList.add(cityModel.getName());
                                        index = nextIndex;
                                    }
                                    ArrayList spinnerItems = new ArrayList<>(arrayList);
                                    spinnerItems.add(0, "\u0634\u0647\u0631 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");
                                    FormBaseBinding binding = fragment.binding;
                                    if (binding == null) {
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    Spinner spinner = binding.citySpinner;
                                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(spinner, "citySpinner");
                                    AppUtilsKt.setupSpinnerDefault(spinner, spinnerItems, false, false, new CitySelectionListener(fragment, cities, 1), 18);
                                    // When no id matched, no selection is forced on the city
                                    // spinner.
                                    if (selectedPosition != -2) {
                                        FormBaseBinding binding2 = fragment.binding;
                                        if (binding2 == null) {
                                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        binding2.citySpinner.setSelection(selectedPosition);
                                    }
                                    // This is reached only when every level of the response is
                                    // non-null. A null level leaves the city loading flag as it
                                    // was.
                                    fragment.setCityLoading(false);
                                }
                            }
                        }
                        break;
                    case ERROR:
                        fragment.setCityLoading(false);
                        CommonUtils.showErrorToast(resource, fragment.requireContext());
                        break;
                    case SERVER_ERROR:
                        AppUtilsKt.showServerErrorDialog(fragment, null);
                        break;
                    case LOADING:
                        // LOADING shows the city loader, and ERROR or any unlisted status hides
                        // it.
                        fragment.setCityLoading(true);
                        break;
                    case AUTH_ERROR:
                        CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                        break;
                    default:
                        fragment.setCityLoading(false);
                        break;
                }
                break;
            }
        }
        // Every branch, including those that did nothing, ends here with Unit.
        return unit;
    }
}
