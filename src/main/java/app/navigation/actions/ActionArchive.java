/*
 * Carries one boolean to the navigation destination behind R.id.action_archive and packs it into a
 * Bundle under the key "isFromEndSeason" each time getArguments is called. Equality, hashing and
 * toString all derive from that single flag.
 */
package app.navigation.actions;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.soltelor.realse.app.R;

public final class ActionArchive implements NavDirections {

    public final boolean isFromEndSeason;

    public ActionArchive(final boolean isFromEndSeason) {
        this.isFromEndSeason = isFromEndSeason;
    }

    @Override
    public int getActionId() {
        return R.id.action_archive;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle is built on every call, so a caller can change the returned arguments
        // without touching this object.
        Bundle __result = new Bundle();
        __result.putBoolean("isFromEndSeason", this.isFromEndSeason);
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
        ActionArchive that = (ActionArchive) object;
        // The flag is the only state, so it alone decides equality, which keeps equals in step
        // with the two possible hash values.
        if (this.isFromEndSeason != that.isFromEndSeason) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Boolean hash codes: 1231 for true, 1237 for false
        int result = (isFromEndSeason ? 1231 : 1237);
        return result;
    }

    @Override
    public String toString() {
        return "ActionArchive(isFromEndSeason=" + isFromEndSeason + ')';
    }
}
