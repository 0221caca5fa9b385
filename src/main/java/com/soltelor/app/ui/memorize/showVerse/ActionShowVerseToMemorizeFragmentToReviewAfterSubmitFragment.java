/*
 * Carries the arguments for one navigation action toward the review-after-submit screen. The
 * constructor keeps each value in a public final field. getArguments copies them into a new Bundle
 * under fixed string keys, adding a constant empty verse_commentory entry that has no field.
 * getActionId supplies the action id that the navigation controller pairs with that Bundle. equals
 * and toString cover every field in declaration order.
 */
package com.soltelor.app.ui.memorize.showVerse;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.soltelor.app.data.models.ArchiveRowModel;
import com.soltelor.app.data.models.MemorizeShowingVerseItemModel;
import com.soltelor.app.data.models.MemorizeVerseModel;
import com.soltelor.app.data.models.VersePrimaryKeyModel;
import com.soltelor.realse.app.R;

import java.io.Serializable;
import java.util.Arrays;

import app.text.CommonUtils;

/**
 * Every field is public and final, so an instance cannot change after it is built, and callers can
 * read values directly without the Bundle.
 */
public final class ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment implements NavDirections {
    public final String verseMainText;
    public final String verseTranslation;
    public final int pageNumber;
    public final int verseIdInSura;
    public final int suraId;
    public final int verseIndex;
    public final boolean hasExamEndOfThisSession;
    public final MemorizeShowingVerseItemModel verseModel;
    public final String audioFileLocation;
    public final boolean isSubmitionPart;
    public final boolean isShowVerseIndex;
    public final int submitionPart;
    public final boolean isMultiverse;
    public final MemorizeVerseModel[] verseModelsInMultiverseMode;
    public final VersePrimaryKeyModel[] verseList;
    public final boolean isFromArchive;
    public final boolean isSpecialArchive;
    public final ArchiveRowModel archiveModel;

