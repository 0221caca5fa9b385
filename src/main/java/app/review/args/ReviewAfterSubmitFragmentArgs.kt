/*
 * Holds the arguments for a navigation destination and rebuilds them from a Bundle. fromBundle
 * reads each key in turn. The required keys are verse_main_text, verse_translation,
 * verse_commentory, pageNumber, verseIdInSura, suraId, verseIndex and hasExamEndOfThisSession, and
 * each throws IllegalArgumentException when absent. The optional keys fall back to null or to
 * fixed defaults. Key names mix snake_case and camelCase, so whatever writes the bundle must use
 * these exact strings. The values are then passed positionally to the constructor, whose parameter
 * order differs from the order in which they are read.
 */
package app.review.args

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.MemorizeShowingVerseItemModel
import com.soltelor.app.data.models.MemorizeVerseModel
import com.soltelor.app.data.models.VersePrimaryKeyModel
import java.io.Serializable

/**
 * As a data class, equals and hashCode compare the two Array properties by reference, so two
 * instances match only when they share the same array objects, not merely equal contents.
 */
data class ReviewAfterSubmitFragmentArgs(
    val verseMainText: String,
    val verseTranslation: String,
    val verseCommentory: String,
    val pageNumber: Int,
    val verseIdInSura: Int,
    val suraId: Int,
    val verseIndex: Int,
    val hasExamEndOfThisSession: Boolean,
    val verseModel: MemorizeShowingVerseItemModel?,
    val audioFileLocation: String?,
    val isSubmitionPart: Boolean,
    val isShowVerseIndex: Boolean,
    val submitionPart: Int,
    val isMultiverse: Boolean,
    val verseModelsInMultiverseMode: Array<MemorizeVerseModel>?,
    val verseList: Array<VersePrimaryKeyModel>?,
    val isFromArchive: Boolean,
    val isSpecialArchive: Boolean,
    val archiveModel: ArchiveRowModel?
) : NavArgs {
    /**
     * Holds the only factory; nothing here writes a Bundle back from an instance.
     */
    companion object {
        /**
         * Exposes fromBundle as a static method to Java callers, so they can call it on the class
         * without going through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReviewAfterSubmitFragmentArgs {
            val tmpVerseModel: MemorizeShowingVerseItemModel?
            bundle.setClassLoader(ReviewAfterSubmitFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("verseModel")) {
                // This check depends only on the model class, not on the bundle, so it gives the
                // same answer on every call; if it fails, any bundle holding the key throws, even
                // when the stored value is null.
                if (Parcelable::class.java.isAssignableFrom(MemorizeShowingVerseItemModel::class.java) || Serializable::class.java.isAssignableFrom(MemorizeShowingVerseItemModel::class.java)) {
                    // Bundle.get returns whatever was stored under the key; a stored null becomes
                    // null, while a value of another type throws ClassCastException at this cast.
                    tmpVerseModel = bundle.get("verseModel") as MemorizeShowingVerseItemModel?
                } else {
                    throw UnsupportedOperationException(
                        "${MemorizeShowingVerseItemModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                tmpVerseModel = null
            }
            val tmpVerseMainText: String
            if (bundle.containsKey("verse_main_text")) {
                // A key that is present but holds null is rejected here, with a different message
                // from the missing-key case below.
                tmpVerseMainText = bundle.getString("verse_main_text")
                    ?: throw IllegalArgumentException("Argument \"verse_main_text\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"verse_main_text\" is missing and does not have an android:defaultValue")
            }
            val tmpVerseTranslation: String
            if (bundle.containsKey("verse_translation")) {
                tmpVerseTranslation = bundle.getString("verse_translation")
                    ?: throw IllegalArgumentException("Argument \"verse_translation\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"verse_translation\" is missing and does not have an android:defaultValue")
            }
            val tmpVerseCommentory: String
            if (bundle.containsKey("verse_commentory")) {
                tmpVerseCommentory = bundle.getString("verse_commentory")
                    ?: throw IllegalArgumentException("Argument \"verse_commentory\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"verse_commentory\" is missing and does not have an android:defaultValue")
            }
            val tmpPageNumber: Int
            if (bundle.containsKey("pageNumber")) {
                // A present key holding a non-int value does not throw; Bundle.getInt falls back
                // to 0 instead.
                tmpPageNumber = bundle.getInt("pageNumber")
            } else {
                throw IllegalArgumentException("Required argument \"pageNumber\" is missing and does not have an android:defaultValue")
            }
            val tmpAudioFileLocation: String?
            if (bundle.containsKey("audioFileLocation")) {
                // Unlike the three required strings, a present key holding null is accepted and
                // stays null.
                tmpAudioFileLocation = bundle.getString("audioFileLocation")
            } else {
                tmpAudioFileLocation = null
            }
            val tmpVerseIdInSura: Int
            if (bundle.containsKey("verseIdInSura")) {
                tmpVerseIdInSura = bundle.getInt("verseIdInSura")
            } else {
                throw IllegalArgumentException("Required argument \"verseIdInSura\" is missing and does not have an android:defaultValue")
            }
            val tmpSuraId: Int
            if (bundle.containsKey("suraId")) {
                tmpSuraId = bundle.getInt("suraId")
            } else {
                throw IllegalArgumentException("Required argument \"suraId\" is missing and does not have an android:defaultValue")
            }
            val tmpVerseIndex: Int
            if (bundle.containsKey("verseIndex")) {
                tmpVerseIndex = bundle.getInt("verseIndex")
            } else {
                throw IllegalArgumentException("Required argument \"verseIndex\" is missing and does not have an android:defaultValue")
            }
            val tmpHasExamEndOfThisSession: Boolean
            if (bundle.containsKey("hasExamEndOfThisSession")) {
                tmpHasExamEndOfThisSession = bundle.getBoolean("hasExamEndOfThisSession")
            } else {
                throw IllegalArgumentException("Required argument \"hasExamEndOfThisSession\" is missing and does not have an android:defaultValue")
            }
            val tmpIsSubmitionPart: Boolean
            if (bundle.containsKey("isSubmitionPart")) {
                tmpIsSubmitionPart = bundle.getBoolean("isSubmitionPart")
            } else {
                // Each optional boolean defaults to false when absent, except isShowVerseIndex
                // below.
                tmpIsSubmitionPart = false
            }
            val tmpIsShowVerseIndex: Boolean
            if (bundle.containsKey("isShowVerseIndex")) {
                tmpIsShowVerseIndex = bundle.getBoolean("isShowVerseIndex")
            } else {
                // The only optional flag that defaults to true, so omitting the key turns the
                // feature on rather than off.
                tmpIsShowVerseIndex = true
            }
            val tmpSubmitionPart: Int
            if (bundle.containsKey("submitionPart")) {
                tmpSubmitionPart = bundle.getInt("submitionPart")
            } else {
                // The only optional int; when the key is absent it becomes -1 rather than causing
                // an exception.
                tmpSubmitionPart = -1
            }
            val tmpIsMultiverse: Boolean
            if (bundle.containsKey("isMultiverse")) {
                tmpIsMultiverse = bundle.getBoolean("isMultiverse")
            } else {
                tmpIsMultiverse = false
            }
            val tmpVerseModelsInMultiverseMode: Array<MemorizeVerseModel>?
            if (bundle.containsKey("verseModelsInMultiverseMode")) {
                // getParcelableArray returns an Array<Parcelable>, so each element is cast and
                // copied into a new typed array; for example, three stored items give a new array
                // of three. A stored null gives null, and an element of another type throws
                // ClassCastException.
                tmpVerseModelsInMultiverseMode = bundle.getParcelableArray("verseModelsInMultiverseMode")?.map {
                    it as MemorizeVerseModel
                }?.toTypedArray()
            } else {
                tmpVerseModelsInMultiverseMode = null
            }
            val tmpVerseList: Array<VersePrimaryKeyModel>?
            if (bundle.containsKey("verseList")) {
                // Same conversion as the multiverse array: a null stored array yields null, and
                // each element must be a VersePrimaryKeyModel.
                tmpVerseList = bundle.getParcelableArray("verseList")?.map {
                    it as VersePrimaryKeyModel
                }?.toTypedArray()
            } else {
                tmpVerseList = null
            }
            val tmpIsFromArchive: Boolean
            if (bundle.containsKey("isFromArchive")) {
                tmpIsFromArchive = bundle.getBoolean("isFromArchive")
            } else {
                tmpIsFromArchive = false
            }
            val tmpIsSpecialArchive: Boolean
            if (bundle.containsKey("isSpecialArchive")) {
                tmpIsSpecialArchive = bundle.getBoolean("isSpecialArchive")
            } else {
                tmpIsSpecialArchive = false
            }
            val tmpArchiveModel: ArchiveRowModel?
            if (bundle.containsKey("archiveModel")) {
                // Same class-level check as for verseModel; it is decided by ArchiveRowModel's
                // interfaces, not by the stored value.
                if (Parcelable::class.java.isAssignableFrom(ArchiveRowModel::class.java) || Serializable::class.java.isAssignableFrom(ArchiveRowModel::class.java)) {
                    // A null stored under the key yields null, and a value of another type throws
                    // ClassCastException.
                    tmpArchiveModel = bundle.get("archiveModel") as ArchiveRowModel?
                } else {
                    throw UnsupportedOperationException(
                        "${ArchiveRowModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                tmpArchiveModel = null
            }
            // The arguments are positional and follow the constructor order, not the read order:
            // verseModel is read first but passed ninth, and audioFileLocation is passed tenth. A
            // new field needs both a read block above and an argument in the matching position
            // here.
            return ReviewAfterSubmitFragmentArgs(
                tmpVerseMainText,
                tmpVerseTranslation,
                tmpVerseCommentory,
                tmpPageNumber,
                tmpVerseIdInSura,
                tmpSuraId,
                tmpVerseIndex,
                tmpHasExamEndOfThisSession,
                tmpVerseModel,
                tmpAudioFileLocation,
                tmpIsSubmitionPart,
                tmpIsShowVerseIndex,
                tmpSubmitionPart,
                tmpIsMultiverse,
                tmpVerseModelsInMultiverseMode,
                tmpVerseList,
                tmpIsFromArchive,
                tmpIsSpecialArchive,
                tmpArchiveModel
            )
        }
    }
}
