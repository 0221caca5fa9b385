/*
 * Navigation request from home to the memorize screen that carries only a verse array. Every other
 * argument is fixed: submittedPart -1, canSubmit false, the three archive flags false and a null
 * archiveModel. equals depends only on the array reference, while hashCode and toString also fold
 * in the fixed entries.
 */
package app.navigation.actions;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionHomeFragmentToShowVerseToMemorizeFragment implements NavDirections {

    public final VersePrimaryKeyModel[] verses;

    public ActionHomeFragmentToShowVerseToMemorizeFragment(final VersePrimaryKeyModel[] verses) {
        this.verses = verses;
    }

    @Override
    public int getActionId() {
        return R.id.action_homeFragment_to_showVerseToMemorizeFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putInt("submittedPart", -1);
        __result.putBoolean("canSubmit", false);
        // The caller's array goes in as is, so a null array becomes a null verseList entry.
        __result.putParcelableArray("verseList", (Parcelable[]) this.verses);
        __result.putBoolean("isFromArchive", false);
        __result.putBoolean("isFromArchivePage", false);
        __result.putBoolean("isSpecialArchive", false);
        // The null archiveModel is written as Parcelable or Serializable depending on the model
        // class, and is left out when the class implements neither.
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            __result.putParcelable("archiveModel", null);
        } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            __result.putSerializable("archiveModel", null);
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
        ActionHomeFragmentToShowVerseToMemorizeFragment that = (ActionHomeFragmentToShowVerseToMemorizeFragment) object;
        //noinspection SimplifiableIfStatement
        if (!Intrinsics.areEqual(this.verses, that.verses)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // submittedPart is fixed at -1, the flags at false (1237), archiveModel at null (0)
        int result = -1;
        result = 31 * result + 1237;
        // The verse list sits third in the hash, after submittedPart and canSubmit, matching the
        // Bundle key order. For a null array the steps go -1, 1206, then 37386 before the three
        // false flags.
        result = 31 * result + Arrays.hashCode(this.verses);
        result = 31 * result + 1237;
        result = 31 * result + 1237;
        result = 31 * result + 1237;
        // The null archiveModel adds 0, so this last step only multiplies by 31.
        result = 31 * result;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ActionHomeFragmentToShowVerseToMemorizeFragment(");
        builder.append("submittedPart=");
        builder.append(-1);
        builder.append(", ");
        builder.append("canSubmit=");
        builder.append(false);
        builder.append(", ");
        builder.append("verseList=");
        builder.append(Arrays.toString(this.verses));
        builder.append(", ");
        builder.append("isFromArchive=");
        builder.append(false);
        builder.append(", ");
        builder.append("isFromArchivePage=");
        builder.append(false);
        builder.append(", ");
        builder.append("isSpecialArchive=");
        builder.append(false);
        builder.append(", ");
        builder.append("archiveModel=");
        builder.append((Object) null);
        builder.append(")");
        return builder.toString();
    }
}
