/*
 * Shows the outcome of a course payment in a bottom sheet. The user's lastSelectedCourseForPay
 * type and id act as a pending-payment record. On view creation with autoResume off, the record is
 * cleared and a generic failure is shown. With autoResume on, a loading state is posted, the
 * server check starts and the view model's state is observed. applyPaymentResponse turns a server
 * reply into a signed-up course on the user, which also clears the record, or into a failure
 * message; showing any message needs bottomSheetView, set in onViewCreated.
 */
package com.soltelor.app.ui.bottomsheet.paymentResult;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.adapters.ForwardingObserver;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.data.enums.PayMethod;
import com.soltelor.app.data.enums.TypeCourse;
import com.soltelor.app.data.enums.UserState;
import com.soltelor.app.data.resposes.CheckUserPaidCourseResponse;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.realse.app.R;


import kotlin.LazyThreadSafetyMode;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.observers.ResourceObserver;
import app.ui.common.BaseHiltFragment;
import payment.PaymentViewModel;
import app.ui.common.StatusResourceSwitchMap;
import app.core.misc.ResourceFactory;
import app.core.misc.ResourceOnce;

import kotlin.Lazy;
import kotlin.LazyKt;
import com.soltelor.app.ui.bottomsheet.startingJuzSelection.StartPointFragmentExtrasLookup;
import com.soltelor.app.ui.bottomsheet.startingJuzSelection.StartPointFragmentStoreLookup;

public final class PaymentResultBottomSheetFragment extends BaseHiltFragment {

    /**
     * Created on the first getValue, made through getViewModel.
     */
    public final Lazy viewModel;

    public final boolean autoResume;

    /**
     * Always true, as the constructor sets it; passed to setCancelable.
     */
    public final boolean dismissOnCancel;

    public View bottomSheetView;


