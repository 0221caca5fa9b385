/*
 * Describes one navigation step to the end-of-memorize-session sheet, carrying a page, verse and
 * sura position, an exam flag and optional archive data. getArguments copies the fields into a
 * Bundle under fixed string keys, and getActionId names the navigation action to run. equals,
 * hashCode and toString give the object value semantics. All three also account for a multi-verse
 * flag and a verse array that are fixed at false and null.
 */
package app.norvofen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class ActionToEndMemorizeSession implements NavDirections {
    public final int pageNumber;
    public final int verseIdInSura;
    public final int suraId;
    public final int verseIndex;
    public final boolean hasExamEndOfThisSession;
    public final boolean isFromArchive;
    public final boolean isSpecialArchive;
    public final ArchiveRowModel archiveModel;

    public ActionToEndMemorizeSession(
            int pageNumber,
            int verseIdInSura,
            int suraId,
            int verseIndex,
            boolean hasExamEndOfThisSession,
            boolean isFromArchive,
            boolean isSpecialArchive,
            ArchiveRowModel archiveModel) {
        this.pageNumber = pageNumber;
        this.verseIdInSura = verseIdInSura;
        this.suraId = suraId;
        this.verseIndex = verseIndex;
        this.hasExamEndOfThisSession = hasExamEndOfThisSession;
        this.isFromArchive = isFromArchive;
        this.isSpecialArchive = isSpecialArchive;
        this.archiveModel = archiveModel;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        __result.putInt("pageNumber", this.pageNumber);
        __result.putInt("verseIdInSura", this.verseIdInSura);
        __result.putInt("suraId", this.suraId);
        __result.putInt("verseIndex", this.verseIndex);
        __result.putBoolean("hasExamEndOfThisSession", this.hasExamEndOfThisSession);
        // Single-verse form: the flag is always false and the array under "vesreModel" is always
        // null, so a receiver reading these keys sees no verse list; receivers must use these
        // exact key strings.
        __result.putBoolean("isMultiVerse", false);
        __result.putParcelableArray("vesreModel", null);
        __result.putBoolean("isFromArchive", this.isFromArchive);
        __result.putBoolean("isSpecialArchive", this.isSpecialArchive);
        // The branch depends on the declared class, not the instance, so the same one runs every
        // time. A null archiveModel is still stored under the key, and if the class were neither
        // Parcelable nor Serializable the key would be left out entirely.
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            __result.putParcelable("archiveModel", this.archiveModel);
        } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            // Casting through Object lets this line compile whatever the static type of
            // ArchiveRowModel is.
            __result.putSerializable("archiveModel", (Serializable) (Object) this.archiveModel);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_norvoFenFragment_to_endMemorizeSessionBottomSheetFragment2;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToEndMemorizeSession)) return false;
        ActionToEndMemorizeSession that = (ActionToEndMemorizeSession) object;
        if (this.pageNumber != that.pageNumber) return false;
        if (this.verseIdInSura != that.verseIdInSura) return false;
        if (this.suraId != that.suraId) return false;
        if (this.verseIndex != that.verseIndex) return false;
        if (this.hasExamEndOfThisSession != that.hasExamEndOfThisSession) return false;
        if (this.isFromArchive != that.isFromArchive) return false;
        if (this.isSpecialArchive != that.isSpecialArchive) return false;
        // Null-safe comparison: two null archive models count as equal.
        if (!Intrinsics.areEqual(this.archiveModel, that.archiveModel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = pageNumber;
        hash = hash * 31 + verseIdInSura;
        hash = hash * 31 + suraId;
        hash = hash * 31 + verseIndex;
        hash = hash * 31 + (hasExamEndOfThisSession ? 1231 : 1237);
        // isMultiVerse is always false and the verse array always null (hash 0)
        hash = hash * 31 + 1237;
        // 961 is 31 × 31, so this folds in one extra step that adds the null array's hash of 0:
        // hash becomes (previous × 31 + 0) × 31 plus the isFromArchive value.
        hash = hash * 961 + (isFromArchive ? 1231 : 1237);
        hash = hash * 31 + (isSpecialArchive ? 1231 : 1237);
        hash = hash * 31 + (archiveModel == null ? 0 : archiveModel.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // Arrays.toString of a null array yields the text "null", so the printed vesreModel is
        // always null.
        return "ActionNorvoFenFragmentToEndMemorizeSessionBottomSheetFragment2(pageNumber=" + pageNumber
                + ", verseIdInSura=" + verseIdInSura + ", suraId=" + suraId + ", verseIndex=" + verseIndex
                + ", hasExamEndOfThisSession=" + hasExamEndOfThisSession
                + ", isMultiVerse=false, vesreModel=" + Arrays.toString((Object[]) null) + ", isFromArchive="
                + isFromArchive + ", isSpecialArchive=" + isSpecialArchive + ", archiveModel=" + archiveModel + ")";
    }
}
