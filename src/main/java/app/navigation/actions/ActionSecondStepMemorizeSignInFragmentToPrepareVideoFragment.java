/*
 * Navigation request from the second sign-in step to video preparation. It sends the same fixed
 * arguments as the home route to that screen: scrollPosition -1, stratMillisec 0 and isFromProfile
 * false. Its instances never equal those of the home route, because equals checks the exact class.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class ActionSecondStepMemorizeSignInFragmentToPrepareVideoFragment implements NavDirections {

    public ActionSecondStepMemorizeSignInFragmentToPrepareVideoFragment() {
    }

    @Override
    public int getActionId() {
        return R.id.action_secondStepMemorizeSignInFragment_to_prepareVideoFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putInt("scrollPosition", -1);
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

        // With no fields, any two instances of this class are equal.
        return true;
    }

    @Override
    public int hashCode() {
        int result = -1;
        // The steps go -1, then -31, then 276 after adding 1237 for the false flag, the same hash
        // the home route produces.
        result = 31 * result + (int) (0L ^ (0L >>> 32));
        // Boolean hash code of isFromProfile = false
        result = 31 * result + 1237;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionSecondStepMemorizeSignInFragmentToPrepareVideoFragment(");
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
