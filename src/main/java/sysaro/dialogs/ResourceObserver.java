/*
 * Reacts to one-time resource results for the pre-registration dialog, and kind chooses which
 * result. Kind 0 handles the city list. On success it fills the province spinner with a prompt
 * followed by the city names, and preselects the stored province if a city matches it. It calls
 * setSpinnerEnabled(true) while loading and false once a result arrives. Any other kind handles
 * the result of saving user data. On success it stores the chosen province name and the
 * pre-registered flag on the stored user, dismisses the dialog and invokes onDismissCallback.
 * Failures show messages and end the button's loading state. Both kinds return Unit.INSTANCE.
 */
package sysaro.dialogs;

import android.widget.Spinner;

import app.core.misc.ResourceOnce;
import app.functions.Callback;
import app.text.CommonUtils;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.SysaroType;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.resposes.GetCityResponse;
import com.soltelor.app.ui.profile.ProfileViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import listeners.ProvinceSelectionListener;

import app.ui.binding.SpinnerFormBinding;

public final class ResourceObserver implements Callback {
    public final int kind;
    public final SysaroPreRegisterDialog fragment;

    public ResourceObserver(SysaroPreRegisterDialog sysaroPreRegisterDialog, int kind) {
        this.kind = kind;
        fragment = sysaroPreRegisterDialog;
    }

