/*
 * Navigation request from home to the first sign-in step that carries six fixed flags:
 * isFailPayment true and the other five false. No state is stored, so all instances are equal and
 * share one hash and one string form.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class ActionHomeFragmentToFirstStepMemorizeSignInFragment2 implements NavDirections {

    public ActionHomeFragmentToFirstStepMemorizeSignInFragment2() {
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_firstStepMemorizeSignInFragment2;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putBoolean("isNeedToGoGeneral", false);
        __result.putBoolean("isNeedToGoSpecial", false);
        __result.putBoolean("isShowBottomNav", false);
        __result.putBoolean("isShowToolbar", false);
        __result.putBoolean("isShowPayResult", false);
        // Only this flag is true, and a caller cannot change any of the six through this class.
        __result.putBoolean("isFailPayment", true);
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

        // With no fields to compare, any instance of this exact class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean hash codes of the fixed flags: 1231 for true, 1237 for false
        int result = 1237;
        result = 31 * result + 1237;
        result = 31 * result + 1237;
        result = 31 * result + 1237;
        result = 31 * result + 1237;
        // Starting from 1237, the first four steps reach 1180475285. The next multiply overflows
        // int and wraps, which hashing tolerates, so the final value is always -2059970598.
        result = 31 * result + 1231;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionHomeFragmentToFirstStepMemorizeSignInFragment2(");
        builder.append("isNeedToGoGeneral=");
        builder.append(false);
        builder.append(", ");
        builder.append("isNeedToGoSpecial=");
        builder.append(false);
        builder.append(", ");
        builder.append("isShowBottomNav=");
        builder.append(false);
        builder.append(", ");
        builder.append("isShowToolbar=");
        builder.append(false);
        builder.append(", ");
        builder.append("isShowPayResult=");
        builder.append(false);
        builder.append(", ");
        builder.append("isFailPayment=");
        builder.append(true);
        builder.append(")");
        return builder.toString();
    }
}
