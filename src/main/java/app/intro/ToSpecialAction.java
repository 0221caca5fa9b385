/*
 * Navigation directions for the to_special action, always carrying isPayFreeCourse and isPayGhest
 * as false. It holds no state, so all instances are equal, share one constant hash code and print
 * the same text.
 */
package app.intro;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class ToSpecialAction implements NavDirections {
    @Override
    public final int getActionId() {
        return R.id.to_special;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isPayFreeCourse", false);
        bundle.putBoolean("isPayGhest", false);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ToSpecialAction) && !false && !false;
    }

    @Override
    public final int hashCode() {
        return 39584;
    }

    @Override
    public final String toString() {
        return "ToSpecial(isPayFreeCourse=" + false + ", isPayGhest=" + false + ")";
    }
}
