/*
 * Navigation request to the agreement destination that always sends isFromLogin false. It stores
 * nothing, so every instance is interchangeable.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class ActionGlobalAgreementFragment implements NavDirections {

    public ActionGlobalAgreementFragment() {
    }

    @Override
    public int getActionId() {
        return R.id.action_global_agreementFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The flag is fixed here, and no constructor argument can change it.
        __result.putBoolean("isFromLogin", false);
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

        // Any two instances are equal because the class holds no fields, which matches the
        // constant hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean hash code of the fixed isFromLogin = false
        return 1237;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalAgreementFragment(");
        builder.append("isFromLogin=");
        builder.append(false);
        builder.append(")");
        return builder.toString();
    }
}
