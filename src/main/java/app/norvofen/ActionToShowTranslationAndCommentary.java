/*
 * Describes one navigation step to the translation and commentary screen, carrying three verse
 * texts, the verse position, an exam flag and optional archive data. getArguments writes them into
 * a Bundle and getActionId picks the navigation action. The Bundle leaves out
 * isSkipFromTranslation and audioFileLocation, so the receiver falls back to false and null for
 * those. equals, hashCode and toString treat the fields as one value, and also reflect a
 * multi-verse flag and a verse list that are always false and null.
 */
package app.norvofen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.ArchiveRowModel;
import app.text.CommonUtils;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation action to the translation and commentary screen. The string keys it writes match the
 * keys NorvoFenFragmentArgs2.fromBundle reads.
 */
public final class ActionToShowTranslationAndCommentary implements NavDirections {
    /**
     * The three strings must be non-null: equals and hashCode call methods on them directly, and
     * the receiving fromBundle rejects null values for them.
     */
    public final String verseMainText;
    public final String verseTranslation;
    public final String verseCommentory;
    public final int pageNumber;
    public final int verseIdInSura;
    public final int suraId;
    public final int verseIndex;
    public final boolean hasExamEndOfThisSession;
    public final boolean isFromArchive;
    public final boolean isSpecialArchive;
    public final ArchiveRowModel archiveModel;

    public ActionToShowTranslationAndCommentary(
            String verseMainText,
            String verseTranslation,
            String verseCommentory,
            int pageNumber,
            int verseIdInSura,
            int suraId,
            int verseIndex,
            boolean hasExamEndOfThisSession,
            boolean isFromArchive,
            boolean isSpecialArchive,
            ArchiveRowModel archiveModel) {
        this.verseMainText = verseMainText;
        this.verseTranslation = verseTranslation;
        this.verseCommentory = verseCommentory;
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
        __result.putString("verseMainText", this.verseMainText);
        // These two keys are snake-case, unlike the camel-case ones around them; the receiver
        // reads them by exactly these strings.
        __result.putString("verse_translation", this.verseTranslation);
        __result.putString("verse_commentory", this.verseCommentory);
        __result.putInt("pageNumber", this.pageNumber);
        __result.putInt("verseIdInSura", this.verseIdInSura);
        __result.putInt("suraId", this.suraId);
        __result.putInt("verseIndex", this.verseIndex);
        __result.putBoolean("hasExamEndOfThisSession", this.hasExamEndOfThisSession);
        __result.putBoolean("isMultiVerse", false);
        // The list key here is "verseModelList", and NorvoFenFragmentArgs2.fromBundle reads
        // neither it nor isMultiVerse.
        __result.putParcelableArray("verseModelList", null);
        __result.putBoolean("isFromArchive", this.isFromArchive);
        __result.putBoolean("isSpecialArchive", this.isSpecialArchive);
        // The branch is chosen by the declared type of ArchiveRowModel. A null model is still
        // stored, and if neither interface applied the key would stay unset, which the receiver
        // reads as null.
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            __result.putParcelable("archiveModel", this.archiveModel);
        } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            __result.putSerializable("archiveModel", (Serializable) (Object) this.archiveModel);
        }
        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_norvoFenFragment_to_showTranslationAndCommentaryFragment;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionToShowTranslationAndCommentary)) return false;
        ActionToShowTranslationAndCommentary that = (ActionToShowTranslationAndCommentary) object;
        // This dereferences this object's strings, so a null verseMainText here throws
        // NullPointerException; a null on the other side simply compares unequal.
        if (!this.verseMainText.equals(that.verseMainText)) return false;
        if (!this.verseTranslation.equals(that.verseTranslation)) return false;
        if (!this.verseCommentory.equals(that.verseCommentory)) return false;
        if (this.pageNumber != that.pageNumber) return false;
        if (this.verseIdInSura != that.verseIdInSura) return false;
        if (this.suraId != that.suraId) return false;
        if (this.verseIndex != that.verseIndex) return false;
        if (this.hasExamEndOfThisSession != that.hasExamEndOfThisSession) return false;
        if (this.isFromArchive != that.isFromArchive) return false;
        if (this.isSpecialArchive != that.isSpecialArchive) return false;
        if (!Intrinsics.areEqual(this.archiveModel, that.archiveModel)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Seeds the chain with the hash of verseMainText times 31, folds in the translation and
        // commentary through CommonUtils.combineHash with multiplier 31, then adds pageNumber as
        // the next term.
        int hash = CommonUtils.combineHash(CommonUtils.combineHash(verseMainText.hashCode() * 31, 31, verseTranslation), 31, verseCommentory) + pageNumber;
        hash = hash * 31 + verseIdInSura;
        hash = hash * 31 + suraId;
        hash = hash * 31 + verseIndex;
        hash = hash * 31 + (hasExamEndOfThisSession ? 1231 : 1237);
        // isMultiVerse is always false and the verse list always null (hash 0)
        hash = hash * 31 + 1237;
        // 961 = 31 × 31 folds in the null verse list's hash of 0 as its own step, just as
        // ActionToEndMemorizeSession does.
        hash = hash * 961 + (isFromArchive ? 1231 : 1237);
        hash = hash * 31 + (isSpecialArchive ? 1231 : 1237);
        hash = hash * 31 + (archiveModel == null ? 0 : archiveModel.hashCode());
        return hash;
    }

    @Override
    public String toString() {
        // The null list prints as "null" via Arrays.toString.
        return "ActionNorvoFenFragmentToShowTranslationAndCommentaryFragment(verseMainText=" + verseMainText
                + ", verseTranslation=" + verseTranslation + ", verseCommentory=" + verseCommentory
                + ", pageNumber=" + pageNumber + ", verseIdInSura=" + verseIdInSura
                + ", suraId=" + suraId + ", verseIndex=" + verseIndex
                + ", hasExamEndOfThisSession=" + hasExamEndOfThisSession
                + ", isMultiVerse=false, verseModelList=" + Arrays.toString((Object[]) null) + ", isFromArchive="
                + isFromArchive + ", isSpecialArchive=" + isSpecialArchive + ", archiveModel=" + archiveModel + ")";
    }
}
