/*
 * Holds the one navigation argument of the update download sheet. fromBundle reads it from a
 * Bundle and rejects a missing key, a model type that is neither Parcelable nor Serializable, and
 * a null value. Equality, hash and text form all come from the model.
 */
package app.ui.updatedownload;

import android.os.Bundle;
import android.os.Parcelable;

import app.text.CommonUtils;

import com.soltelor.app.data.models.LastAppVersionModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class UpdateDownloadBottomSheetArgs implements NavArgs {
    public final LastAppVersionModel versionModel;

    public UpdateDownloadBottomSheetArgs(LastAppVersionModel versionModel) {
        this.versionModel = versionModel;
    }

    public static final UpdateDownloadBottomSheetArgs fromBundle(Bundle bundle) {
        // The key must be present; otherwise IllegalArgumentException is thrown before the value
        // is read.
        if (!CommonUtils.containsBundleKey(bundle, "bundle", UpdateDownloadBottomSheetArgs.class, "versionModel")) {
            throw new IllegalArgumentException("Required argument \"versionModel\" is missing and does not have an android:defaultValue");
        }
        // The type check runs before the read, so an unsupported model type fails with
        // UnsupportedOperationException even when the key exists.
        if (!Parcelable.class.isAssignableFrom(LastAppVersionModel.class) && !Serializable.class.isAssignableFrom(LastAppVersionModel.class)) {
            throw new UnsupportedOperationException(LastAppVersionModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A value of another type under this key throws ClassCastException at the cast.
        LastAppVersionModel lastAppVersionModel = (LastAppVersionModel) bundle.get("versionModel");
        if (lastAppVersionModel == null) {
            throw new IllegalArgumentException("Argument \"versionModel\" is marked as non-null but was passed a null value.");
        }
        return new UpdateDownloadBottomSheetArgs(lastAppVersionModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateDownloadBottomSheetArgs)) {
            return false;
        }
        // Intrinsics.areEqual compares null-safely and uses the model's own equals.
        if (!Intrinsics.areEqual(this.versionModel, ((UpdateDownloadBottomSheetArgs) obj).versionModel)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This matches equals because both use only versionModel; it expects a non-null model,
        // which fromBundle ensures but the public constructor does not check.
        return this.versionModel.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateDownloadBottomSheetArgs(versionModel=" + this.versionModel + ')';
    }
}
