/*
 * Carries the arguments of one navigation action from the translation-and-commentary screen to the
 * end-of-session bottom sheet. The constructor stores ten values, getArguments copies them into a
 * Bundle under fixed keys, and getActionId names the action, and NavController.navigate reads
 * both. equals, hashCode and toString follow a value-class pattern over the same ten fields.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

public final class ShowTranslationToEndSessionAction implements NavDirections {

    public final int pageNumber;
    public final int verseIdInSura;
    public final int suraId;
    public final int verseIndex;
    public final boolean hasExamEndOfThisSession;
    public final boolean isMultiVerse;
    /**
     * Null when built for a single verse, as LambdaRunner does; Bundle accepts a null array under
     * its key.
     */
    public final MemorizeVerseModel[] verses;
    public final boolean isFromArchive;
    public final boolean isSpecialArchive;
    public final ArchiveRowModel archiveRow;

    public ShowTranslationToEndSessionAction(
            int pageNumber,
            int verseIdInSura,
            int suraId,
            int verseIndex,
            boolean hasExamEndOfThisSession,
            boolean isMultiVerse,
            MemorizeVerseModel[] verses,
            boolean isFromArchive,
            boolean isSpecialArchive,
            ArchiveRowModel archiveRow) {

        this.pageNumber = pageNumber;
        this.verseIdInSura = verseIdInSura;
        this.suraId = suraId;
        this.verseIndex = verseIndex;
        this.hasExamEndOfThisSession = hasExamEndOfThisSession;
        this.isMultiVerse = isMultiVerse;
        this.verses = verses;
        this.isFromArchive = isFromArchive;
        this.isSpecialArchive = isSpecialArchive;
        this.archiveRow = archiveRow;
    }

    @Override
    public Bundle getArguments() {
        // These string keys must match the keys the receiving side looks up, including the
        // spelling "vesreModel"; toString reuses the same spellings.
        Bundle bundle = new Bundle();
        bundle.putInt("pageNumber", pageNumber);
        bundle.putInt("verseIdInSura", verseIdInSura);
        bundle.putInt("suraId", suraId);
        bundle.putInt("verseIndex", verseIndex);
        bundle.putBoolean("hasExamEndOfThisSession", hasExamEndOfThisSession);
        bundle.putBoolean("isMultiVerse", isMultiVerse);
        bundle.putParcelableArray("vesreModel", verses);
        bundle.putBoolean("isFromArchive", isFromArchive);
        bundle.putBoolean("isSpecialArchive", isSpecialArchive);

        // Handle ArchiveModel — Parcelable preferred, then Serializable fallback
        Class<ArchiveRowModel> archiveClass = ArchiveRowModel.class;
        // The check is made on the fixed class ArchiveRowModel.class, not on the runtime value, so
        // every call takes the same branch. A null archiveRow is stored as null either way, and if
        // the class is neither Parcelable nor Serializable no archiveModel key is written at all.
        if (Parcelable.class.isAssignableFrom(archiveClass)) {
            bundle.putParcelable("archiveModel", (Parcelable) archiveRow);
        } else if (Serializable.class.isAssignableFrom(archiveClass)) {
            bundle.putSerializable("archiveModel", (Serializable) (Object) archiveRow);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // Generated id of the navigation action; navigate pairs it with the bundle above.
        return R.id.action_showTranslationAndCommentaryFragment_to_endMemorizeSessionBottomSheetFragment2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ShowTranslationToEndSessionAction)) return false;
        ShowTranslationToEndSessionAction other = (ShowTranslationToEndSessionAction) obj;
        // Fields are compared in declaration order, and the first difference returns false.
        if (pageNumber != other.pageNumber) return false;
        if (verseIdInSura != other.verseIdInSura) return false;
        if (suraId != other.suraId) return false;
        if (verseIndex != other.verseIndex) return false;
        if (hasExamEndOfThisSession != other.hasExamEndOfThisSession) return false;
        if (isMultiVerse != other.isMultiVerse) return false;
        if (!Intrinsics.areEqual(verses, other.verses)) return false;
        if (isFromArchive != other.isFromArchive) return false;
        if (isSpecialArchive != other.isSpecialArchive) return false;
        if (!Intrinsics.areEqual(archiveRow, other.archiveRow)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31; booleans add 1231 or 1237, the values
        // Boolean.hashCode uses, and a null verses or archiveRow adds 0. For example, pageNumber 2
        // and verseIdInSura 3 give 31*2+3 = 65 after the second step.
        int result = pageNumber;
        result = 31 * result + verseIdInSura;
        result = 31 * result + suraId;
        result = 31 * result + verseIndex;
        result = 31 * result + (hasExamEndOfThisSession ? 1231 : 1237);
        result = 31 * result + (isMultiVerse ? 1231 : 1237);
        result = 31 * result + (verses == null ? 0 : Arrays.hashCode(verses));
        result = 31 * result + (isFromArchive ? 1231 : 1237);
        result = 31 * result + (isSpecialArchive ? 1231 : 1237);
        result = 31 * result + (archiveRow != null ? archiveRow.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label uses the generated action name and the bundle key spellings (vesreModel,
        // archiveModel) rather than the field names.
        return "ActionShowTranslationAndCommentaryFragmentToEndMemorizeSessionBottomSheetFragment2("
                + "pageNumber=" + pageNumber
                + ", verseIdInSura=" + verseIdInSura
                + ", suraId=" + suraId
                + ", verseIndex=" + verseIndex
                + ", hasExamEndOfThisSession=" + hasExamEndOfThisSession
                + ", isMultiVerse=" + isMultiVerse
                + ", vesreModel=" + Arrays.toString(verses)
                + ", isFromArchive=" + isFromArchive
                + ", isSpecialArchive=" + isSpecialArchive
                + ", archiveModel=" + archiveRow
                + ")";
    }
}
