/*
 * Builds the navigation request from the archive screen to the review screen. It passes a verse
 * array and a course id, plus four flags fixed for this route: isFromArchive true and the other
 * three false. equals compares only the two stored values. hashCode and toString also fold in the
 * fixed flags, in the same key order that getArguments writes them.
 */
package app.navigation.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.realse.app.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public class ActionArchiveFragmentToReviewFragment implements NavDirections {

    public final VersePrimaryKeyModel[] verses;

    public final int courseId;

    public ActionArchiveFragmentToReviewFragment(final VersePrimaryKeyModel[] verses,
                                                 final int courseId) {
        // The caller's array is kept by reference, so later writes to its elements change what
        // getArguments, hashCode and toString see.
        this.verses = verses;
        this.courseId = courseId;
    }

    @Override
    public int getActionId() {
        return R.id.action_archiveFragment_to_reviewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putParcelableArray("verseList", (Parcelable[]) this.verses);
        __result.putBoolean("isSecondReview", false);
        __result.putBoolean("isFourPageReview", false);
        __result.putBoolean("isFromArchive", true);
        __result.putBoolean("isFromNotification", false);
        __result.putInt("courseID", this.courseId);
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
        ActionArchiveFragmentToReviewFragment that = (ActionArchiveFragmentToReviewFragment) object;
        // Intrinsics.areEqual falls back to Object.equals, which for arrays is identity. Two
        // instances therefore match only when they hold the same array object or both hold null,
        // not merely equal contents.
        if (!Intrinsics.areEqual(this.verses, that.verses)) {
            return false;
        }
        if (this.courseId != that.courseId) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = Arrays.hashCode(verses);
        // Fixed flags isSecondReview, isFourPageReview, isFromArchive, isFromNotification
        // hashed as Boolean (1231 for true, 1237 for false)
        result = 31 * result + 1237;
        result = 31 * result + 1237;
        result = 31 * result + 1231;
        result = 31 * result + 1237;
        // Example: null verses and courseId 5 hash to 1180468287. Arrays.hashCode(null) is 0, the
        // fixed flag steps reach 38079622, and 31 * 38079622 + 5 gives the result.
        result = 31 * result + courseId;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionArchiveFragmentToReviewFragment(");
        builder.append("verseList=");
        builder.append(Arrays.toString(verses));
        builder.append(", ");
        builder.append("isSecondReview=");
        builder.append(false);
        builder.append(", ");
        builder.append("isFourPageReview=");
        builder.append(false);
        builder.append(", ");
        builder.append("isFromArchive=");
        builder.append(true);
        builder.append(", ");
        builder.append("isFromNotification=");
        builder.append(false);
        builder.append(", ");
        builder.append("courseID=");
        builder.append(courseId);
        builder.append(")");
        return builder.toString();
    }
}
