/*
 * Handles the one-shot results of four requests made from the sign-up payment sheet: a discount
 * check, a sign-up that returns an order id, a purchase check and a server-side registration. The
 * kind chosen at construction picks which result is expected. Each branch takes the NewResource
 * out of its ResourceOnce wrapper, skips everything if take() gives null, then branches on the
 * status ordinal. Results update the sheet's spinners and bindings, open a payment URL through an
 * ACTION_VIEW intent, write payment or course fields to the user held by UserRepository, and may
 * call the sheet's callback. Every branch returns Unit.INSTANCE.
 */
package app.memorize.signin;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.repositories.UserRepository;
import com.soltelor.app.data.resposes.CheckBazaarPurchaseResponse;
import com.soltelor.app.data.resposes.SignUpResponse;
import com.soltelor.app.ui.bottomsheet.courseSelection.CourseSelectionViewModel;
import com.soltelor.app.ui.memorize.signin.SignUpPayBottomSheet;
import com.soltelor.app.utils.AppUtils;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import app.ui.binding.RegistrationFormBinding;
import app.text.CommonUtils;
import app.core.misc.ResourceOnce;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.orhanobut.hawk.Hawk;

public final class SignUpPayResultHandler implements Function1<Object, Object> {
    /**
     * 0 is the discount result, 1 the sign-up order, and 2 the purchase check. 3 and every other
     * value fall to the default registration branch.
     */
    public final int kind;
    /**
     * This is the sheet whose binding, view model, course, payModel and callback the branches read
     * and write.
     */
    public final SignUpPayBottomSheet sheet;