    @Override
    public final Object apply(Object res) {
        switch (kind) {
            case 0:
                // When take returns null, all handling is skipped and Unit is still returned.
                NewResource result2 = (NewResource) ((ResourceOnce) res).take();
                if (result2 != null) {
                    // Branches on the ordinal of the resource status
                    switch (result2.getStatusResource()) {
                        case SUCCESS:
                            SysaroPreRegisterDialog sysaroPreRegisterDialog = fragment;
                            GetCityResponse cityResponse = (GetCityResponse) result2.getData();
                            // If the response, the city group or the city list is missing, the
                            // method breaks out without filling the spinner and without the
                            // setSpinnerEnabled(false) call at the end.
                            if (cityResponse != null) {
                                GetCityResponse.CityData cityGroup = cityResponse.getNooralhadi();
                                if (cityGroup != null) {
                                    Iterable cities = cityGroup.getCities();
                                    if (cities != null) {
                                        UserRepository repository = sysaroPreRegisterDialog.getSysaroViewModel().userRepository;
                                        UserModel userModel = repository.getUserModel();
                                        ArrayList arrayList = new ArrayList();
                                        // -1 stays in place when there is no stored user or the
                                        // user has no province.
                                        int targetProvinceId = -1;
                                        if (userModel != null) {
                                            Integer province = userModel.getProvince();
                                            if (province != null) {
                                                targetProvinceId = province.intValue();
                                            }
                                        }

                                        // -2 means no match yet. Only the first city whose id
                                        // equals the stored province sets selection.
                                        int selection = -2;
                                        int itemIndex = 0;
                                        for (Object item : cities) {
                                            // index is one past the city's position because
                                            // position 0 of the spinner holds the prompt. For
                                            // example, if the stored province is the third city
                                            // (itemIndex 2), selection becomes 3.
                                            int index = itemIndex + 1;

                                            // Guards against the int counter wrapping past
                                            // Integer.MAX_VALUE. CollectionsKt throws, and throw
                                            // null only completes the control flow.
                                            if (itemIndex < 0) {
                                                CollectionsKt.throwIndexOverflow();
                                                throw null;
                                            }

                                            GetCityResponse.CityModel city = (GetCityResponse.CityModel) item;
                                            if (selection == -2) {
                                                Integer id = city.getId();
                                                if (id != null && id == targetProvinceId) {
                                                    selection = index;
                                                }
                                            }

                                            arrayList.add(city.getName());
                                            itemIndex = index;
                                        }

                                        // The prompt goes in at position 0, ahead of every city
                                        // name, which matches the one-based selection computed
                                        // above.
                                        ArrayList provinces = new ArrayList<>(arrayList);
                                        provinces.add(0,
                                                "\u0627\u0633\u062a\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f");

                                        SpinnerFormBinding formInputBinding = sysaroPreRegisterDialog.binding;
                                        if (formInputBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        Spinner provinceSpinner = formInputBinding.secondSpinner;
                                        Intrinsics.checkNotNullExpressionValue(provinceSpinner, "provinceSpinner");
                                        AppUtilsKt.setupSpinnerDefault(provinceSpinner, provinces, false, false, new ProvinceSelectionListener(sysaroPreRegisterDialog, 11, cities), 18);
                                        // setSelection runs after the spinner has been set up with
                                        // the new list. When no city matched, it is not called at
                                        // all.
                                        if (selection != -2) {
                                            formInputBinding = sysaroPreRegisterDialog.binding;
                                            if (formInputBinding != null) {
                                                formInputBinding.secondSpinner.setSelection(selection);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }

                                        // Loading ends only after the list and any preselection
                                        // are in place.
                                        sysaroPreRegisterDialog.setSpinnerEnabled(false);
                                    }
                                }
                            }
                            break;
                        case ERROR:
                            // Errors end the spinner's loading state and show an error toast built
                            // from the resource.
                            fragment.setSpinnerEnabled(false);
                            CommonUtils.showErrorToast(result2, fragment.requireContext());
                            break;
                        case SERVER_ERROR:
                            SysaroPreRegisterDialog sysaroPreRegisterDialog1 = fragment;
                            // Server errors show the dialog but leave setSpinnerEnabled untouched.
                            AppUtilsKt.showServerErrorDialog(sysaroPreRegisterDialog1, null);
                            break;
                        case LOADING:
                            fragment.setSpinnerEnabled(true);
                            break;
                        case AUTH_ERROR:
                            // An auth error emits an empty value on the fragment's scope and leaves the
                            // spinner as it is.
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(fragment));
                            break;
                        default:
                            fragment.setSpinnerEnabled(false);
                    }
                }

                return Unit.INSTANCE;

            default:
                // Unlike kind 0, a null res is accepted here and leads straight to returning Unit.
                ResourceOnce resourceOnce = (ResourceOnce) res;
                if (resourceOnce != null) {
                    NewResource result = (NewResource) resourceOnce.take();
                    if (result != null) {
                        switch (result.getStatusResource()) {
                            case SUCCESS:
                                // The province name from the spinner's current item is saved
                                // first. The pre-registered flag is saved after it, through the
                                // sysaro view model's repository. Each save is skipped when no
                                // user is stored.
                                UserRepository userDataRepository = ((ProfileViewModel) fragment.viewModel$delegate.getValue()).userRepository;
                                SpinnerFormBinding formInputBinding = fragment.binding;
                                if (formInputBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                // The spinner's current item is saved as its displayed text, such
                                // as a city name.
                                String selectedItem = formInputBinding.secondSpinner.getSelectedItem().toString();
                                Intrinsics.checkNotNullParameter(selectedItem, "p");
                                // The user is fetched again for each save, and a save happens only
                                // when a user is stored.
                                UserModel user = userDataRepository.getUserModel();
                                if (user != null) {
                                    user.setProvinceName(selectedItem);
                                    userDataRepository.saveUser(user);
                                }

                                // Button loading ends between the two saves, so it has already
                                // ended when the dialog is dismissed.
                                fragment.setButtonLoading(false);

                                UserRepository repository = fragment.getSysaroViewModel().userRepository;
                                user = repository.getUserModel();
                                if (user != null) {
                                    user.setPreRegistered(true);
                                    repository.saveUser(user);
                                }

                                // The dialog is dismissed before the callback runs. A null
                                // sysaroType is reported as RO_KHANI.
                                fragment.dismissInternal(false, false);
                                fragment.onDismissCallback.invoke((fragment.sysaroType == null) ? SysaroType.RO_KHANI : fragment.sysaroType);
                                break;
                            case ERROR:
                                // Errors end the button's loading and show an error toast built
                                // from the resource. The dialog stays open, so the user can submit
                                // again.
                                fragment.setButtonLoading(false);
                                CommonUtils.showErrorToast(result, fragment.requireContext());
                                break;
                            case SERVER_ERROR:
                                // A server error shows the server error dialog but leaves the button
                                // loading.
                                SysaroPreRegisterDialog sysaroPreRegisterDialog = fragment;
                                AppUtilsKt.showServerErrorDialog(sysaroPreRegisterDialog, null);
                                break;
                            case LOADING:
                                // Loading does nothing, and the loading state stays as it is.
                                break;
                            // Offline and any status not listed show a toast and stop loading.
                            case OFFLINE:
                                SysaroPreRegisterDialog preRegisterDialog = fragment;
                                AppUtilsKt.showToast(preRegisterDialog.requireContext(), "دسترسی به اینترنت نیست");
                                preRegisterDialog.setButtonLoading(false);
                                break;
                            default:
                                AppUtilsKt.showToast(fragment.requireContext(),
                                        "\u0641\u0631\u0622\u06cc\u0646\u062f \u0628\u0627 \u062e\u0637\u0627 \u0645\u0648\u0627\u062c\u0647 \u0634\u062f");
                                fragment.setButtonLoading(false);
                        }
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
