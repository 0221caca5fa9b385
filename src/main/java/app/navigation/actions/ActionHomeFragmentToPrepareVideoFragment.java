/*
 * Navigation request from home to the video preparation screen with fixed arguments:
 * scrollPosition -1, stratMillisec 0 and isFromProfile false. It holds no state, so all instances
 * are equal.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class ActionHomeFragmentToPrepareVideoFragment implements NavDirections {

    public ActionHomeFragmentToPrepareVideoFragment() {
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_prepareVideoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putInt("scrollPosition", -1);
        // The value is written with putLong, so the receiver must read it as a long.
        __result.putLong("stratMillisec", 0L);
        __result.putBoolean("isFromProfile", false);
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

        return true;
    }

    @Override
    public int hashCode() {
        int result = -1;
        // This is the Long hash formula applied to 0, which yields 0. The result goes -1, then
        // -31, then 276 once 1237 is added for the false flag.
        result = 31 * result + (int) (0L ^ (0L >>> 32));
        // Boolean hash code of isFromProfile = false
        result = 31 * result + 1237;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionHomeFragmentToPrepareVideoFragment(");
        builder.append("scrollPosition=");
        builder.append(-1);
        builder.append(", ");
        builder.append("stratMillisec=");
        builder.append(0L);
        builder.append(", ");
        builder.append("isFromProfile=");
        builder.append(false);
        builder.append(")");
        return builder.toString();
    }
}
