/*
 * Rebuilds a verse screen's navigation arguments from a Bundle and keeps them as one immutable
 * value. fromBundle checks each required key and throws IllegalArgumentException for the first one
 * that is missing or, for the three strings, null; optional keys fall back to false or null. The
 * keys it reads match those ActionToShowTranslationAndCommentary writes, except
 * isSkipFromTranslation and audioFileLocation, which that action never sets. It ignores the
 * isMultiVerse and verseModelList keys that action writes. equals, hashCode and toString treat all
 * thirteen fields as one value.
 */
package app.norvofen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.soltelor.app.data.models.ArchiveRowModel;
import app.text.CommonUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each field mirrors one Bundle key; three are stored under snake-case keys and the rest under
 * their own names.
 */
public final class NorvoFenFragmentArgs2 implements NavArgs {
    public final String verseMainText;
    public final String verseTranslation;
    public final String verseCommentory;
    public final int pageNumber;
    public final int verseIdInSura;
    public final int suraId;
    public final int verseIndex;
    public final boolean hasExamEndOfThisSession;
    /**
     * Optional: false when the Bundle has no such key.
     */
    public final boolean isSkipFromTranslation;
    /**
     * The only nullable string field: null both when the key is absent and when it holds null.
     */
    public final String audioFileLocation;
    public final boolean isFromArchive;
    public final boolean isSpecialArchive;
    public final ArchiveRowModel archiveModel;

