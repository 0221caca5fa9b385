/*
 * Navigation request to video preparation that sets isFromProfile true, with scrollPosition -1 and
 * stratMillisec 0 fixed. It differs from the home route only in that flag and in its action id.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class GoToPrepareVideo implements NavDirections {

    public GoToPrepareVideo() {
    }

    @Override
    public int getActionId() {
        return R.id.goToPrepareVideo;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putInt("scrollPosition", -1);
        __result.putLong("stratMillisec", 0L);
        __result.putBoolean("isFromProfile", true);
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

        // With no fields, any two instances are equal.
        return true;
    }

    @Override
    public int hashCode() {
        int result = -1;
        // The steps go -1, then -31, then 270 after adding 1231; the home route ends at 276
        // because its flag is false.
        result = 31 * result + (int) (0L ^ (0L >>> 32));
        // Boolean hash code of isFromProfile = true
        result = 31 * result + 1231;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("GoToPrepareVideo(");
        builder.append("scrollPosition=");
        builder.append(-1);
        builder.append(", ");
        builder.append("stratMillisec=");
        builder.append(0L);
        builder.append(", ");
        builder.append("isFromProfile=");
        builder.append(true);
        builder.append(")");
        return builder.toString();
    }
}
