package app.registration.nav;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import t1.x_2;

/**
 * Action with no fields whose isFromLogin argument is always true, so all instances are equal.
 */
public final class ActionInsertingPhoneNumberFragmentToUserAgreement implements x_2 {
    @Override
    public final Bundle a() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFromLogin", true);
        return bundle;
    }

    @Override
    public final int b() {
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
        // Constant hash because all instances are equal; 1231 is Boolean.hashCode(true).
        return 1231;
    }

    @Override
    public final String toString() {
        return "ActionInsertingPhoneNumberFragmentToUserAgreement(isFromLogin=true)";
    }
}
