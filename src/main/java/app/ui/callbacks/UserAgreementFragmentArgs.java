/*
 * Holds the single isFromLogin navigation argument, rebuilds it from a Bundle and gives it value
 * equality, so two instances with the same flag are equal and hash alike.
 */
package app.ui.callbacks;

import android.os.Bundle;

import app.text.CommonUtils;
import androidx.navigation.NavArgs;

public final class UserAgreementFragmentArgs implements NavArgs {
    public final boolean isFromLogin;

    public UserAgreementFragmentArgs(boolean isFromLogin) {
        this.isFromLogin = isFromLogin;
    }

    public static final UserAgreementFragmentArgs fromBundle(Bundle bundle) {
        boolean isFromLogin;
        // When CommonUtils.containsBundleKey reports no isFromLogin key, the flag defaults to
        // false.
        if (CommonUtils.containsBundleKey(bundle, "bundle", UserAgreementFragmentArgs.class, "isFromLogin")) {
            isFromLogin = bundle.getBoolean("isFromLogin");
        } else {
            isFromLogin = false;
        }
        return new UserAgreementFragmentArgs(isFromLogin);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserAgreementFragmentArgs) || this.isFromLogin != ((UserAgreementFragmentArgs) obj).isFromLogin) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UserAgreementFragmentArgs(isFromLogin=");
        return CommonUtils.appendBooleanAndChar(sb, this.isFromLogin, ')');
    }

    @Override
    public final int hashCode() {
        boolean isFromLogin = this.isFromLogin;
        if (isFromLogin) {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, which keeps
            // hashCode consistent with equals.
            return 1231;
        }
        return 1237;
    }
}
