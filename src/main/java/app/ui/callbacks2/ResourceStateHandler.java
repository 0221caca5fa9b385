/*
 * Handles one-shot results of two network calls on the registration screen, as a Kotlin Function1
 * that returns Unit. A null from take() is ignored. Type 0 handles sending the OTP: success starts
 * the resend countdown, while error and offline clear the pending flag and the loading states and
 * show a message. Any other type handles checking the code: success shows a positive result and
 * schedules a follow-up, and the failure states show a negative result, a dialog or a toast.
 */
package app.ui.callbacks2;

import android.os.Handler;
import android.os.Looper;

import com.soltelor.app.ui.registration.RegisterFragment;
import com.soltelor.app.ui.registration.RegisterViewModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.app.utils.StatusResource;
import com.soltelor.realse.app.R;

import kotlin.jvm.functions.Function1;

import app.core.misc.ResourceOnce;

import tasks.FragmentRunnable;

import app.text.CommonUtils;

public final class ResourceStateHandler implements Function1 {

    public final int type;
    public final RegisterFragment fragment;

    public ResourceStateHandler(RegisterFragment registerFragment, int i) {
        this.type = i;
        this.fragment = registerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                NewResource newResource = (NewResource) ((ResourceOnce) obj).take();
                if (newResource != null) {
                    RegisterFragment registerFragment = this.fragment;
                    // Loading and auth states are ignored here.
                    switch (newResource.getStatusResource()) {
                        case SUCCESS:
                            registerFragment.otpSendPending = false;
                            registerFragment.setSubmitLoading(false);
                            registerFragment.setLoading(false);
                            // The success path passes false here, while CountdownTask passes true
                            // when the count reaches zero.
                            registerFragment.startCountdown(false);
                            break;
                        case ERROR:
                            registerFragment.otpSendPending = false;
                            registerFragment.setSubmitLoading(false);
                            registerFragment.setLoading(false);
                            CommonUtils.showErrorToast(newResource, registerFragment.requireContext());
                            break;
                        // A server error only opens the dialog; otpSendPending and the loading
                        // states stay as they were.
                        case SERVER_ERROR:
                            AppUtilsKt.showServerErrorDialog(registerFragment, null);
                            break;
                        case LOADING:
                        case AUTH_ERROR:
                            break;
                        case OFFLINE:
                            registerFragment.otpSendPending = false;
                            registerFragment.setSubmitLoading(false);
                            registerFragment.setLoading(false);
                            AppUtilsKt.showToast(registerFragment.requireContext(), registerFragment.getString(R.string.can_not_load));
                            break;
                    }
                }
                return obj2;
            default:
                NewResource newResource2 = (NewResource) ((ResourceOnce) obj).take();
                if (newResource2 != null) {
                    RegisterFragment registerFragment2 = this.fragment;
                    StatusResource ordinal = newResource2.getStatusResource();
                    if (ordinal == StatusResource.SUCCESS) {
                        RegisterViewModel.SoltelorUserModelInResponse soltelorUserModelInResponse = (RegisterViewModel.SoltelorUserModelInResponse) newResource2.getData();
                        // Success counts only if the payload and its getSoltelor() are non-null.
                        // Otherwise the submit spinner stays on.
                        if (soltelorUserModelInResponse != null && soltelorUserModelInResponse.getSoltelor() != null) {
                            registerFragment2.setSubmitLoading(false);
                            registerFragment2.setButtonEnabled(true);
                            registerFragment2.showOtpResult(true);
                            // The follow-up runs 500 ms later on the main looper, after the
                            // positive result is already shown.
                            new Handler(Looper.getMainLooper()).postDelayed(new FragmentRunnable(16, registerFragment2), 500L);
                        }
                    } else if (ordinal == StatusResource.ERROR) {
                        registerFragment2.setSubmitLoading(false);
                        registerFragment2.showOtpResult(false);
                        registerFragment2.setLoading(false);
                        CommonUtils.showErrorToast(newResource2, registerFragment2.requireContext());
                    } else if (ordinal == StatusResource.SERVER_ERROR) {
                        // Here the button is disabled before the dialog opens, whereas the send
                        // handler leaves the button alone.
                        registerFragment2.setButtonEnabled(false);
                        AppUtilsKt.showServerErrorDialog(registerFragment2, null);
                    } else if (ordinal == StatusResource.OFFLINE) {
                        registerFragment2.setSubmitLoading(false);
                        registerFragment2.setLoading(false);
                        AppUtilsKt.showToast(registerFragment2.requireContext(), registerFragment2.getString(R.string.can_not_load));
                    }
                }
                return obj2;
        }
    }
}
