/*
 * Typed arguments for the pay-check screen, read from a navigation Bundle. isFreeCourse defaults
 * to false and isFailPayment defaults to true when their keys are absent. ActionToCheckSignUpPay
 * writes both keys, so navigation through that action supplies both values explicitly.
 */
package app.memorize.signin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.text.CommonUtils;

public final class PayCheckFragmentArgs implements NavArgs {
    public final boolean isFreeCourse;
    public final boolean isFailPayment;


    public static final PayCheckFragmentArgs fromBundle(Bundle bundle) {
        boolean z = false;
        boolean z2 = CommonUtils.containsBundleKey(bundle, "bundle", PayCheckFragmentArgs.class, "isFreeCourse") ? bundle.getBoolean("isFreeCourse") : false;
        if (bundle.containsKey("isFailPayment")) {
            z = bundle.getBoolean("isFailPayment");
        } else {
            // Unlike the other flag, a missing isFailPayment key yields true.
            z = true;
        }
        return new PayCheckFragmentArgs(z2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PayCheckFragmentArgs)) {
            return false;
        }
        PayCheckFragmentArgs payCheckFragmentArgs = (PayCheckFragmentArgs) obj;
        return this.isFreeCourse == payCheckFragmentArgs.isFreeCourse && this.isFailPayment == payCheckFragmentArgs.isFailPayment;
    }

    @Override
    public final int hashCode() {
        // For example, isFreeCourse true with isFailPayment false gives 1231 * 31 + 1237 = 39398.
        return ((this.isFreeCourse ? 1231 : 1237) * 31) + (this.isFailPayment ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendBooleanAndChar(new StringBuilder("PayCheckFragmentArgs(isFreeCourse=").append(this.isFreeCourse).append(", isFailPayment="), this.isFailPayment, ')');
    }

    public PayCheckFragmentArgs(boolean z, boolean z2) {
        this.isFreeCourse = z;
        this.isFailPayment = z2;
    }
}