    /**
     * Stores each argument as given, with no null checks and no copying. The two arrays stay
     * shared with the caller, so later writes to their elements show up in getArguments, hashCode
     * and toString.
     */
    public ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment(String verseMainText, String verseTranslation, int pageNumber, int verseIdInSura, int suraId, int verseIndex, boolean hasExamEndOfThisSession, MemorizeShowingVerseItemModel verseModel, String audioFileLocation, boolean isSubmitionPart, boolean isShowVerseIndex, int submitionPart, boolean isMultiverse, MemorizeVerseModel[] verseModelsInMultiverseMode, VersePrimaryKeyModel[] verseList, boolean isFromArchive, boolean isSpecialArchive, ArchiveRowModel archiveModel) {
        this.verseMainText = verseMainText;
        this.verseTranslation = verseTranslation;
        this.pageNumber = pageNumber;
        this.verseIdInSura = verseIdInSura;
        this.suraId = suraId;
        this.verseIndex = verseIndex;
        this.hasExamEndOfThisSession = hasExamEndOfThisSession;
        this.verseModel = verseModel;
        this.audioFileLocation = audioFileLocation;
        this.isSubmitionPart = isSubmitionPart;
        this.isShowVerseIndex = isShowVerseIndex;
        this.submitionPart = submitionPart;
        this.isMultiverse = isMultiverse;
        this.verseModelsInMultiverseMode = verseModelsInMultiverseMode;
        this.verseList = verseList;
        this.isFromArchive = isFromArchive;
        this.isSpecialArchive = isSpecialArchive;
        this.archiveModel = archiveModel;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A runtime type check picks putParcelable when MemorizeShowingVerseItemModel implements
        // Parcelable, otherwise putSerializable when it implements Serializable. If it implements
        // neither, no verseModel key is written at all.
        if (Parcelable.class.isAssignableFrom(MemorizeShowingVerseItemModel.class)) {
            bundle.putParcelable("verseModel", this.verseModel);
        } else if (Serializable.class.isAssignableFrom(MemorizeShowingVerseItemModel.class)) {
            bundle.putSerializable("verseModel", (Serializable) (Object) this.verseModel);
        }
        // These key strings are the contract with the receiving screen. The first three use
        // snake_case and the rest camelCase, so renaming any of them breaks the lookup on the
        // other side.
        bundle.putString("verse_main_text", this.verseMainText);
        bundle.putString("verse_translation", this.verseTranslation);
        // verse_commentory is always an empty string because no field backs it; toString likewise
        // prints verseCommentory= with nothing after it.
        bundle.putString("verse_commentory", "");
        bundle.putInt("pageNumber", this.pageNumber);
        bundle.putString("audioFileLocation", this.audioFileLocation);
        bundle.putInt("verseIdInSura", this.verseIdInSura);
        bundle.putInt("suraId", this.suraId);
        bundle.putInt("verseIndex", this.verseIndex);
        bundle.putBoolean("hasExamEndOfThisSession", this.hasExamEndOfThisSession);
        bundle.putBoolean("isSubmitionPart", this.isSubmitionPart);
        bundle.putBoolean("isShowVerseIndex", this.isShowVerseIndex);
        bundle.putInt("submitionPart", this.submitionPart);
        bundle.putBoolean("isMultiverse", this.isMultiverse);
        // Both arrays go straight to putParcelableArray, so their elements travel as Parcelable
        // values without the type check used for the single models.
        bundle.putParcelableArray("verseModelsInMultiverseMode", this.verseModelsInMultiverseMode);
        bundle.putParcelableArray("verseList", this.verseList);
        bundle.putBoolean("isFromArchive", this.isFromArchive);
        bundle.putBoolean("isSpecialArchive", this.isSpecialArchive);
        // Uses the same Parcelable-then-Serializable choice as verseModel, so there is no
        // archiveModel key if ArchiveRowModel implements neither.
        if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class)) {
            bundle.putParcelable("archiveModel", this.archiveModel);
        } else if (Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
            bundle.putSerializable("archiveModel", (Serializable) (Object) this.archiveModel);
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        // The id comes from the generated R class; NavController uses it together with
        // getArguments to pick the destination.
        return R.id.action_showVerseToMemorizeFragment_to_reviewAfterSubmitFragment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment)) {
            return false;
        }
        ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment = (ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment) obj;
        // verseMainText and verseTranslation are dereferenced directly, so both must be non-null
        // here. The other references go through Intrinsics.areEqual, which accepts nulls and
        // otherwise calls equals. That makes the arrays compare by identity: instances holding
        // distinct arrays with equal contents are not equal.
        return this.verseMainText.equals(actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.verseMainText) && this.verseTranslation.equals(actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.verseTranslation) && this.pageNumber == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.pageNumber && this.verseIdInSura == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.verseIdInSura && this.suraId == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.suraId && this.verseIndex == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.verseIndex && this.hasExamEndOfThisSession == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.hasExamEndOfThisSession && kotlin.jvm.internal.Intrinsics.areEqual(this.verseModel, actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.verseModel) && kotlin.jvm.internal.Intrinsics.areEqual(this.audioFileLocation, actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.audioFileLocation) && this.isSubmitionPart == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.isSubmitionPart && this.isShowVerseIndex == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.isShowVerseIndex && this.submitionPart == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.submitionPart && this.isMultiverse == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.isMultiverse && kotlin.jvm.internal.Intrinsics.areEqual(this.verseModelsInMultiverseMode, actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.verseModelsInMultiverseMode) && kotlin.jvm.internal.Intrinsics.areEqual(this.verseList, actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.verseList) && this.isFromArchive == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.isFromArchive && this.isSpecialArchive == actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.isSpecialArchive && kotlin.jvm.internal.Intrinsics.areEqual(this.archiveModel, actionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment.archiveModel);
    }

    /**
     * Folds the fields in declaration order, multiplying by 31 at each step and letting int
     * overflow wrap. Booleans add 1231 for true and 1237 for false, as Boolean.hashCode does.
     * verseMainText must be non-null because its hashCode is called directly.
     */
    @Override
    public int hashCode() {
        // The constant empty commentary contributes a zero hash, hence the 31 * 31 step.
        int hashCombine = (((((CommonUtils.hashCombine(this.verseMainText.hashCode() * 31, 961, this.verseTranslation) + this.pageNumber) * 31 + this.verseIdInSura) * 31 + this.suraId) * 31 + this.verseIndex) * 31 + (this.hasExamEndOfThisSession ? 1231 : 1237)) * 31;
        MemorizeShowingVerseItemModel memorizeShowingVerseItemModel = this.verseModel;
        // A null verseModel adds 0, the same as a model whose hashCode is 0; equals still tells
        // the two apart.
        int hashCode = (hashCombine + (memorizeShowingVerseItemModel == null ? 0 : memorizeShowingVerseItemModel.hashCode())) * 31;
        String audioLocation = this.audioFileLocation;
        int flagsHash = (((((hashCode + (audioLocation != null ? audioLocation.hashCode() : 0)) * 31 + (this.isSubmitionPart ? 1231 : 1237)) * 31 + (this.isShowVerseIndex ? 1231 : 1237)) * 31 + this.submitionPart) * 31 + (this.isMultiverse ? 1231 : 1237)) * 31;
        // Arrays.hashCode hashes contents and gives 0 for null. For example, one element with
        // hashCode 5 gives 31 * 1 + 5 = 36.
        int arraysHash = (flagsHash + Arrays.hashCode(this.verseModelsInMultiverseMode)) * 31;
        int archiveFlagsHash = (((arraysHash + Arrays.hashCode(this.verseList)) * 31 + (this.isFromArchive ? 1231 : 1237)) * 31 + (this.isSpecialArchive ? 1231 : 1237)) * 31;
        ArchiveRowModel archiveRowModel = this.archiveModel;
        // The last term is added without a further multiplication by 31.
        return archiveFlagsHash + (archiveRowModel != null ? archiveRowModel.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Arrays are printed through Arrays.toString, which shows the element values, or null for
        // a null array.
        return "ActionShowVerseToMemorizeFragmentToReviewAfterSubmitFragment(verseMainText=" + this.verseMainText + ", verseTranslation=" + this.verseTranslation + ", verseCommentory=, pageNumber=" + this.pageNumber + ", verseIdInSura=" + this.verseIdInSura + ", suraId=" + this.suraId + ", verseIndex=" + this.verseIndex + ", hasExamEndOfThisSession=" + this.hasExamEndOfThisSession + ", verseModel=" + this.verseModel + ", audioFileLocation=" + this.audioFileLocation + ", isSubmitionPart=" + this.isSubmitionPart + ", isShowVerseIndex=" + this.isShowVerseIndex + ", submitionPart=" + this.submitionPart + ", isMultiverse=" + this.isMultiverse + ", verseModelsInMultiverseMode=" + Arrays.toString(this.verseModelsInMultiverseMode) + ", verseList=" + Arrays.toString(this.verseList) + ", isFromArchive=" + this.isFromArchive + ", isSpecialArchive=" + this.isSpecialArchive + ", archiveModel=" + this.archiveModel + ")";
    }
}
