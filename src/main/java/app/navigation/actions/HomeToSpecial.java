/*
 * Navigation request from home to the special destination with two fixed payment flags:
 * isPayFreeCourse true and isPayGhest false. No fields exist, so all instances are equal and share
 * one hash.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class HomeToSpecial implements NavDirections {

    public HomeToSpecial() {
    }

    @Override
    public int getActionId() {
        return R.id.home_to_special;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putBoolean("isPayFreeCourse", true);
        __result.putBoolean("isPayGhest", false);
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

        // Equality holds for any two instances because there is no state to differ.
        return true;
    }

    @Override
    public int hashCode() {
        // Boolean hash codes: isPayFreeCourse = true (1231), isPayGhest = false (1237)
        int result = 1231;
        // Worked through, 31 * 1231 + 1237 gives 39398 for every instance.
        result = 31 * result + 1237;
        return result;
    }

    @Override
    public String toString() {
        // toString lists the flags in the same order that getArguments writes them.
        StringBuilder builder = new StringBuilder("HomeToSpecial(");
        builder.append("isPayFreeCourse=");
        builder.append(true);
        builder.append(", ");
        builder.append("isPayGhest=");
        builder.append(false);
        builder.append(")");
        return builder.toString();
    }
}
