/*
 * Stateless navigation directions to the userAgreement action. Its Bundle always holds isFromLogin
 * set to true, and any two instances are equal.
 */
package app.registration.nav;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import androidx.navigation.NavDirections;

public final class ActionInsertingPhoneNumberFragmentToUserAgreement implements NavDirections {
    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromLogin", true);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_insertingPhoneNumberFragment_to_userAgreement;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ActionInsertingPhoneNumberFragmentToUserAgreement;
    }

    @Override
    public final int hashCode() {
        // 1231 is Boolean.hashCode for true, matching the one fixed isFromLogin value, so equal
        // instances hash alike.
        return 1231;
    }

    @Override
    public final String toString() {
        return "ActionInsertingPhoneNumberFragmentToUserAgreement(isFromLogin=true)";
    }
}
