/*
 * Navigation directions with fixed arguments: scroll position -1, start time 0 and
 * not-from-profile. Every instance is interchangeable, so equality and hashing depend only on the
 * type.
 */
package xd;

import android.os.Bundle;

import com.soltelor.realse.app.R;

import androidx.navigation.NavDirections;

public final class ActionToPrepareVideoFragment implements NavDirections {
    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // A new Bundle on every call, holding the constant defaults under the destination's
        // argument keys.
        Bundle bundle = new Bundle();
        bundle.putInt("scrollPosition", -1);
        bundle.putLong("stratMillisec", 0L);
        bundle.putBoolean("isFromProfile", false);
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_haveAlreadyCourseBottomSheetFragment_to_prepareVideoFragment;
    }

    public final boolean equals(Object obj) {
        // Any two instances are equal, because no field varies between them.
        return this == obj || obj instanceof ActionToPrepareVideoFragment;
    }

    public final int hashCode() {
        // Integer.hashCode(-1) is -1, Long.hashCode(0) is 0, and Boolean.hashCode(false) is 1237.
        // So this is (-31 + 0) * 31 + 1237 = 276 for every instance.
        return ((Integer.hashCode(-1) * 31) + Long.hashCode(0L)) * 31 + Boolean.hashCode(false);
    }

    public final String toString() {
        return "ActionHaveAlreadyCourseBottomSheetFragmentToPrepareVideoFragment(scrollPosition=-1, stratMillisec=0, isFromProfile=false)";
    }
}