    /**
     * The constructor performs no checks, so callers other than fromBundle must pass non-null
     * strings themselves; hashCode relies on verseMainText being non-null.
     */
    public NorvoFenFragmentArgs2(
            String verseMainText,
            String verseTranslation,
            String verseCommentory,
            int pageNumber,
            int verseIdInSura,
            int suraId,
            int verseIndex,
            boolean hasExamEndOfThisSession,
            boolean isSkipFromTranslation,
            String audioFileLocation,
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
        this.isSkipFromTranslation = isSkipFromTranslation;
        this.audioFileLocation = audioFileLocation;
        this.isFromArchive = isFromArchive;
        this.isSpecialArchive = isSpecialArchive;
        this.archiveModel = archiveModel;
    }

    
    public static final NorvoFenFragmentArgs2 fromBundle(Bundle bundle) {
        // The first check goes through CommonUtils.containsBundleKey and the rest through
        // bundle.containsKey; either way a false result throws before any value is read.
        if (!CommonUtils.containsBundleKey(bundle, "bundle", NorvoFenFragmentArgs2.class, "verseMainText"))
            throw new IllegalArgumentException("Required argument \"verseMainText\" is missing and does not have an android:defaultValue");
        String verseMainText = bundle.getString("verseMainText");
        if (verseMainText == null)
            throw new IllegalArgumentException("Argument \"verseMainText\" is marked as non-null but was passed a null value.");
        if (!bundle.containsKey("verse_translation"))
            throw new IllegalArgumentException("Required argument \"verse_translation\" is missing and does not have an android:defaultValue");
        String verseTranslation = bundle.getString("verse_translation");
        // A present key holding null is rejected just like a missing one, but with a different
        // message.
        if (verseTranslation == null)
            throw new IllegalArgumentException("Argument \"verse_translation\" is marked as non-null but was passed a null value.");
        if (!bundle.containsKey("verse_commentory"))
            throw new IllegalArgumentException("Required argument \"verse_commentory\" is missing and does not have an android:defaultValue");
        String verseCommentory = bundle.getString("verse_commentory");
        if (verseCommentory == null)
            throw new IllegalArgumentException("Argument \"verse_commentory\" is marked as non-null but was passed a null value.");
        if (!bundle.containsKey("pageNumber"))
            throw new IllegalArgumentException("Required argument \"pageNumber\" is missing and does not have an android:defaultValue");
        // The containsKey check before each getInt is what tells a missing key from a stored 0,
        // since getInt returns 0 in both cases.
        int pageNumber = bundle.getInt("pageNumber");
        if (!bundle.containsKey("verseIdInSura"))
            throw new IllegalArgumentException("Required argument \"verseIdInSura\" is missing and does not have an android:defaultValue");
        int verseIdInSura = bundle.getInt("verseIdInSura");
        if (!bundle.containsKey("suraId"))
            throw new IllegalArgumentException("Required argument \"suraId\" is missing and does not have an android:defaultValue");
        int suraId = bundle.getInt("suraId");
        boolean isSkipFromTranslation;
        // Optional keys default instead of throwing, so a Bundle from
        // ActionToShowTranslationAndCommentary, which lacks this key, yields false.
        if (bundle.containsKey("isSkipFromTranslation")) {
            isSkipFromTranslation = bundle.getBoolean("isSkipFromTranslation");
        } else {
            isSkipFromTranslation = false;
        }
        String audioFileLocation;
        if (bundle.containsKey("audioFileLocation")) {
            audioFileLocation = bundle.getString("audioFileLocation");
        } else {
            audioFileLocation = null;
        }
        // Required again. The order of checks only decides which missing key the exception names;
        // for example, a Bundle lacking both suraId and verseIndex reports suraId.
        if (!bundle.containsKey("verseIndex"))
            throw new IllegalArgumentException("Required argument \"verseIndex\" is missing and does not have an android:defaultValue");
        int verseIndex = bundle.getInt("verseIndex");
        if (!bundle.containsKey("hasExamEndOfThisSession"))
            throw new IllegalArgumentException("Required argument \"hasExamEndOfThisSession\" is missing and does not have an android:defaultValue");
        // Unlike the other three booleans, hasExamEndOfThisSession has no default.
        boolean hasExamEndOfThisSession = bundle.getBoolean("hasExamEndOfThisSession");
        boolean isFromArchive;
        if (bundle.containsKey("isFromArchive")) {
            isFromArchive = bundle.getBoolean("isFromArchive");
        } else {
            isFromArchive = false;
        }
        boolean isSpecialArchive;
        if (bundle.containsKey("isSpecialArchive")) {
            isSpecialArchive = bundle.getBoolean("isSpecialArchive");
        } else {
            isSpecialArchive = false;
        }
        ArchiveRowModel archiveModel;
        if (bundle.containsKey("archiveModel")) {
            // The interface test is on the declared class, so it gives the same answer on every
            // call, and the type error is raised only when the key is present. A stored null
            // yields a null archiveModel, and a stored value of another type fails the cast.
            if (Parcelable.class.isAssignableFrom(ArchiveRowModel.class) || Serializable.class.isAssignableFrom(ArchiveRowModel.class)) {
                archiveModel = (ArchiveRowModel) bundle.get("archiveModel");
            } else {
                throw new UnsupportedOperationException(ArchiveRowModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            // With no key, archive data is optional and stays null.
            archiveModel = null;
        }
        // Arguments follow the constructor order, not the order the keys were read in; verseIndex
        // and hasExamEndOfThisSession come before isSkipFromTranslation.
        return new NorvoFenFragmentArgs2(
                verseMainText,
                verseTranslation,
                verseCommentory,
                pageNumber,
                verseIdInSura,
                suraId,
                verseIndex,
                hasExamEndOfThisSession,
                isSkipFromTranslation,
                audioFileLocation,
                isFromArchive,
                isSpecialArchive,
                archiveModel);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NorvoFenFragmentArgs2)) {
            return false;
        }
        NorvoFenFragmentArgs2 other = (NorvoFenFragmentArgs2) object;
        
        
        // Intrinsics.areEqual is null-safe, so these checks need no separate null tests; two null
        // values compare equal.
        if (!Intrinsics.areEqual(this.verseMainText, other.verseMainText)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.verseTranslation, other.verseTranslation)) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.verseCommentory, other.verseCommentory)) {
            return false;
        }
        
        // Primitive fields compare with !=, in the same order as the constructor parameters.
        if (this.pageNumber != other.pageNumber) {
            return false;
        }
        
        if (this.verseIdInSura != other.verseIdInSura) {
            return false;
        }
        
        if (this.suraId != other.suraId) {
            return false;
        }
        
        if (this.verseIndex != other.verseIndex) {
            return false;
        }
        
        if (this.hasExamEndOfThisSession != other.hasExamEndOfThisSession) {
            return false;
        }
        
        if (this.isSkipFromTranslation != other.isSkipFromTranslation) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.audioFileLocation, other.audioFileLocation)) {
            return false;
        }
        
        if (this.isFromArchive != other.isFromArchive) {
            return false;
        }
        
        if (this.isSpecialArchive != other.isSpecialArchive) {
            return false;
        }
        
        if (!Intrinsics.areEqual(this.archiveModel, other.archiveModel)) {
            return false;
        }
        
        return true;
    }
    @Override
    public int hashCode() {
        // Starts from the hash of verseMainText times 31, folds in the other two strings with
        // CommonUtils.combineHash, and adds pageNumber. It then multiplies by 31 before each later
        // field. verseMainText must be non-null here.
        int result = CommonUtils.combineHash(CommonUtils.combineHash(verseMainText.hashCode() * 31, 31, verseTranslation), 31, verseCommentory) + pageNumber;
        result = 31 * result + verseIdInSura;
        result = 31 * result + suraId;
        result = 31 * result + verseIndex;
        // Booleans add 1231 for true and 1237 for false, the values Boolean.hashCode uses; for
        // example, result 10 with hasExamEndOfThisSession true becomes 310 + 1231 = 1541.
        result = 31 * result + (hasExamEndOfThisSession ? 1231 : 1237);
        result = 31 * result + (isSkipFromTranslation ? 1231 : 1237);
        // A null path adds 0, which keeps hashCode consistent with the null-safe equals.
        result = 31 * result + (audioFileLocation == null ? 0 : audioFileLocation.hashCode());
        result = 31 * result + (isFromArchive ? 1231 : 1237);
        result = 31 * result + (isSpecialArchive ? 1231 : 1237);
        result = 31 * result + (archiveModel == null ? 0 : archiveModel.hashCode());
        return result;
    }
    @Override
    public String toString() {
        // The label printed here is "NorvoFenFragmentArgs", not this class's own name.
        return "NorvoFenFragmentArgs("
                + "verseMainText=" + verseMainText
                + ", verseTranslation=" + verseTranslation
                + ", verseCommentory=" + verseCommentory
                + ", pageNumber=" + pageNumber
                + ", verseIdInSura=" + verseIdInSura
                + ", suraId=" + suraId
                + ", verseIndex=" + verseIndex
                + ", hasExamEndOfThisSession=" + hasExamEndOfThisSession
                + ", isSkipFromTranslation=" + isSkipFromTranslation
                + ", audioFileLocation=" + audioFileLocation
                + ", isFromArchive=" + isFromArchive
                + ", isSpecialArchive=" + isSpecialArchive
                + ", archiveModel=" + archiveModel
                + ")";
    }

}
