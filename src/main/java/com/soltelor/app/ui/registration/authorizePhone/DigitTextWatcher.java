/*
 * A TextWatcher that submits the six-digit code once every box holds text. On each change it
 * refreshes the box backgrounds, then checks boxes 1 to 6 in order, joins their texts, encodes the
 * request fields and asks the view model to verify. Its result is observed by
 * AuthorizeResultObserver.
 */
package com.soltelor.app.ui.registration.authorizePhone;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.soltelor.app.data.api.RequestBodies;


import app.ui.binding.OtpInputBinding2;

import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.utils.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.adapters.ForwardingObserver;

public final class DigitTextWatcher implements TextWatcher {
    public final AuthorizePhoneNumberFragment fragment;
    public final OtpInputBinding2 digitInput;

    public DigitTextWatcher(AuthorizePhoneNumberFragment authorizePhoneNumberFragment, OtpInputBinding2 input) {
        this.fragment = authorizePhoneNumberFragment;
        this.digitInput = input;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i6, int i7, int i8) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i6, int i7, int i8) {
        EditText authorizeDigitCod6 = this.digitInput.authorizeDigitCod6;
        Intrinsics.checkNotNullExpressionValue(authorizeDigitCod6, "authorizeDigitCod6");
        AuthorizePhoneNumberFragment authorizePhoneNumberFragment = this.fragment;
        // Box 6 is passed no matter which box changed.
        authorizePhoneNumberFragment.updateDigitBackgrounds(authorizeDigitCod6);
        OtpInputBinding2 otpInputBinding2 = authorizePhoneNumberFragment.getBinding();
        Intrinsics.checkNotNull(otpInputBinding2);
        EditText editText = otpInputBinding2.authorizeDigitCod6;
        EditText editText2 = otpInputBinding2.authorizeDigitCod5;
        EditText editText3 = otpInputBinding2.authorizeDigitCod4;
        EditText editText4 = otpInputBinding2.authorizeDigitCod3;
        EditText editText5 = otpInputBinding2.authorizeDigitCod2;
        // The local names run backwards: editText6 is box 1 and editText is box 6.
        EditText editText6 = otpInputBinding2.authorizeDigitCod1;
        CharSequence text = editText6.getText();
        Intrinsics.checkNotNullExpressionValue(text, "getText(...)");
        String strValueOf = null;
        // The checks stop at the first empty box. If box 3 is empty, for example, strValueOf stays
        // null and nothing is sent.
        if (text.length() > 0) {
            CharSequence text2 = editText5.getText();
            Intrinsics.checkNotNullExpressionValue(text2, "getText(...)");
            if (text2.length() > 0) {
                CharSequence text3 = editText4.getText();
                Intrinsics.checkNotNullExpressionValue(text3, "getText(...)");
                if (text3.length() > 0) {
                    CharSequence text4 = editText3.getText();
                    Intrinsics.checkNotNullExpressionValue(text4, "getText(...)");
                    if (text4.length() > 0) {
                        CharSequence text5 = editText2.getText();
                        Intrinsics.checkNotNullExpressionValue(text5, "getText(...)");
                        if (text5.length() > 0) {
                            CharSequence text6 = editText.getText();
                            Intrinsics.checkNotNullExpressionValue(text6, "getText(...)");
                            if (text6.length() > 0) {
                                // The texts are joined from box 1 to box 6, so boxes holding
                                // "4","0","7","1","9","2" give "407192".
                                strValueOf = String.valueOf(editText6.getText()) + String.valueOf(editText5.getText()) + String.valueOf(editText4.getText()) + String.valueOf(editText3.getText()) + String.valueOf(editText2.getText()) + String.valueOf(editText.getText());
                            }
                        }
                    }
                }
            }
        }
        if (strValueOf != null) {
            // The keyboard is hidden through box 6 of the binding passed in, while the digits were
            // read from the fragment's current binding.
            EditText authorizeDigitCod62 = this.digitInput.authorizeDigitCod6;
            Intrinsics.checkNotNullExpressionValue(authorizeDigitCod62, "authorizeDigitCod6");
            AppUtilsKt.hideKeyboard(authorizeDigitCod62);
            // The phone number comes from the fragment's navigation args.
            String phoneNumber = authorizePhoneNumberFragment.getPhoneViewModel().getPhoneNumber();
            String value = ConstantString.SK.getValue();
            // The literal text "deviceId" is the value encoded as the device field.
            String encodedDeviceId = AppUtilsKt.encodeBase64("deviceId");
            String encodedKey = AppUtilsKt.encodeBase64(value);
            String encodedPhone = AppUtilsKt.encodeBase64(phoneNumber);
            String encodedCode = AppUtilsKt.encodeBase64(strValueOf);
            // The arguments go in this order: key, device id, phone, code. All four are
            // Base64-encoded.
            RequestBodies.AuthorizeBody authorizeBody = new RequestBodies.AuthorizeBody(encodedKey, encodedDeviceId, encodedPhone, encodedCode);
            AuthorizePhoneNumberViewModel viewModel = authorizePhoneNumberFragment.getAuthorizePhoneViewModel();
            // The plain phone number is passed along with the encoded body.
            viewModel.verifyUser(authorizeBody, phoneNumber);
            // The observer is registered after the request, on the view lifecycle, with the same
            // fragment as the one that sent the request.
            authorizePhoneNumberFragment.getAuthorizePhoneViewModel().verifyResult.observe(authorizePhoneNumberFragment.getViewLifecycleOwner(), new ForwardingObserver(new AuthorizeResultObserver(authorizePhoneNumberFragment), 13));
        }
    }
}
