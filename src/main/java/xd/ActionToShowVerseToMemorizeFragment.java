/*
 * Navigation directions to the verse-memorizing screen with every argument at its default. The
 * part is -1, all flags are false, and the verse list and archive model are null. Equality,
 * hashing and text form are built from the same constants, so every instance matches every other.
 */
package xd;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import androidx.navigation.NavDirections;

public final class ActionToShowVerseToMemorizeFragment implements NavDirections {
    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        // Keys written here must match the destination's argument names, since the receiving side
        // reads them back by these strings.
        Bundle bundle = new Bundle();
        bundle.putInt("submittedPart", -1);
        bundle.putBoolean("canSubmit", false);
        bundle.putParcelableArray("verseList", null);
        bundle.putBoolean("isFromArchive", false);
        bundle.putBoolean("isFromArchivePage", false);
        bundle.putBoolean("isSpecialArchive", false);
        // Picks the Bundle put method from the model's type. If ArchiveRowModel is neither
        // Parcelable nor Serializable, the archiveModel key is not written at all.
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            bundle.putParcelable("archiveModel", null);
        } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            bundle.putSerializable("archiveModel", null);
        }
        return bundle;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_haveAlreadyCourseBottomSheetFragment_to_showVerseToMemorizeFragment;
    }

    public final boolean equals(Object obj) {
        // Any two instances compare equal, because none of the arguments vary.
        return this == obj || obj instanceof ActionToShowVerseToMemorizeFragment;
    }

    public final int hashCode() {
        // A constant for every instance: Arrays.hashCode of a null array is 0 and each false flag
        // adds 1237, folded with repeated multiplication by 31.
        return (Boolean.hashCode(false) + ((Boolean.hashCode(false) + ((Boolean.hashCode(false) + ((Arrays.hashCode((Object[]) null) + ((Boolean.hashCode(false) + (Integer.hashCode(-1) * 31)) * 31)) * 31)) * 31)) * 31)) * 31;
    }

    public final String toString() {
        // Arrays.toString on a null array yields "null", so the text reads verseList=null.
        return "ActionHaveAlreadyCourseBottomSheetFragmentToShowVerseToMemorizeFragment(submittedPart=-1, canSubmit=false, verseList=" + Arrays.toString((Object[]) null) + ", isFromArchive=false, isFromArchivePage=false, isSpecialArchive=false, archiveModel=null)";
    }
}
