package app.memorize.signin;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.QestModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;

import androidx.navigation.NavDirections;

/**
 * Navigation to the information screen, always set to submit mode rather than edit mode, with no
 * qest.
 */
public final class ActionInformation implements NavDirections {
    public final CourseModel course;

    public ActionInformation(CourseModel course) {
        this.course = course;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putBoolean("edit_profile", false);
        result.putBoolean("submit_profile", true);

        // The course is stored as a Parcelable if the type supports it, else as a Serializable; if
        // it is neither, the key is left out.
        boolean isParcelable = Parcelable.class.isAssignableFrom(CourseModel.class);
        if (isParcelable) {
            result.putParcelable("course", this.course);
        } else if (Serializable.class.isAssignableFrom(CourseModel.class)) {
            result.putSerializable("course", (Serializable) (Object) this.course);
        }

        // qest is always written as null, but only under a key whose type is parcelable or
        // serializable.
        isParcelable = Parcelable.class.isAssignableFrom(QestModel.class);
        if (isParcelable) {
            result.putParcelable("qest", (Parcelable) null);
        } else if (Serializable.class.isAssignableFrom(QestModel.class)) {
            result.putSerializable("qest", (Serializable) null);
        }

        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_information;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionInformation)) {
            return false;
        }
        ActionInformation other = (ActionInformation) obj;
        return this.course.equals(other.course);
    }

    @Override
    public final int hashCode() {
        // Depends only on the course, since the other arguments are fixed.
        return (this.course.hashCode() + 1226918) * 31;
    }

    @Override
    public final String toString() {
        return "ActionInformation(editProfile=false, submitProfile=true, course=" + this.course + ", qest=null)";
    }
}
