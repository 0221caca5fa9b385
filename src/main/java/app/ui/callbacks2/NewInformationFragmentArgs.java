/*
 * Holds the navigation arguments for the profile form screen and rebuilds them from a Bundle.
 * fromBundle reads each key only when it is present, defaulting the flags to false and the models
 * to null. Before casting each model entry it checks that the model class can be stored in a
 * Bundle. equals, hashCode and toString cover editProfile, submitProfile, course and qest.
 * sendResult mirrors submitProfile and openMain is constant, so leaving them out keeps equality
 * consistent.
 */
package app.ui.callbacks2;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.QestModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;


public final class NewInformationFragmentArgs implements NavArgs {
    public final boolean editProfile;
    public final QestModel qest;
    public final boolean submitProfile;
    public final CourseModel course;
    /**
     * No direction to this screen asks for the main screen after the form is sent (both carry
     * only editProfile and submitProfile), so this stays false and a sent form goes back.
     */
    public final boolean openMain = false;
    /** The sign-up flow's submitProfile: a sent form hands its result back to the screen that opened it. */
    public final boolean sendResult;

    public NewInformationFragmentArgs(
            boolean z, boolean z2, CourseModel courseModel, QestModel qestModel) {
        this.editProfile = z;
        this.submitProfile = z2;
        this.sendResult = z2;
        this.course = courseModel;
        this.qest = qestModel;
    }

    public static NewInformationFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        boolean z2;
        CourseModel courseModel;
        QestModel qestModel;
        // Setting the class loader lets the Bundle unparcel the app's own model classes.
        bundle.setClassLoader(NewInformationFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("edit_profile")) {
            z = bundle.getBoolean("edit_profile");
        } else {
            z = false;
        }
        if (bundle.containsKey("submit_profile")) {
            z2 = bundle.getBoolean("submit_profile");
        } else {
            z2 = false;
        }
        if (bundle.containsKey("course")) {
            // This throws only if the model class is neither Parcelable nor Serializable. It
            // checks the class, not the stored value.
            if (!Parcelable.class.isAssignableFrom(CourseModel.class)
                    && !Serializable.class.isAssignableFrom(CourseModel.class)) {
                throw new UnsupportedOperationException(
                        CourseModel.class.getName()
                                .concat(
                                        " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // bundle.get returns whatever was stored under the key, so a value of another type
                // fails the cast with ClassCastException.
                courseModel = (CourseModel) bundle.get("course");
            }
        } else {
            courseModel = null;
        }
        if (bundle.containsKey("qest")) {
            if (!Parcelable.class.isAssignableFrom(QestModel.class)
                    && !Serializable.class.isAssignableFrom(QestModel.class)) {
                throw new UnsupportedOperationException(
                        QestModel.class.getName()
                                .concat(
                                        " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                qestModel = (QestModel) bundle.get("qest");
            }
        } else {
            qestModel = null;
        }
        return new NewInformationFragmentArgs(z, z2, courseModel, qestModel);
    }

    /**
     * Two args are equal when both flags match and course and qest are each equal or both null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NewInformationFragmentArgs newInformationFragmentArgs = (NewInformationFragmentArgs) obj;
        if (this.editProfile != newInformationFragmentArgs.editProfile
                || this.submitProfile != newInformationFragmentArgs.submitProfile) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.course, newInformationFragmentArgs.course)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.qest, newInformationFragmentArgs.qest);
    }

    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false. Each field is
        // folded in with multiplier 31, and a null model adds 0.
        int hashCode = ((((this.editProfile ? 1231 : 1237) * 31) + (this.submitProfile ? 1231 : 1237)) * 31)
                + (this.course == null ? 0 : this.course.hashCode());
        return (31 * hashCode) + (this.qest != null ? this.qest.hashCode() : 0);
    }

    public final String toString() {
        return "NewInformationFragmentArgs(editProfile="
                + this.editProfile
                + ", submitProfile="
                + this.submitProfile
                + ", course="
                + this.course
                + ", qest="
                + this.qest
                + ")";
    }
}
