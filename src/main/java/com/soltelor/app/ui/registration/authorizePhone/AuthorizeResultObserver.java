/*
 * Handles each value emitted by the phone-verification result. It hides the keyboard and takes the
 * wrapped resource once; a null take ends the call. Then it acts on the status. On success it
 * stores the returned user, requests that user's last daily reading verse and hands the reply to a
 * ResultHandler. An error clears the six digit boxes and shows a toast. The server-error, loading,
 * auth-error and offline statuses each get their own screen action, and any other status is
 * ignored.
 */
package com.soltelor.app.ui.registration.authorizePhone;

import android.widget.EditText;

import com.soltelor.app.data.api.RequestBodies;

import app.ui.binding.OtpInputBinding2;

import androidx.navigation.fragment.NavHostFragment;
import com.soltelor.app.data.database.tabels.UserModel;
import com.soltelor.app.utils.AppUtilsKt;
import com.soltelor.app.utils.NewResource;
import com.soltelor.realse.app.R;

import app.text.CommonUtils;

import app.core.misc.ResourceOnce;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.ui.adapters.ForwardingObserver;

import app.db.query.ResultHandler;

public final class AuthorizeResultObserver implements Function1 {
    public final AuthorizePhoneNumberFragment fragment;

    public AuthorizeResultObserver(AuthorizePhoneNumberFragment authorizePhoneNumberFragment) {
        this.fragment = authorizePhoneNumberFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ResourceOnce resourceOnce = (ResourceOnce) obj;
        AuthorizePhoneNumberFragment authorizePhoneNumberFragment = this.fragment;
        OtpInputBinding2 otpInputBinding2 = authorizePhoneNumberFragment.getBinding();
        Intrinsics.checkNotNull(otpInputBinding2);
        EditText invisibleInput = otpInputBinding2.invisibleInput;
        Intrinsics.checkNotNullExpressionValue(invisibleInput, "invisibleInput");
        // The keyboard is hidden even when take() returns null.
        AppUtilsKt.hideKeyboard(invisibleInput);
        NewResource newResource = (NewResource) resourceOnce.take();
        if (newResource == null) {
            return Unit.INSTANCE;
        }
        switch (newResource.getStatusResource()) {
            case SUCCESS: {
                AuthorizePhoneNumberViewModel.SoltelorUserModelInResponse data = (AuthorizePhoneNumberViewModel.SoltelorUserModelInResponse) newResource.getData();
                // A null data value or a null inner response leaves the screen as it is, and the
                // progress indicator is not hidden here.
                if (data != null) {
                    AuthorizePhoneNumberViewModel.UserModelInResponse soltelor = data.getSoltelor();
                    if (soltelor != null) {
                        AuthorizePhoneNumberViewModel authorizePhoneViewModel = authorizePhoneNumberFragment.getAuthorizePhoneViewModel();
                        UserModel user = soltelor.getUser();
                        Intrinsics.checkNotNullParameter(user, "userModel");
                        // The user is saved before the verse request, and that request's body is
                        // built from the same user.
                        authorizePhoneViewModel.getUserRepository().saveUser(user);
                        String msg = soltelor.getMsg();
                        UserModel user2 = soltelor.getUser();
                        AuthorizePhoneNumberViewModel authorizePhoneViewModel2 = authorizePhoneNumberFragment.getAuthorizePhoneViewModel();
                        RequestBodies.BaseRequestBody baseRequestBody = user2.toBaseRequestBody();
                        Intrinsics.checkNotNullParameter(baseRequestBody, "baseRequestBody");
                        authorizePhoneViewModel2.getLastDailyReadingVerse(baseRequestBody);
                        // ResultHandler receives the message, the user and the whole inner
                        // response, so whatever it does next can use all three.
                        authorizePhoneNumberFragment.getAuthorizePhoneViewModel().getGetLastDailyReadingVerse().observe(authorizePhoneNumberFragment.getViewLifecycleOwner(), new ForwardingObserver(new ResultHandler(authorizePhoneNumberFragment, msg, user2, soltelor), 13));
                    }
                }
                break;
            }
            case ERROR: {
                // On a verification error the progress is hidden and all six digit boxes are
                // cleared, so the user types the code again from the start.
                authorizePhoneNumberFragment.setProgressVisible(false);
                OtpInputBinding2 otpInputBinding22 = authorizePhoneNumberFragment.getBinding();
                Intrinsics.checkNotNull(otpInputBinding22);
                otpInputBinding22.authorizeDigitCod1.getText().clear();
                otpInputBinding22.authorizeDigitCod2.getText().clear();
                otpInputBinding22.authorizeDigitCod3.getText().clear();
                otpInputBinding22.authorizeDigitCod4.getText().clear();
                otpInputBinding22.authorizeDigitCod5.getText().clear();
                otpInputBinding22.authorizeDigitCod6.getText().clear();
                OtpInputBinding2 otpInputBinding23 = authorizePhoneNumberFragment.getBinding();
                Intrinsics.checkNotNull(otpInputBinding23);
                EditText authorizeDigitCod1 = otpInputBinding23.authorizeDigitCod1;
                Intrinsics.checkNotNullExpressionValue(authorizeDigitCod1, "authorizeDigitCod1");
                // The backgrounds are refreshed from box 1 after clearing, which marks the first
                // box as the place to type.
                authorizePhoneNumberFragment.updateDigitBackgrounds(authorizeDigitCod1);
                CommonUtils.showErrorToast(newResource, authorizePhoneNumberFragment.requireContext());
                break;
            }
            case SERVER_ERROR:
                // A server error opens the error page with no extra argument.
                AppUtilsKt.showErrorPage(authorizePhoneNumberFragment, null);
                break;
            case LOADING:
                authorizePhoneNumberFragment.setProgressVisible(true);
                break;
            case AUTH_ERROR:
                // An auth error sends the nav controller through CommonUtils.emitEmpty.
                CommonUtils.emitEmpty(NavHostFragment.findNavController(authorizePhoneNumberFragment));
                break;
            case OFFLINE:
                // Offline hides the progress and shows the can_not_load string as a toast.
                authorizePhoneNumberFragment.setProgressVisible(false);
                AppUtilsKt.showToast(authorizePhoneNumberFragment.requireContext(), authorizePhoneNumberFragment.getString(R.string.can_not_load));
                break;
            // Other statuses do nothing.
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
