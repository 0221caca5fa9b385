/*
 * Holds the UserModel argument of the have-already-course sheet and rebuilds it from a navigation
 * Bundle. fromBundle rejects a missing key, a null value and a model type that cannot travel in a
 * Bundle, each with its own exception.
 */
package xd;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.database.tabels.UserModel;

import java.io.Serializable;

import app.text.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class HaveAlreadyCourseBottomSheetFragmentArgs implements NavArgs {
    public final UserModel user;

    public HaveAlreadyCourseBottomSheetFragmentArgs(UserModel user) {
        // No null check here; only fromBundle refuses a null user, and hashCode calls
        // user.hashCode() directly.
        this.user = user;
    }

    public static final HaveAlreadyCourseBottomSheetFragmentArgs fromBundle(Bundle bundle) {
        // CommonUtils.containsBundleKey decides whether the "user" key is present; when it reports
        // absent, no default exists and construction fails.
        if (!CommonUtils.containsBundleKey(bundle, "bundle", HaveAlreadyCourseBottomSheetFragmentArgs.class, "user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(UserModel.class) || Serializable.class.isAssignableFrom(UserModel.class)) {
            // The untyped get is cast directly; a value of another type under "user" would throw
            // ClassCastException here.
            UserModel userModel = (UserModel) bundle.get("user");
            if (userModel != null) {
                return new HaveAlreadyCourseBottomSheetFragmentArgs(userModel);
            }
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(UserModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Uses Intrinsics.areEqual, which treats two null users as equal and otherwise defers to
        // UserModel.equals.
        return (obj instanceof HaveAlreadyCourseBottomSheetFragmentArgs) && Intrinsics.areEqual(this.user, ((HaveAlreadyCourseBottomSheetFragmentArgs) obj).user);
    }

    public int hashCode() {
        return this.user.hashCode();
    }

    public String toString() {
        return "HaveAlreadyCourseBottomSheetFragmentArgs(user=" + this.user + ")";
    }
}
