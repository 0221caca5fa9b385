/*
 * Navigation directions from the review-after-submit screen to the show-verse-to-memorize screen.
 * getArguments writes the six fields plus a constant isFromArchivePage of false, and stores
 * archiveModel as a Parcelable or a Serializable according to a run-time check of its class.
 * getActionId names the navigation action. equals, hashCode and toString are built from the same
 * fields.
 */
package app.review.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ReviewToShowVerseAction implements NavDirections {
    public final VersePrimaryKeyModel[] verseList;
    public final int submittedPart;
    public final boolean canSubmit;
    public final boolean fromArchive;
    public final boolean specialArchive;
    public final ArchiveRowModel archiveModel;

    /**
     * The verse list is the third constructor argument but the first field, so callers must follow
     * this parameter order.
     */
    public ReviewToShowVerseAction(int submittedPart,
                                   boolean canSubmit,
                                   VersePrimaryKeyModel[] verseVersePrimaryKeyModels,
                                   boolean fromArchive,
                                   boolean specialArchive,
                                   ArchiveRowModel archiveRowModel) {
        this.submittedPart = submittedPart;
        this.canSubmit = canSubmit;
        this.verseList = verseVersePrimaryKeyModels;
        this.fromArchive = fromArchive;
        this.specialArchive = specialArchive;
        this.archiveModel = archiveRowModel;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putInt("submittedPart", this.submittedPart);
        bundle.putBoolean("canSubmit", this.canSubmit);
        // The array cast needs VersePrimaryKeyModel elements to be Parcelable. A null list is
        // stored as a null entry.
        bundle.putParcelableArray("verseList", (Parcelable[]) this.verseList);
        bundle.putBoolean("isFromArchive", this.fromArchive);
        bundle.putBoolean("isFromArchivePage", false);
        bundle.putBoolean("isSpecialArchive", this.specialArchive);
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            bundle.putParcelable("archiveModel", (Parcelable) this.archiveModel);
        } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            // Casting through Object lets the compiler accept the cast to Serializable whatever
            // ArchiveRowModel's declared type is.
            bundle.putSerializable("archiveModel", (Serializable) (Object) this.archiveModel);
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_reviewAfterSubmitFragment_to_showVerseToMemorizeFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ReviewToShowVerseAction) {
            ReviewToShowVerseAction action = (ReviewToShowVerseAction) other;
            if (this.submittedPart != action.submittedPart) return false;
            if (this.canSubmit != action.canSubmit) return false;
            // For arrays, Intrinsics.areEqual falls back to Object.equals, which is identity. So
            // only the same array instance matches, and because that instance has one content
            // hash, equal actions still get equal hashes.
            if (!Intrinsics.areEqual(this.verseList, action.verseList)) return false;
            if (this.fromArchive != action.fromArchive) return false;
            if (this.specialArchive != action.specialArchive) return false;
            if (!Intrinsics.areEqual(this.archiveModel, action.archiveModel)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.submittedPart;
        result = 31 * result + (this.canSubmit ? 1231 : 1237);
        VersePrimaryKeyModel[] versePrimaryKeyModels = this.verseList;
        // A null list contributes 0. Otherwise the list is hashed by content with Arrays.hashCode.
        result = 31 * result + (versePrimaryKeyModels == null ? 0 : java.util.Arrays.hashCode(versePrimaryKeyModels));
        result = 31 * result + (this.fromArchive ? 1231 : 1237);
        // 1237, Java's Boolean hash for false, fills the slot of the constant isFromArchivePage.
        result = 31 * result + 1237;
        result = 31 * result + (this.specialArchive ? 1231 : 1237);
        ArchiveRowModel archiveRowModel = this.archiveModel;

        result = 31 * result + (archiveRowModel != null ? archiveRowModel.hashCode() : 0);

        return result;
    }

    @Override
    public final String toString() {
        // Arrays.toString prints each element of the verse list instead of the array's identity.
        return "ActionReviewAfterSubmitFragmentToShowVerseToMemorizeFragment(submittedPart=" + this.submittedPart + ", canSubmit=" + this.canSubmit + ", verseList=" + Arrays.toString(this.verseList) + ", isFromArchive=" + this.fromArchive + ", isFromArchivePage=" + false + ", isSpecialArchive=" + this.specialArchive + ", archiveModel=" + this.archiveModel + ')';
    }
}
