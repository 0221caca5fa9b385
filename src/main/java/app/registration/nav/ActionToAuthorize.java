/*
 * Navigation directions to the authorize action carrying one phoneNumber string. Each getArguments
 * call builds a new Bundle with phoneNumber under the key "phoneNumber". Equality, hashing and
 * toString depend on phoneNumber alone.
 */
package app.registration.nav;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import androidx.navigation.NavDirections;

public final class ActionToAuthorize implements NavDirections {

    public final String phoneNumber;

    public ActionToAuthorize(String str) {
        this.phoneNumber = str;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putString("phoneNumber", this.phoneNumber);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_to_authorize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionToAuthorize) || !kotlin.jvm.internal.Intrinsics.areEqual(this.phoneNumber, ((ActionToAuthorize) obj).phoneNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // phoneNumber must be non-null when hashed, although equals accepts null through areEqual.
        return this.phoneNumber.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionToAuthorize(phoneNumber=").append(this.phoneNumber).append(')').toString();
    }
}
