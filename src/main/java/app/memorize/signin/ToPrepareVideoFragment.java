/*
 * Navigation action to the prepare-video screen that holds no state: it always sends
 * scrollPosition -1, stratMillisec 0 and isFromProfile false. With no fields, every instance
 * equals every other and all share one hash.
 */
package app.memorize.signin;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import androidx.navigation.NavDirections;

public final class ToPrepareVideoFragment implements NavDirections {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToPrepareVideoFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Evaluates to (-31 + 0) * 31 + 1237 = 276 for every instance.
        return (-31 + (int) 0L) * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "ToPrepareVideoFragment(scrollPosition=-1, stratMillisec=0, isFromProfile=false)";
    }

    @Override
    public final int getActionId() {
        return R.id.to_prepareVideoFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("scrollPosition", -1);
        // Bundle keys match only by exact string, so this spelling must stay identical on the
        // reading side.
        bundle.putLong("stratMillisec", 0L);
        bundle.putBoolean("isFromProfile", false);
        return bundle;
    }
}
