/*
 * Navigation request to the splash destination that always sends relogin true. It stores nothing,
 * so all instances compare equal and share the hash 1231.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class GoToSplash implements NavDirections {

    public GoToSplash() {
    }

    @Override
    public int getActionId() {
        return R.id.goToSplash;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The flag is fixed here, and no constructor argument can change it.
        __result.putBoolean("relogin", true);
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

        // With no fields to compare, any instance of this exact class equals any other.
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean hash code of the fixed relogin = true
        return 1231;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GoToSplash(");
        builder.append("relogin=");
        builder.append(true);
        builder.append(")");
        return builder.toString();
    }
}
