package com.soltelor.app.ui.sysaro.signin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

/**
 * Arguments of the sysaro landing destination; it declares none, so every bundle reads the same.
 */
public final class SysaroSignInFragmentArgs implements NavArgs {

    public static SysaroSignInFragmentArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SysaroSignInFragmentArgs.class.getClassLoader());
        return new SysaroSignInFragmentArgs();
    }

    public Bundle toBundle() {
        return new Bundle();
    }
}
