/*
 * Navigation request from the memorize screen to the archive screen that always sends
 * isFromEndSeason false. With no fields, all instances are equal.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class ActionMemorizeFragmentToArchiveFragment implements NavDirections {

    public ActionMemorizeFragmentToArchiveFragment() {
    }

    @Override
    public int getActionId() {
        return R.id.action_memorizeFragment_to_archiveFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putBoolean("isFromEndSeason", false);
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

        // There are no fields to compare, so any instance of this exact class equals any other,
        // consistent with the constant 1237 hash.
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean hash code of the fixed isFromEndSeason = false
        return 1237;
    }

    @Override
    public String toString() {
        // The string is a constant because the only argument is fixed.
        return "ActionMemorizeFragmentToArchiveFragment(isFromEndSeason=false)";
    }
}
