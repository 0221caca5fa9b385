/*
 * Navigation direction for the to_pay_check action. It always sends isFreeCourse as false and
 * takes isFailPayment from its single field, which is also the only thing equality, hash and text
 * depend on.
 */
package app.memorize.signin;

import android.os.Bundle;

import app.text.CommonUtils;
import com.soltelor.realse.app.R;

import androidx.navigation.NavDirections;

public final class ToPayCheck implements NavDirections {
    public final boolean failedPayment;

    public ToPayCheck(boolean failedPayment) {
        this.failedPayment = failedPayment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("isFreeCourse", false);
        result.putBoolean("isFailPayment", this.failedPayment);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.to_pay_check;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPayCheck)) {
            return false;
        }
        ToPayCheck other = (ToPayCheck) obj;
        return this.failedPayment == other.failedPayment;
    }

    @Override
    public final int hashCode() {
        // Gives 39578 when failedPayment is true and 39584 when it is false, since 1231 and 1237
        // are the Boolean hash values for true and false.
        return 38347 + (this.failedPayment ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendBooleanAndChar(new StringBuilder("ToPayCheck(isFreeCourse=false, isFailPayment="),
                this.failedPayment, ')');
    }
}
