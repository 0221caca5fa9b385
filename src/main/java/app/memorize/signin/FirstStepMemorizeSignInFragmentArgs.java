/*
 * Typed arguments for the first sign-in step, read from a navigation Bundle. fromBundle fills two
 * display flags, and each one is false when its key is missing. Equality and hashing use both
 * flags.
 */
package app.memorize.signin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.text.CommonUtils;

public final class FirstStepMemorizeSignInFragmentArgs implements NavArgs {
    public final boolean isShowBottomNav;
    public final boolean isShowToolbar;


    public static final FirstStepMemorizeSignInFragmentArgs fromBundle(Bundle bundle) {
        boolean z = false;
        // The first key is checked through the CommonUtils helper and the second through
        // Bundle.containsKey; in both cases an absent key leaves the flag false.
        boolean z2 = CommonUtils.containsBundleKey(bundle, "bundle", FirstStepMemorizeSignInFragmentArgs.class, "isShowBottomNav") ? bundle.getBoolean("isShowBottomNav") : false;
        if (bundle.containsKey("isShowToolbar")) {
            z = bundle.getBoolean("isShowToolbar");
        }
        return new FirstStepMemorizeSignInFragmentArgs(z2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstStepMemorizeSignInFragmentArgs)) {
            return false;
        }
        FirstStepMemorizeSignInFragmentArgs firstStepMemorizeSignInFragmentArgs = (FirstStepMemorizeSignInFragmentArgs) obj;
        return this.isShowBottomNav == firstStepMemorizeSignInFragmentArgs.isShowBottomNav && this.isShowToolbar == firstStepMemorizeSignInFragmentArgs.isShowToolbar;
    }

    @Override
    public final int hashCode() {
        // Uses Boolean.hashCode for each flag: both true gives 1231 * 31 + 1231 = 39392, and both
        // false gives 1237 * 31 + 1237 = 39584.
        return ((this.isShowBottomNav ? 1231 : 1237) * 31) + (this.isShowToolbar ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendBooleanAndChar(new StringBuilder("FirstStepMemorizeSignInFragmentArgs(isShowBottomNav=").append(this.isShowBottomNav).append(", isShowToolbar="), this.isShowToolbar, ')');
    }

    public FirstStepMemorizeSignInFragmentArgs(boolean z, boolean z2) {
        this.isShowBottomNav = z;
        this.isShowToolbar = z2;
    }
}
