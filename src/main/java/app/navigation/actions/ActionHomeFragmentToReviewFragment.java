/*
 * Navigation request from home to the review screen that carries a verse array and two
 * caller-chosen review flags. It also sends fixed values: isFromArchive false, isFromNotification
 * false and courseID -1. equals compares the three stored values, while hashCode and toString also
 * include the fixed entries in the same key order as getArguments.
 */
package app.navigation.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.realse.app.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeFragmentToReviewFragment implements NavDirections {

    public final VersePrimaryKeyModel[] verses;

    public final boolean isSecondReview;

    public final boolean isFourPageReview;

    public ActionHomeFragmentToReviewFragment(final VersePrimaryKeyModel[] verses,
                                              final boolean isSecondReview,
                                              final boolean isFourPageReview) {
        // The array is kept by reference, so edits to its elements after construction appear in
        // later getArguments, hashCode and toString results.
        this.verses = verses;
        this.isSecondReview = isSecondReview;
        this.isFourPageReview = isFourPageReview;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_reviewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putParcelableArray("verseList", (Parcelable[]) this.verses);
        __result.putBoolean("isSecondReview", this.isSecondReview);
        __result.putBoolean("isFourPageReview", this.isFourPageReview);
        __result.putBoolean("isFromArchive", false);
        __result.putBoolean("isFromNotification", false);
        // This route always sends courseID -1, whereas the archive route to the same screen passes
        // the caller's course id.
        __result.putInt("courseID", -1);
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
        ActionHomeFragmentToReviewFragment that = (ActionHomeFragmentToReviewFragment) object;
        // Object.equals on arrays is identity. Two instances built from separate arrays with equal
        // elements are therefore not equal, even though Arrays.hashCode gives them the same hash.
        if (!Intrinsics.areEqual(this.verses, that.verses)) {
            return false;
        }
        if (this.isSecondReview != that.isSecondReview) {
            return false;
        }
        //noinspection SimplifiableIfStatement
        if (this.isFourPageReview != that.isFourPageReview) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false
        int result = Arrays.hashCode(verses);
        result = 31 * result + (isSecondReview ? 1231 : 1237);
        result = 31 * result + (isFourPageReview ? 1231 : 1237);
        result = 31 * result + 1237;
        result = 31 * result + 1237;
        // Example: null verses with both flags false go 0, 1237, 39584, 1228341, 38079808, and
        // finally 1180474047 after adding -1.
        result = 31 * result + -1;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionHomeFragmentToReviewFragment(");
        builder.append("verseList=");
        builder.append(Arrays.toString(verses));
        builder.append(", ");
        builder.append("isSecondReview=");
        builder.append(isSecondReview);
        builder.append(", ");
        builder.append("isFourPageReview=");
        builder.append(isFourPageReview);
        builder.append(", ");
        builder.append("isFromArchive=");
        builder.append(false);
        builder.append(", ");
        builder.append("isFromNotification=");
        builder.append(false);
        builder.append(", ");
        builder.append("courseID=");
        builder.append(-1);
        builder.append(")");
        return builder.toString();
    }
}
