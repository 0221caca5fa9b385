/*
 * Typed arguments for the special-course sign-up screen, read from a navigation Bundle into two
 * payment flags. Each flag defaults to false when its key is absent. Equality and hashing use both
 * flags, so two instances parsed from bundles with the same values are interchangeable.
 */
package app.memorize.signin;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.text.CommonUtils;

public final class SignUpSpecialCoursesArgs implements NavArgs {
    public final boolean isPayFreeCourse;
    public final boolean isPayGhest;


    public static final SignUpSpecialCoursesArgs fromBundle(Bundle bundle) {
        boolean z = false;
        // Bundle keys match only by exact string, so these names must be identical to the ones the
        // sending side writes.
        boolean z2 = CommonUtils.containsBundleKey(bundle, "bundle", SignUpSpecialCoursesArgs.class, "isPayFreeCourse") ? bundle.getBoolean("isPayFreeCourse") : false;
        if (bundle.containsKey("isPayGhest")) {
            z = bundle.getBoolean("isPayGhest");
        }
        return new SignUpSpecialCoursesArgs(z2, z);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SignUpSpecialCoursesArgs)) {
            return false;
        }
        SignUpSpecialCoursesArgs signUpSpecialCoursesArgs = (SignUpSpecialCoursesArgs) obj;
        return this.isPayFreeCourse == signUpSpecialCoursesArgs.isPayFreeCourse && this.isPayGhest == signUpSpecialCoursesArgs.isPayGhest;
    }

    @Override
    public final int hashCode() {
        // For example, both flags false gives 1237 * 31 + 1237 = 39584, and both true gives 39392.
        return ((this.isPayFreeCourse ? 1231 : 1237) * 31) + (this.isPayGhest ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return CommonUtils.appendBooleanAndChar(new StringBuilder("SignUpSpecialCoursesArgs(isPayFreeCourse=").append(this.isPayFreeCourse).append(", isPayGhest="), this.isPayGhest, ')');
    }

    public SignUpSpecialCoursesArgs(boolean z, boolean z2) {
        this.isPayFreeCourse = z;
        this.isPayGhest = z2;
    }
}