    public SignUpPayResultHandler(SignUpPayBottomSheet signUpPayBottomSheet, int i10) {
        this.kind = i10;
        this.sheet = signUpPayBottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource != null) {
                    // Branches by the ordinal of the request's status
                    switch (newResource.getStatusResource().ordinal()) {
                        // Ordinal 0 carries data, 1 shows an error toast, 2 a server-error dialog,
                        // and 3 turns the discount spinner on. Any other status turns the spinner
                        // off.
                        case 0: {
                            // isProcessing is set and the spinner cleared before the percent is
                            // read, so both change even when the response has no percent.
                            this.sheet.isProcessing = true;
                            this.sheet.setDiscountLoading(false);
                            CourseSelectionViewModel.NoorAlhadiDiscountResponse noorAlhadiDiscountResponse = (CourseSelectionViewModel.NoorAlhadiDiscountResponse) newResource.getData();
                            CourseSelectionViewModel.DiscountResponse soltelor;
                            Integer discount_code_percent;
                            // A missing wrapper or inner object is treated like a missing percent,
                            // which leaves both price labels as they were.
                            if (noorAlhadiDiscountResponse == null || (soltelor = noorAlhadiDiscountResponse.getSoltelor()) == null) {
                                discount_code_percent = null;
                            } else {
                                discount_code_percent = soltelor.getDiscount_code_percent();
                            }
                            CourseModel courseModel = this.sheet.course;
                            if (courseModel != null && discount_code_percent != null) {
                                // Discount amount and the price left after it
                                int priceValue = courseModel.getGetPriceValue();
                                // Dividing by 100.0f avoids integer division. For a price of
                                // 200000 at 15 percent: ratio 0.15, discount 30000, final price
                                // 170000, each shown through formatPrice. The arithmetic is float,
                                // so large prices are rounded to float precision.
                                float ratio = discount_code_percent.intValue() / 100.0f;
                                float price = priceValue;
                                float discount = ratio * price;
                                float finalPrice = price - discount;
                                RegistrationFormBinding registrationFormBinding = this.sheet.binding;
                                registrationFormBinding.headerText.setText(SignUpPayBottomSheet.formatPrice(discount));
                                registrationFormBinding.ageLabel.setText(SignUpPayBottomSheet.formatPrice(finalPrice));
                            }
                            // The cancel button is enabled on every success, with or without a
                            // discount. MultiTextWatcher kind 0 disables a
                            // RegistrationFormBinding's cancelButton on each edit.
                            RegistrationFormBinding registrationFormBinding2 = this.sheet.binding;
                            AppUtils.setEnabled(registrationFormBinding2.cancelButton, true);
                            break;
                        }
                        case 1:
                            this.sheet.setDiscountLoading(false);
                            CommonUtils.showErrorToast(newResource, this.sheet.requireContext());
                            break;
                        case 2:
                            AppUtils.showServerErrorDialog(this.sheet, null);
                            break;
                        case 3:
                            this.sheet.setDiscountLoading(true);
                            break;
                        default:
                            this.sheet.setDiscountLoading(false);
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // This is the sign-up result: on success, the returned order id is turned into a
                // payment URL by the view model.
                NewResource newResource2 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource2 != null) {
                    SignUpPayBottomSheet signUpPayBottomSheet = this.sheet;
                    switch (newResource2.getStatusResource().ordinal()) {
                        case 0: {
                            SignUpResponse signUpResponse = (SignUpResponse) newResource2.getData();
                            if (signUpResponse != null) {
                                SignUpResponse.Soltelor soltelor2 = signUpResponse.getSoltelor();
                                if (soltelor2 != null) {
                                    String order_id = soltelor2.getOrder_id();
                                    // With no wrapper, no inner object or no order id, the success
                                    // is ignored: no URL opens, the submit button keeps loading
                                    // and the stored user is unchanged.
                                    if (order_id != null) {
                                        String buildPayUrl = signUpPayBottomSheet.getViewModel().buildPayUrl(order_id);
                                        // startActivity throws ActivityNotFoundException when no
                                        // installed app handles the URI. In that case the loading
                                        // reset and user save below are not reached.
                                        signUpPayBottomSheet.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(buildPayUrl)));
                                        RegistrationFormBinding registrationFormBinding3 = signUpPayBottomSheet.binding;
                                        registrationFormBinding3.submitButton.setLoading(false);
                                        // After the URL is launched, the stored user records the
                                        // sheet's payModel, which may be null, with payingCourse
                                        // false.
                                        CourseSelectionViewModel viewModel = signUpPayBottomSheet.getViewModel();
                                        SignUpPayBottomSheet.GhestPayModel ghestPayModel = signUpPayBottomSheet.payModel;
                                        UserRepository userRepository = viewModel.userRepository;
                                        UserModel userModel = userRepository.getUserModel();
                                        userModel.setPayingGhestModel(ghestPayModel);
                                        userModel.setPayingCourse(false);
                                        userRepository.saveUser(userModel);
                                    }
                                }
                            }
                            break;
                        }
                        // Failure and ordinal 6 both clear the stored GhestPayModel and
                        // payingCourse. The server-error branch leaves the stored user untouched.
                        case 1: {
                            CommonUtils.showErrorToast(newResource2, signUpPayBottomSheet.requireContext());
                            RegistrationFormBinding registrationFormBinding4 = signUpPayBottomSheet.binding;
                            registrationFormBinding4.submitButton.setLoading(false);
                            UserRepository userRepository2 = signUpPayBottomSheet.getViewModel().userRepository;
                            UserModel userModel2 = userRepository2.getUserModel();
                            userModel2.setPayingGhestModel(null);
                            userModel2.setPayingCourse(false);
                            userRepository2.saveUser(userModel2);
                            break;
                        }
                        case 2:
                            AppUtils.showServerErrorDialog(signUpPayBottomSheet, null);
                            break;
                        // Ordinal 4 passes the sheet's NavController to CommonUtils.emitEmpty.
                        // Ordinals 3 and 5 fall to default and do nothing here.
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(signUpPayBottomSheet));
                            break;
                        case 6: {
                            AppUtils.showNoInternetDialogDefault(signUpPayBottomSheet, null, 3);
                            UserRepository userRepository3 = signUpPayBottomSheet.getViewModel().userRepository;
                            UserModel userModel3 = userRepository3.getUserModel();
                            userModel3.setPayingGhestModel(null);
                            userModel3.setPayingCourse(false);
                            userRepository3.saveUser(userModel3);
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                SignUpPayBottomSheet signUpPayBottomSheet = this.sheet;
                // The callback is read before the result is taken, so this branch uses whatever
                // callback the sheet held when the event arrived.
                Function1 callback = signUpPayBottomSheet.callback;
                NewResource newResource3 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource3 != null) {
                    switch (newResource3.getStatusResource().ordinal()) {
                        case 0: {
                            CheckBazaarPurchaseResponse checkBazaarPurchaseResponse = (CheckBazaarPurchaseResponse) newResource3.getData();
                            CheckBazaarPurchaseResponse.Soltelor soltelor;
                            // savePayment(false) runs only for a successful check while payModel
                            // is null. Success or not, a non-null callback gets FALSE, then the
                            // pay spinner stops and the sheet is dismissed.
                            if (checkBazaarPurchaseResponse != null && (soltelor = checkBazaarPurchaseResponse.getSoltelor()) != null && soltelor.getSuccess()) {
                                if (signUpPayBottomSheet.payModel == null) {
                                    signUpPayBottomSheet.savePayment(false);
                                }
                                if (callback != null) {
                                    callback.invoke(Boolean.FALSE);
                                }
                            } else if (callback != null) {
                                callback.invoke(Boolean.FALSE);
                            }
                            signUpPayBottomSheet.setPayLoading(false);
                            signUpPayBottomSheet.dismiss();
                            break;
                        }
                        // An error stops the pay spinner and shows a toast but keeps the sheet
                        // open. Ordinal 6 only shows the no-connection toast and leaves the
                        // spinner as it was.
                        case 1:
                            signUpPayBottomSheet.setPayLoading(false);
                            CommonUtils.showErrorToast(newResource3, signUpPayBottomSheet.requireContext());
                            break;
                        case 2:
                            AppUtils.showServerErrorDialog(signUpPayBottomSheet, null);
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(signUpPayBottomSheet));
                            break;
                        case 6: {
                            Context context = signUpPayBottomSheet.requireContext();
                            AppUtils.showToast(context, context.getString(R.string.no_internet_connection));
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // This is the registration result, used for kind 3 and for any kind with no branch
                // of its own.
                NewResource newResource4 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource4 != null) {
                    SignUpPayBottomSheet signUpPayBottomSheet = this.sheet;
                    switch (newResource4.getStatusResource().ordinal()) {
                        case 0: {
                            CourseSelectionViewModel.NoorAlhadiSignupHafezInServerResponse noorAlhadiSignupHafezInServerResponse = (CourseSelectionViewModel.NoorAlhadiSignupHafezInServerResponse) newResource4.getData();
                            if (noorAlhadiSignupHafezInServerResponse != null) {
                                CourseSelectionViewModel.SignupHafezInServer nooralhadi = noorAlhadiSignupHafezInServerResponse.getNooralhadi();
                                if (nooralhadi != null) {
                                    // With an order id, the payment is saved and the URL opened.
                                    // Without one, the course is written to the stored user
                                    // directly and the callback runs.
                                    if (nooralhadi.getOrder_id() != null) {
                                        signUpPayBottomSheet.savePayment(false);
                                        String order_id = nooralhadi.getOrder_id();
                                        if (order_id == null) {
                                            signUpPayBottomSheet.getContext();
                                            signUpPayBottomSheet.getString(R.string.pay_order_not_found);
                                        } else {
                                            String buildPayUrl = signUpPayBottomSheet.getViewModel().buildPayUrl(order_id);
                                            signUpPayBottomSheet.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(buildPayUrl)));
                                        }
                                    } else {
                                        CourseModel courseModel = signUpPayBottomSheet.course;
                                        UserModel userModel = signUpPayBottomSheet.getViewModel().userRepository.getUserModel();
                                        // A user flagged isFreeSpecialCourse skips the local
                                        // course update but still reaches the callback below.
                                        if (userModel == null || !userModel.isFreeSpecialCourse()) {
                                            UserModel userModel2 = signUpPayBottomSheet.getViewModel().userRepository.getUserModel();
                                            userModel2.setMemorizeSignedCourseId(courseModel.getId());
                                            TypeCourse type_course = courseModel.getType_course();
                                            // A course type that is null or neither GENERAL nor
                                            // SPECIAL leaves the state as REGISTERED_SYSARO.
                                            UserState userState = UserState.REGISTERED_SYSARO;
                                            if (type_course != null) {
                                                switch (type_course) {
                                                    case GENERAL:
                                                        userState = UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE;
                                                        break;
                                                    case SPECIAL:
                                                        userState = UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE;
                                                        break;
                                                    default:
                                                        break;
                                                }
                                            }
                                            userModel2.setStateType(userState);
                                            TypeCourse type_course2 = courseModel.getType_course();
                                            userModel2.setCourses_usersType(type_course2);
                                            userModel2.setMemorizeSignedCourseName(courseModel.getGetFullName());
                                            userModel2.setPayingCourse(true);
                                            userModel2.setMemorizeSignedCourseType(courseModel.getType());
                                            Integer type_id = courseModel.getType_id();
                                            // A null type_id is stored as 1.
                                            userModel2.setMemorizeSignedCourseTypeId(type_id == null ? Integer.valueOf(1) : type_id);
                                            // The last selected course and the three verse indices
                                            // are cleared, so nothing from a previous course
                                            // carries over. The HOME_PROGRESS_MODEL entry in Hawk
                                            // storage is deleted after the save for the same
                                            // reason.
                                            userModel2.setLastSelectedCourseForPayId(null);
                                            userModel2.setMemorizeCurrentVerseIndex(null);
                                            userModel2.setMemorizeFinishVerseIndex(null);
                                            userModel2.setMemorizeStartVerseIndex(null);
                                            signUpPayBottomSheet.getViewModel().userRepository.saveUser(userModel2);
                                            String value = ConstantString.HOME_PROGRESS_MODEL.getValue();
                                            Hawk.delete(value);
                                        }
                                        // The callback gets FALSE whether or not the stored user
                                        // was updated.
                                        Function1 callback = signUpPayBottomSheet.callback;
                                        if (callback != null) {
                                            callback.invoke(Boolean.FALSE);
                                        }
                                    }
                                }
                            }
                            break;
                        }
                        // Failure stops the pay spinner and shows an error toast. Server errors,
                        // ordinal 4 navigation and the ordinal 6 toast behave as in kind 2.
                        case 1:
                            signUpPayBottomSheet.setPayLoading(false);
                            CommonUtils.showErrorToast(newResource4, signUpPayBottomSheet.requireContext());
                            break;
                        case 2:
                            AppUtils.showServerErrorDialog(signUpPayBottomSheet, null);
                            break;
                        case 4:
                            CommonUtils.emitEmpty(NavHostFragment.findNavController(signUpPayBottomSheet));
                            break;
                        case 6: {
                            Context context = signUpPayBottomSheet.requireContext();
                            AppUtils.showToast(context, context.getString(R.string.no_internet_connection));
                            break;
                        }
                        default:
                            break;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
