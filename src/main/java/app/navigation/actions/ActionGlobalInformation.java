/*
 * Navigation request to the information destination that carries only fixed arguments:
 * edit_profile true, submit_profile false, and null course and qest entries. The class has no
 * fields, so all instances are equal and share one hash and one string form.
 */
package app.navigation.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.CourseModel;
import com.soltelor.app.data.models.QestModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;

public final class ActionGlobalInformation implements NavDirections {

    @Override
    public int getActionId() {
        return R.id.action_global_information;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putBoolean("edit_profile", true);
        __result.putBoolean("submit_profile", false);
        // Each null model entry goes through putParcelable or putSerializable, depending on which
        // interface the model class implements. Parcelable wins if both apply, and the entry is
        // omitted when the class implements neither.
        if (Parcelable.class.isAssignableFrom(CourseModel.class)) {
            __result.putParcelable("course", null);
        } else if (Serializable.class.isAssignableFrom(CourseModel.class)) {
            __result.putSerializable("course", null);
        }
        if (Parcelable.class.isAssignableFrom(QestModel.class)) {
            __result.putParcelable("qest", null);
        } else if (Serializable.class.isAssignableFrom(QestModel.class)) {
            __result.putSerializable("qest", null);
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

        return true;
    }

    @Override
    public int hashCode() {
        // editProfile = true (1231), submitProfile = false (1237), course and qest are null (0)
        int result = 1231;
        result = 31 * result + 1237;
        // The two null models contribute 0, so these steps only multiply by 31. Worked through,
        // 1231 becomes 39398 after submitProfile and 37861478 at the end.
        result = 31 * result;
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalInformation(");
        // toString uses the names editProfile and submitProfile, while the Bundle keys are
        // edit_profile and submit_profile.
        builder.append("editProfile=");
        builder.append(true);
        builder.append(", ");
        builder.append("submitProfile=");
        builder.append(false);
        builder.append(", ");
        builder.append("course=");
        builder.append((Object) null);
        builder.append(", ");
        builder.append("qest=");
        builder.append((Object) null);
        builder.append(")");
        return builder.toString();
    }
}
