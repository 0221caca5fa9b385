/*
 * Navigation action to the sign-up pay check screen that always sends isFreeCourse=true together
 * with a caller-chosen isFailPayment. Only isFailPayment varies, so it alone decides equality and
 * hashing.
 */
package app.memorize.signin;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import app.text.CommonUtils;

import androidx.navigation.NavDirections;

public final class ActionToCheckSignUpPay implements NavDirections {
    public final boolean isFailPayment;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToCheckSignUpPay)) {
            return false;
        }
        return this.isFailPayment == ((ActionToCheckSignUpPay) obj).isFailPayment;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode(true) for the fixed flag: true gives 38161 + 1231 = 39392 and
        // false gives 38161 + 1237 = 39398.
        return (1231 * 31) + (this.isFailPayment ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendBooleanAndChar(new StringBuilder("ActionToCheckSignUpPay(isFreeCourse=true, isFailPayment="), this.isFailPayment, ')');
    }

    public ActionToCheckSignUpPay(boolean z) {
        this.isFailPayment = z;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_checkSignUpPay;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFreeCourse", true);
        // These key strings are the ones PayCheckFragmentArgs.fromBundle reads, so renaming either
        // one would silently fall back to that class's defaults.
        bundle.putBoolean("isFailPayment", this.isFailPayment);
        return bundle;
    }
}
