/*
 * Navigation directions from the review-after-submit screen to the recitation screen, with each
 * argument held in a final field. getArguments copies the fields into a Bundle under fixed keys,
 * some of which differ from the field names, and always adds isSkipFromTranslation as false.
 * getActionId names the navigation action. equals and hashCode compare by value and treat both
 * arrays by content, so they stay consistent with each other.
 */
package app.review.args;

import android.os.Bundle;
import android.os.Parcelable;

import com.soltelor.app.data.database.tabels.ArQuranModel;
import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.NorvoFenModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import app.text.CommonUtils;

public final class ReviewToNorvoFenAction implements NavDirections {

    /** The verse to record and its model, under the keys the recitation screen (NorvoFenFragmentArgs) reads. */
    public final NorvoFenModel[] verses;
    public final ArQuranModel[] models;

    public final String verseMainText;
    public final String verseTranslation;
    public final String verseCommentary;
    public final int verseIdInSura;
    public final int pageNumber;
    public final int suraId;
    public final int verseIndex;
    public final boolean hasExamEndOfThisSession;
    public final String audioFileLocation;
    public final boolean isFromArchive;
    public final boolean isSpecialArchive;
    public final ArchiveRowModel archiveModel;

    /**
     * The parameter order puts pageNumber before verseIdInSura, which differs from the field
     * order, so callers must pass them in this order.
     */
    public ReviewToNorvoFenAction(
            NorvoFenModel[] verses, ArQuranModel[] models,
            String verseMainText,
            String verseTranslation,
            String verseCommentary,
            int pageNumber,
            int verseIdInSura,
            int suraId,
            int verseIndex,
            boolean hasExamEndOfThisSession,
            String audioFileLocation,
            boolean isFromArchive,
            boolean isSpecialArchive,
            ArchiveRowModel archiveModel) {
        this.verses = verses;
        this.models = models;
        this.verseMainText = verseMainText;
        this.verseTranslation = verseTranslation;
        this.verseCommentary = verseCommentary;
        this.pageNumber = pageNumber;
        this.verseIdInSura = verseIdInSura;
        this.suraId = suraId;
        this.verseIndex = verseIndex;
        this.hasExamEndOfThisSession = hasExamEndOfThisSession;
        this.audioFileLocation = audioFileLocation;
        this.isFromArchive = isFromArchive;
        this.isSpecialArchive = isSpecialArchive;
        this.archiveModel = archiveModel;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        bundle.putParcelableArray("verses", this.verses);
        bundle.putParcelableArray("models", this.models);
        bundle.putString("verseMainText", this.verseMainText);
        // These two keys are spelled "verse_translation" and "verse_commentory", not the field
        // names. They are the exact strings placed in the bundle and must be kept letter for
        // letter.
        bundle.putString("verse_translation", this.verseTranslation);
        bundle.putString("verse_commentory", this.verseCommentary);
        bundle.putInt("pageNumber", this.pageNumber);
        bundle.putInt("verseIdInSura", this.verseIdInSura);
        bundle.putInt("suraId", this.suraId);
        bundle.putInt("verseIndex", this.verseIndex);
        bundle.putBoolean("hasExamEndOfThisSession", this.hasExamEndOfThisSession);
        // isSkipFromTranslation has no field and is always written as false. The same constant
        // appears as 1237 in hashCode and as false in toString.
        bundle.putBoolean("isSkipFromTranslation", false);
        bundle.putString("audioFileLocation", this.audioFileLocation);
        bundle.putBoolean("isFromArchive", this.isFromArchive);
        bundle.putBoolean("isSpecialArchive", this.isSpecialArchive);

        // The branch is chosen by a run-time check of ArchiveRowModel's class. A null archiveModel
        // passes through Class.cast as null and is stored as a null entry. If the class were
        // neither Parcelable nor Serializable, the key would be missing from the bundle.
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            bundle.putParcelable("archiveModel", Parcelable.class.cast(this.archiveModel));
        } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            bundle.putSerializable("archiveModel", Serializable.class.cast(this.archiveModel));
        }

        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_reviewAfterSubmitFragment_to_norvoFenFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof ReviewToNorvoFenAction) {
            ReviewToNorvoFenAction action = (ReviewToNorvoFenAction) other;
            // Arrays.equals compares element by element, so two actions holding distinct arrays of
            // equal models are equal.
            if (!Arrays.equals(this.verses, action.verses)) return false;
            if (!Arrays.equals(this.models, action.models)) return false;
            // The three verse strings are compared with String.equals on this side, so they must
            // be non-null for equals and hashCode. audioFileLocation and archiveModel go through
            // the null-tolerant Intrinsics.areEqual.
            if (!this.verseMainText.equals(action.verseMainText)) return false;
            if (!this.verseTranslation.equals(action.verseTranslation)) return false;
            if (!this.verseCommentary.equals(action.verseCommentary)) return false;
            if (this.pageNumber != action.pageNumber) return false;
            if (this.verseIdInSura != action.verseIdInSura) return false;
            if (this.suraId != action.suraId) return false;
            if (this.verseIndex != action.verseIndex) return false;
            if (this.hasExamEndOfThisSession != action.hasExamEndOfThisSession) return false;
            if (!Intrinsics.areEqual(this.audioFileLocation, action.audioFileLocation)) return false;
            if (this.isFromArchive != action.isFromArchive) return false;
            if (this.isSpecialArchive != action.isSpecialArchive) return false;
            if (!Intrinsics.areEqual(this.archiveModel, action.archiveModel)) return false;
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from verseMainText's hash times 31, then folds in the translation and
        // commentary strings through CommonUtils.hashCombine with 31 as the multiplier.
        int result = CommonUtils.hashCombine(this.verseMainText.hashCode() * 31, 31, this.verseTranslation);
        result = CommonUtils.hashCombine(result, 31, this.verseCommentary);
        result = result + this.pageNumber;
        result = 31 * result + this.verseIdInSura;
        result = 31 * result + this.suraId;
        result = 31 * result + this.verseIndex;
        // 1231 and 1237 are Java's Boolean hash codes for true and false.
        result = 31 * result + (this.hasExamEndOfThisSession ? 1231 : 1237);
        // This adds the false hash in the slot where getArguments writes isSkipFromTranslation, so
        // it is the same for every instance.
        result = 31 * result + 1237;
        String audio = this.audioFileLocation;
        result = 31 * result + (audio == null ? 0 : audio.hashCode());
        result = 31 * result + (this.isFromArchive ? 1231 : 1237);
        result = 31 * result + (this.isSpecialArchive ? 1231 : 1237);
        ArchiveRowModel model = this.archiveModel;
        result = 31 * result + (model != null ? model.hashCode() : 0);
        // Both arrays are hashed by content, matching the Arrays.equals checks in equals, so equal
        // actions get equal hashes.
        result = 31 * result + Arrays.hashCode(this.verses);
        result = 31 * result + Arrays.hashCode(this.models);
        return result;
    }

    @Override
    public final String toString() {
        // The label is the generated direction name. The verses and models arrays are left out of
        // the text, while the constant isSkipFromTranslation is printed.
        return "ActionReviewAfterSubmitFragmentToNorvoFenFragment(" +
                "verseMainText=" + this.verseMainText + ", " +
                "verseTranslation=" + this.verseTranslation + ", " +
                "verseCommentory=" + this.verseCommentary + ", " +
                "pageNumber=" + this.pageNumber + ", " +
                "verseIdInSura=" + this.verseIdInSura + ", " +
                "suraId=" + this.suraId + ", " +
                "verseIndex=" + this.verseIndex + ", " +
                "hasExamEndOfThisSession=" + this.hasExamEndOfThisSession + ", " +
                "isSkipFromTranslation=" + false + ", " +
                "audioFileLocation=" + this.audioFileLocation + ", " +
                "isFromArchive=" + this.isFromArchive + ", " +
                "isSpecialArchive=" + this.isSpecialArchive + ", " +
                "archiveModel=" + this.archiveModel + ")";
    }
}
