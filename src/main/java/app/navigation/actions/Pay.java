/*
 * Navigation request to the pay destination that passes a caller-chosen isFailPayment flag and a
 * fixed isFreeCourse false. Equality and hashing rest only on the caller's flag.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class Pay implements NavDirections {

    public final boolean isFailPayment;

    public Pay(final boolean isFailPayment) {
        this.isFailPayment = isFailPayment;
    }

    @Override
    public int getActionId() {
        return R.id.pay;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putBoolean("isFreeCourse", false);
        __result.putBoolean("isFailPayment", this.isFailPayment);
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        Pay that = (Pay) object;
        // Only isFailPayment is compared, because isFreeCourse cannot vary.
        if (this.isFailPayment != that.isFailPayment) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Boolean hash codes: isFreeCourse is fixed at false (1237); true hashes as 1231
        int result = 1237;
        // Example: 31 * 1237 is 38347, so the hash is 39578 when isFailPayment is true and 39584
        // when it is false.
        result = 31 * result + (isFailPayment ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "Pay(isFreeCourse=false, isFailPayment=" + isFailPayment + ')';
    }
}
