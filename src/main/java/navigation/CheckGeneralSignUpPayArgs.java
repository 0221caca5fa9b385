/*
 * Navigation directions for R.id.action_to_checkGeneralSignUpPay, carrying two boolean arguments.
 * Only isFailPayment comes from the constructor; isFreeCourse is fixed. Equality, hash and text
 * depend on failPayment alone.
 */
package navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class CheckGeneralSignUpPayArgs implements NavDirections {
    public final boolean failPayment;

    public CheckGeneralSignUpPayArgs(boolean failPayment) {
        this.failPayment = failPayment;
    }

    @Override
    public int getActionId() {
        return R.id.action_to_checkGeneralSignUpPay;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Written on every call even though no field holds it, so the destination always reads
        // false here.
        result.putBoolean("isFreeCourse", false);
        result.putBoolean("isFailPayment", this.failPayment);
        return result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }

        CheckGeneralSignUpPayArgs that = (CheckGeneralSignUpPayArgs) object;
        if (failPayment != that.failPayment) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant plus Boolean.hashCode's values (1231 for true, 1237 for false), so the only
        // two possible results are 39578 and 39584.
        return 38347 + (failPayment ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "ActionToCheckGeneralSignUpPay("
                + "isFreeCourse=false, "
                + "isFailPayment=" + failPayment + ")";
    }
}
