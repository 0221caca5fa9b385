/*
 * Navigation directions from the end-session sheet to the verse display screen, where only the
 * verse list varies. Every other argument is fixed: submittedPart is -1, canSubmit and the three
 * archive flags are false, and archiveModel is null. getArguments, hashCode and toString all
 * include these fixed values alongside the list.
 */
package app.memorize.endsession;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

import androidx.navigation.NavDirections;

public final class ActionToShowVerseFragment implements NavDirections {
    public final VersePrimaryKeyModel[] verseList;

    public ActionToShowVerseFragment(VersePrimaryKeyModel[] verseList) {
        this.verseList = verseList;
    }

    @Override
    public final int getActionId() {
        return R.id.action_endMemorizeSessionBottomSheetFragment2_to_showVerseToMemorizeFragment;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putInt("submittedPart", -1);
        result.putBoolean("canSubmit", false);
        // The array cast succeeds only if the runtime array type is assignable to Parcelable[];
        // otherwise it throws ClassCastException.
        result.putParcelableArray("verseList", (Parcelable[])this.verseList);
        result.putBoolean("isFromArchive", false);
        result.putBoolean("isFromArchivePage", false);
        result.putBoolean("isSpecialArchive", false);
        // The put method for archiveModel is chosen at runtime from the ArchiveRowModel type. If
        // that type is neither Parcelable nor Serializable, the key is left out of the bundle.
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            result.putParcelable("archiveModel", null);
        } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            result.putSerializable("archiveModel", null);
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ActionToShowVerseFragment)) {
                return false;
            } else {
                ActionToShowVerseFragment action = (ActionToShowVerseFragment)other;
                // Objects.equals on arrays compares references, not contents, so two instances
                // holding different arrays with equal elements are not equal.
                if (!Objects.equals(this.verseList, action.verseList)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        VersePrimaryKeyModel[] verseList = this.verseList;
        // The content hash of the list, or 0 when the list is null, is folded together with
        // constant terms for the fixed arguments.
        return ((((37386 + (verseList == null ? 0 : Arrays.hashCode(verseList))) * 31 + 1237) * 31 + 1237) * 31 + 1237) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ActionEndMemorizeSessionBottomSheetFragment2ToShowVerseToMemorizeFragment(submittedPart=-1, canSubmit=false, verseList=").append(Arrays.toString(this.verseList)).append(", isFromArchive=false, isFromArchivePage=false, isSpecialArchive=false, archiveModel=null)").toString();
    }
}