    public PaymentResultBottomSheetFragment(
            boolean autoResume,
            View.OnClickListener primaryOnClick,
            View.OnClickListener secondaryOnClick
    ) {
        super();
        this.autoResume = autoResume;
        this.dismissOnCancel = true;

        final PaymentResultOwnerProvider storeProducer = new PaymentResultOwnerProvider(this);
        final Lazy ownerProducer = LazyKt.lazy(
                LazyThreadSafetyMode.NONE,
                new PaymentResultStoreOwner(storeProducer)
        );

        // The view model is built lazily through the owner lazy, so constructing the fragment does
        // not create it.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(PaymentViewModel.class),
                new StartPointFragmentStoreLookup(ownerProducer),
                new StartPointFragmentExtrasLookup(ownerProducer),
                new PaymentResultViewModelFactory(this, ownerProducer)
        );
    }

    // bit 1 of defaults drops the message, bit 2 turns off the reset of the pending payment
    public static void showPaymentFailure(PaymentResultBottomSheetFragment fragment, String message,
            boolean resetPendingPayment, int defaults) {
        // Example: defaults 1 discards any message, so the generic failure string is shown;
        // defaults 3 also discards it and skips the reset below, whatever resetPendingPayment
        // says.
        if ((defaults & 1) != 0) {
            message = null;
        }

        // The reset needs bit 2 clear and resetPendingPayment true; with no stored user nothing is
        // cleared.
        if ((defaults & 2) != 0 ? false : resetPendingPayment) {
            UserModel user = fragment.getViewModel().userRepository.getUserModel();
            if (user != null) {
                user.setLastSelectedCourseForPayHafezType(null);
                user.setLastSelectedCourseForPayId(null);
                fragment.getViewModel().saveUser(user);
                // Logs after the id was set to null, so the logged id is null.
                Log.e("resumePay", "set Null: " + user.getLastSelectedCourseForPayId());
            }
        }

        // A null or empty message falls back to bottom_sheet_payment_fail.
        if (message != null && message.length() != 0) {
            fragment.showMessage(message);
            return;
        }
        fragment.showMessage(fragment.getString(R.string.bottom_sheet_payment_fail));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.bottom_sheet_payment, container, false);
    }


    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        setCancelable(this.dismissOnCancel);
        bottomSheetView = view;
        // With autoResume off no server check runs; the sheet shows a failure at once.
        if (!this.autoResume) {
            // Defaults 1: the pending record is cleared and the generic failure is shown.
            showPaymentFailure(this, null, true, 1);
        }

        if (this.autoResume) {
            UserModel user = getViewModel().userRepository.getUserModel();
            // A stored user is required here; checkNotNull throws otherwise.
            Intrinsics.checkNotNull(user);
            String courseType = user.getLastSelectedCourseForPayHafezType();
            String id_course = user.getLastSelectedCourseForPayId();

            // Both pending fields must be set; if either is null the server is not asked.
            if (courseType != null && id_course != null) {
                PaymentViewModel viewModel = getViewModel();
                MutableLiveData mutableState = viewModel.mutableState;
                // Loading is posted before the server check is started.
                mutableState.postValue(new ResourceOnce(ResourceFactory.loadingResource()));
                CheckUserPaidCourseInServerKt.checkUserPaidCourseInServer(viewModel, courseType, id_course);

                LiveData state = getViewModel().state;
                LifecycleOwner owner = getViewLifecycleOwner();
                ResourceObserver observer = new ResourceObserver(29, this);
                // Observed with the view lifecycle owner, so delivery stops when the sheet's view
                // is destroyed.
                state.observe(owner, new ForwardingObserver(observer, 15));
            } else {
                // Defaults 3: the generic failure is shown and the pending fields are kept.
                showPaymentFailure(this, null, false, 3);
            }
        }
    }

    /**
     * A pay_method that is neither GHEST nor TOTAL, or a missing soltelor, leaves the user unchanged
     * and shows nothing.
     */
    public final void applyPaymentResponse(CheckUserPaidCourseResponse result, UserModel user) {
        CheckUserPaidCourseResponse.PaymentResponse soltelor = result.getSoltelor();
        String pay_method;
        if (soltelor != null) {
            pay_method = soltelor.getPay_method();
        } else {
            pay_method = null;
        }
        // A missing soltelor gives a null pay_method, which matches neither method.
        boolean isGhest = Intrinsics.areEqual(pay_method, PayMethod.GHEST.getValue());
        int missingIndex = -1;
        String defaultCourseId = "1";
        boolean defaultPaid = false;
        if (isGhest) {
            CheckUserPaidCourseResponse.PaymentResponse ghestSoltelor = result.getSoltelor();
            Boolean ghest_paid;
            if (ghestSoltelor != null) {
                ghest_paid = ghestSoltelor.getGhest_paid();
            } else {
                ghest_paid = null;
            }
            if (Intrinsics.areEqual(ghest_paid, Boolean.TRUE)) {
                // A TRUE reply while ghest paying is in progress only clears that flag and saves;
                // the course is not assigned and the pending fields stay stored.
                if (user.isGhestPayingProgressStart()) {
                    user.setGhestPayingProgressStart(false);
                    getViewModel().saveUser(user);
                    return;
                }

                String memorizeSignedCourseId = user.getLastSelectedCourseForPayId();
                // Falls back to course id "1" when no pending id is stored.
                user.setMemorizeSignedCourseId(memorizeSignedCourseId != null ? memorizeSignedCourseId : defaultCourseId);

                String payHafezType = user.getLastSelectedCourseForPayHafezType();
                TypeCourse courseType;
                // A null or unrecognised pending type becomes SPECIAL.
                if (payHafezType == null || (courseType = AppUtilsKt.courseTypeFromValue(payHafezType)) == null) {
                    courseType = TypeCourse.SPECIAL;
                }
                user.setCourses_usersType(courseType);

                TypeCourse currentType = user.getCourses_usersType();
                // missingIndex is -1 and never equals 1, so a null type maps to
                // REGISTERED_SYSARO. The type was just set non-null here, though.
                user.setStateType((currentType != null
                        ? StatusResourceSwitchMap.$SwitchMap$com$soltelor$app$utils$StatusResource[currentType.ordinal()]
                        : missingIndex) == 1
                        ? UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE : UserState.REGISTERED_SYSARO);

                // Re-read after setting, so this is the type chosen above.
                TypeCourse updatedType = user.getCourses_usersType();
                TypeCourse special = TypeCourse.SPECIAL;
                if (updatedType == special) {
                    // Only SPECIAL gets a name here; other types keep the previous
                    // memorizeSignedCourseName.
                    user.setMemorizeSignedCourseName(this.getString(R.string.special_course_name));
                }

                // Read before the pending type is cleared below; clearing it earlier would always
                // store SPECIAL's value.
                String signedCourseType = user.getLastSelectedCourseForPayHafezType();
                user.setMemorizeSignedCourseType(signedCourseType == null ? special.getValue() : signedCourseType);
                user.setMemorizeSignedCourseTypeId(null);
                user.setMemorizeCurrentVerseIndex(null);
                user.setMemorizeFinishVerseIndex(null);
                user.setMemorizeStartVerseIndex(null);
                // Clearing both pending fields ends the pending payment, so a later autoResume
                // finds nothing to check.
                user.setLastSelectedCourseForPayHafezType(null);
                user.setLastSelectedCourseForPayId(null);
                getViewModel().saveUser(user);
                return;
            }
            if (Intrinsics.areEqual(ghest_paid, Boolean.FALSE)) {
                // Unpaid instalment: failure with reset (defaults 1), then the progress flag is
                // cleared and saved.
                showPaymentFailure(this, null, true, 1);
                user.setGhestPayingProgressStart(false);
                getViewModel().saveUser(user);
                return;
            }
            // ghest_paid missing: a failure message only, with the pending fields and the flag
            // left as they are.
            showPaymentFailure(this, null, false, 1);
            return;
        }
        if (Intrinsics.areEqual(pay_method, PayMethod.TOTAL.getValue())) {
            CheckUserPaidCourseResponse.PaymentResponse totalSoltelor = result.getSoltelor();
            // With no soltelor, defaultPaid (false) applies. An unpaid total payment changes nothing
            // and shows no message.
            if (totalSoltelor != null ? Intrinsics.areEqual(totalSoltelor.getPaid(), Boolean.TRUE) : defaultPaid) {
                // Same assignment steps as the paid ghest branch, without the progress-flag check.
                String memorizeSignedCourseId = user.getLastSelectedCourseForPayId();
                user.setMemorizeSignedCourseId(memorizeSignedCourseId != null ? memorizeSignedCourseId : defaultCourseId);

                String payHafezType = user.getLastSelectedCourseForPayHafezType();
                TypeCourse courseType;
                if (payHafezType == null || (courseType = AppUtilsKt.courseTypeFromValue(payHafezType)) == null) {
                    courseType = TypeCourse.SPECIAL;
                }
                user.setCourses_usersType(courseType);

                TypeCourse currentType = user.getCourses_usersType();
                // Entry 1 of the switch map picks PREPARE_FOR_SPECIAL_MEMORIZE_COURSE; any other
                // entry gives REGISTERED_SYSARO.
                user.setStateType((currentType != null
                        ? StatusResourceSwitchMap.$SwitchMap$com$soltelor$app$utils$StatusResource[currentType.ordinal()]
                        : missingIndex) == 1
                        ? UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE : UserState.REGISTERED_SYSARO);

                TypeCourse updatedType = user.getCourses_usersType();
                TypeCourse special = TypeCourse.SPECIAL;
                if (updatedType == special) {
                    user.setMemorizeSignedCourseName(this.getString(R.string.special_course_name));
                }

                String signedCourseType = user.getLastSelectedCourseForPayHafezType();
                user.setMemorizeSignedCourseType(signedCourseType == null ? special.getValue() : signedCourseType);
                user.setMemorizeSignedCourseTypeId(null);
                user.setMemorizeCurrentVerseIndex(null);
                user.setMemorizeFinishVerseIndex(null);
                user.setMemorizeStartVerseIndex(null);
                user.setLastSelectedCourseForPayHafezType(null);
                user.setLastSelectedCourseForPayId(null);
                getViewModel().saveUser(user);
            }
        }
    }

    public final PaymentViewModel getViewModel() {
        // The first call creates the PaymentViewModel through the lazy set up in the constructor.
        return ((PaymentViewModel) this.viewModel.getValue());
    }

    public final void showMessage(String message) {
        View sheetView = this.bottomSheetView;
        // Before onViewCreated this throws UninitializedPropertyAccessException.
        if (sheetView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetView");
            throw null;
        }

        // tv_msg must be a TextView in the inflated layout or the cast fails.
        View messageView = sheetView.findViewById(R.id.tv_msg);
        Intrinsics.checkNotNullExpressionValue(messageView, "findViewById(...)");
        ((TextView) messageView).setText(message);
    }

}
