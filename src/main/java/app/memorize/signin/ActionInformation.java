/*
 * Navigation action to the information screen that carries a course and an optional qest; the
 * navigation component reads getActionId and getArguments when it performs the move. The flags
 * edit_profile=false and submit_profile=true are constants, not fields. Equality, hashing and
 * toString therefore depend only on course and qest.
 */
package app.memorize.signin;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.QestModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ActionInformation implements NavDirections {
    public final CourseModel course;
    public final QestModel qest;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionInformation)) {
            return false;
        }
        ActionInformation actionInformation = (ActionInformation) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two actions with no qest are equal
        // when their courses match.
        return Intrinsics.areEqual(this.course, actionInformation.course) && Intrinsics.areEqual(this.qest, actionInformation.qest);
    }

    @Override
    public final int hashCode() {
        int hashCode3;
        int hashCode4;
        CourseModel courseModel = this.course;
        if (courseModel == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = courseModel.hashCode();
        }
        // A null field adds 0 and the fixed constant stands in for the two constant flags; with
        // both fields null the result is 1226918 * 31 = 38034458.
        int i = (1226918 + hashCode3) * 31;
        QestModel qestModel = this.qest;
        if (qestModel == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = qestModel.hashCode();
        }
        return i + hashCode4;
    }

    @Override
    public final String toString() {
        // The flag values are written literally because they are not stored anywhere in the
        // object.
        return "ActionInformation(editProfile=false, submitProfile=true, course=" + this.course + ", qest=" + this.qest + ")";
    }

    public ActionInformation(CourseModel courseModel, QestModel qestModel) {
        this.course = courseModel;
        this.qest = qestModel;
    }

    /**
     * Navigation to the information screen with no qest.
     */
    public ActionInformation(CourseModel course) {
        this(course, null);
    }

    @Override
    public final int getActionId() {
        return R.id.action_information;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("edit_profile", false);
        bundle.putBoolean("submit_profile", true);
        // The Bundle method is chosen at runtime from CourseModel's type. Parcelable wins if the
        // class implements both; if it implements neither, no "course" key is written at all.
        boolean isAssignableFrom = Parcelable.class.isAssignableFrom(CourseModel.class);
        CourseModel courseModel = this.course;
        if (isAssignableFrom) {
            bundle.putParcelable("course", courseModel);
        } else if (Serializable.class.isAssignableFrom(CourseModel.class)) {
            bundle.putSerializable("course", (Serializable) (Object) courseModel);
        }
        boolean isAssignableFrom2 = Parcelable.class.isAssignableFrom(QestModel.class);
        QestModel qestModel = this.qest;
        if (isAssignableFrom2) {
            // Returning here keeps the Serializable branch from also writing "qest" when QestModel
            // is Parcelable.
            bundle.putParcelable("qest", qestModel);
            return bundle;
        }
        if (Serializable.class.isAssignableFrom(QestModel.class)) {
            bundle.putSerializable("qest", (Serializable) (Object) qestModel);
        }
        return bundle;
    }
}
