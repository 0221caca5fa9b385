/*
 * Navigation arguments for the intro fragment, holding one required IntroEnum. fromBundle checks
 * in this order: the "intro" key is present, the type is Parcelable or Serializable, and the
 * stored value is not null. Each failed check throws. Equality, hash code and text form depend
 * only on that enum value.
 */
package app.intro;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.soltelor.app.data.enums.IntroEnum;

import app.text.CommonUtils;

import java.io.Serializable;

public final class IntroFragmentArgs implements NavArgs {
    public final IntroEnum intro;

    public IntroFragmentArgs(IntroEnum intro) {
        this.intro = intro;
    }

    public static final IntroFragmentArgs fromBundle(Bundle bundle) {
        IntroEnum introEnum;
        if (!CommonUtils.containsBundleKey(bundle, "bundle", IntroFragmentArgs.class, "intro")) {
            throw new IllegalArgumentException("Required argument \"intro\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(IntroEnum.class) && !Serializable.class.isAssignableFrom(IntroEnum.class)) {
            throw new UnsupportedOperationException(IntroEnum.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns the value untyped, so a value of another type stored under "intro"
        // throws ClassCastException here.
        introEnum = (IntroEnum) bundle.get("intro");
        if (introEnum != null) {
            return new IntroFragmentArgs(introEnum);
        }
        throw new IllegalArgumentException("Argument \"intro\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntroFragmentArgs)) {
            return false;
        }
        IntroFragmentArgs introFragmentArgs = (IntroFragmentArgs) obj;
        return this.intro == introFragmentArgs.intro;
    }

    @Override
    public final int hashCode() {
        // intro must be non-null for hashCode to work. fromBundle enforces this, while the
        // constructor takes its argument as given.
        return this.intro.hashCode();
    }

    @Override
    public final String toString() {
        return "IntroFragmentArgs(intro=" + this.intro + ")";
    }
}
