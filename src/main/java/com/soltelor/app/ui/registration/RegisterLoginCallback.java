/*
 * A Function0 that sends one login request for the fragment's phone number and watches the reply.
 * The fragment's otpSendPending flag guards the send, so repeat calls do nothing until something
 * else clears that flag.
 */
package com.soltelor.app.ui.registration;

import com.soltelor.app.data.api.RequestBodies;

import com.soltelor.app.data.enums.ConstantString;
import com.soltelor.app.utils.AppUtilsKt;

import app.ui.callbacks2.ResourceStateHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.adapters.ForwardingObserver;

public final class RegisterLoginCallback implements Function0 {
    public final RegisterFragment fragment;

    public RegisterLoginCallback(RegisterFragment registerFragment) {
        this.fragment = registerFragment;
    }

    @Override
    public final Object invoke() {
        RegisterFragment registerFragment = this.fragment;
        // The flag is set before the request goes out and is never cleared here.
        if (!registerFragment.otpSendPending) {
            registerFragment.otpSendPending = true;
            registerFragment.setSubmitLoading(true);
            registerFragment.setLoading(true);
            String value = ConstantString.SK.getValue();
            // The literal text "deviceID" is the value encoded as the device field.
            String encodedDeviceId = AppUtilsKt.encodeBase64("deviceID");
            String encodedKey = AppUtilsKt.encodeBase64(value);
            String encodedPhone = AppUtilsKt.encodeBase64(registerFragment.phoneNumber);
            // The arguments go in this order: encoded key, encoded device id, encoded phone.
            RequestBodies.LoginBody loginBody = new RequestBodies.LoginBody(encodedKey, encodedDeviceId, encodedPhone);
            RegisterViewModel viewModel = registerFragment.getViewModel();
            viewModel.loginUser(loginBody);
            // The observer is bound to the view lifecycle, so it stops getting updates once the
            // fragment's view is destroyed. ResourceStateHandler with 0 handles each state.
            registerFragment.getViewModel().getLoginUserResponse().observe(registerFragment.getViewLifecycleOwner(), new ForwardingObserver(new ResourceStateHandler(registerFragment, 0), 12));
        }
        return Unit.INSTANCE;
    }
}
