/*
 * Navigation directions carrying one phone string. getActionId returns the checkNumberFragment
 * action id, and each getArguments call builds a fresh Bundle holding phone under the key "phone".
 * equals, hashCode and toString all use only phone, so two instances with the same value are
 * interchangeable.
 */
package app.registration.nav;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import androidx.navigation.NavDirections;

public final class ActionInsertingPhoneNumberFragmentToCheckNumberFragment implements NavDirections {

    public final String phone;

    public ActionInsertingPhoneNumberFragmentToCheckNumberFragment(String str) {
        this.phone = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("phone", this.phone);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_insertingPhoneNumberFragment_to_checkNumberFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionInsertingPhoneNumberFragmentToCheckNumberFragment) || !kotlin.jvm.internal.Intrinsics.areEqual(this.phone, ((ActionInsertingPhoneNumberFragmentToCheckNumberFragment) obj).phone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // phone must be non-null here. equals tolerates null through areEqual, but this direct
        // call throws NullPointerException on null.
        return this.phone.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionInsertingPhoneNumberFragmentToCheckNumberFragment(phone=").append(this.phone).append(')').toString();
    }
}
