/*
 * Navigation request to the intro destination that carries one IntroEnum value, written into the
 * Bundle under the key "intro". equals, hashCode and toString all rest on that single value.
 */
package app.navigation.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.enums.IntroEnum;
import com.soltelor.realse.app.R;

import java.io.Serializable;

public final class GlobalToIntro implements NavDirections {

    public final IntroEnum intro;

    public GlobalToIntro(final IntroEnum intro) {
        this.intro = intro;
    }

    @Override
    public int getActionId() {
        return R.id.global_to_intro;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The branch is chosen from IntroEnum's class rather than the value, so every call takes
        // the same path. If the class is neither Parcelable nor Serializable, each getArguments
        // call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(IntroEnum.class)) {
            __result.putParcelable("intro", (Parcelable) (Object) this.intro);
        } else if (Serializable.class.isAssignableFrom(IntroEnum.class)) {
            __result.putSerializable("intro", (Serializable) this.intro);
        } else {
            throw new UnsupportedOperationException(IntroEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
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
        GlobalToIntro that = (GlobalToIntro) object;
        // Values are compared by reference with !=, so two instances are equal only when they hold
        // the identical object.
        if (this.intro != that.intro) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // intro.hashCode is called directly, so hashing an instance with a null intro throws
        // NullPointerException.
        int result = intro.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "GlobalToIntro(intro=" + intro + ')';
    }
}
