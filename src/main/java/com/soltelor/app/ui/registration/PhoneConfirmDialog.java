/*
 * A bottom-anchored blur dialog with a 40 px-converted offset that shows a phone number with a
 * question and two button labels. When the dialog stops, it calls the callback and then dismisses
 * itself.
 */
package com.soltelor.app.ui.registration;

import android.view.View;

import app.dialog.BaseBlurDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneConfirmDialog extends BaseBlurDialog {
    public final String phoneNumber;
    public final Function0 listener;

    public PhoneConfirmDialog(String number, Function0 callback) {
        super(null, com.soltelor.app.utils.AppUtilsKt.toPx(40), false, null, android.view.Gravity.BOTTOM);
        // A null number throws here, after the super constructor has already run.
        Intrinsics.checkNotNullParameter(number, "number");
        this.phoneNumber = number;
        this.listener = callback;
    }

    @Override
    public final void addCustomView(View view) {
    }

    @Override
    public final void onDialogStart() {
        dismiss();
    }

    @Override
    public final void initViews() {
        setTexts(this.phoneNumber, "\u0622\u06cc\u0627 \u0627\u06cc\u0646 \u0634\u0645\u0627\u0631\u0647 \u0645\u0648\u0628\u0627\u06cc\u0644 \u062f\u0631\u0633\u062a \u0627\u0633\u062a \u061f", true);
        setOkText("\u0628\u0644\u0647\u060c \u0627\u062f\u0627\u0645\u0647 \u0628\u062f\u0647", "\u0648\u06cc\u0631\u0627\u06cc\u0634");
    }

    @Override
    public final void onDialogStop() {
        // The callback runs before dismiss, so it still sees the dialog as open.
        this.listener.invoke();
        dismiss();
    }
}
