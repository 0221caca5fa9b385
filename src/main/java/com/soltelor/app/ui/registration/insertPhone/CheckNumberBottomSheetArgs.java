/*
 * Reads the required "phone" string from a navigation bundle into an immutable holder. A bundle
 * where the key is absent or holds null is rejected.
 */
package com.soltelor.app.ui.registration.insertPhone;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.text.CommonUtils;

/**
 * Navigation arguments for the check-number sheet; "phone" is required and may not be null.
 */
public final class CheckNumberBottomSheetArgs implements NavArgs {
    public final String phone;

    public CheckNumberBottomSheetArgs(String phone) {
        this.phone = phone;
    }

    public static final CheckNumberBottomSheetArgs fromBundle(Bundle bundle) {
        // The key check is handed to CommonUtils.containsBundleKey along with this class and the
        // key name; a false result throws before anything is read.
        if (!CommonUtils.containsBundleKey(bundle, "bundle", CheckNumberBottomSheetArgs.class, "phone")) {
            throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
        }
        String phone = bundle.getString("phone");
        // A key that is present but holds null still fails, with its own message.
        if (phone == null) {
            throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
        }
        return new CheckNumberBottomSheetArgs(phone);
    }
}
