/*
 * Rebuilds a NavArgs value from a navigation Bundle. fromBundle reads each key only when
 * containsKey reports it and otherwise falls back to a fixed default. The defaults are an empty
 * string for verseMainText, null for the other texts, the list and the archive model, -1 for every
 * Int and false for every Boolean.
 */
package app.navigation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.MemorizeVerseModel
import java.io.Serializable

/**
 * Every property is either nullable or given a default by fromBundle, so a bundle lacking any of
 * the keys still produces an instance.
 */
data class ShowTranslationAndCommentaryFragmentArgs(
    val verseMainText: String?,
    val verseTranslation: String?,
    val verseCommentory: String?,
    val pageNumber: Int,
    val verseIdInSura: Int,
    val suraId: Int,
    val verseIndex: Int,
    val hasExamEndOfThisSession: Boolean,
    val isMultiVerse: Boolean,
    val verseModelList: Array<MemorizeVerseModel>?,
    val isFromArchive: Boolean,
    val isSpecialArchive: Boolean,
    val archiveModel: ArchiveRowModel?
) : NavArgs {
    companion object {
        @Suppress("CAST_NEVER_SUCCEEDS")
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShowTranslationAndCommentaryFragmentArgs {

            // The class loader must be set before any read so that app-defined Parcelable values
            // such as MemorizeVerseModel and ArchiveRowModel can be unmarshalled.
            bundle.setClassLoader(ShowTranslationAndCommentaryFragmentArgs::class.java.classLoader)

            @Suppress("NAME_SHADOWING")
            val verseMainText : String? =
                if (bundle.containsKey("verseMainText")) {
                    // A present key holding null still yields null here; the empty-string default
                    // applies only when the key is missing entirely.
                    bundle.getString("verseMainText")
                }
                else {
                    ""
                }

            // This key and verse_commentory use snake_case, unlike every other key, so whoever
            // fills the bundle must match them exactly.
            @Suppress("NAME_SHADOWING")
            val verseTranslation : String? =
                if (bundle.containsKey("verse_translation")) {
                    bundle.getString("verse_translation")
                }
                else {
                    null
                }

            @Suppress("NAME_SHADOWING")
            val verseCommentory : String? =
                if (bundle.containsKey("verse_commentory")) {
                    bundle.getString("verse_commentory")
                }
                else {
                    null
                }

            @Suppress("NAME_SHADOWING")
            val pageNumber : Int =
                if (bundle.containsKey("pageNumber")) {
                    // -1 is used only for a missing key; a present key of another type yields
                    // getInt's default of 0 instead.
                    bundle.getInt("pageNumber")
                }
                else {
                    -1
                }

            @Suppress("NAME_SHADOWING")
            val verseIdInSura : Int =
                if (bundle.containsKey("verseIdInSura")) {
                    bundle.getInt("verseIdInSura")
                }
                else {
                    -1
                }

            @Suppress("NAME_SHADOWING")
            val suraId : Int =
                if (bundle.containsKey("suraId")) {
                    bundle.getInt("suraId")
                }
                else {
                    -1
                }

            @Suppress("NAME_SHADOWING")
            val verseIndex : Int =
                if (bundle.containsKey("verseIndex")) {
                    bundle.getInt("verseIndex")
                }
                else {
                    -1
                }

            @Suppress("NAME_SHADOWING")
            val hasExamEndOfThisSession : Boolean =
                if (bundle.containsKey("hasExamEndOfThisSession")) {
                    bundle.getBoolean("hasExamEndOfThisSession")
                }
                else {
                    false
                }

            @Suppress("NAME_SHADOWING")
            val isMultiVerse : Boolean =
                if (bundle.containsKey("isMultiVerse")) {
                    bundle.getBoolean("isMultiVerse")
                }
                else {
                    false
                }

            @Suppress("NAME_SHADOWING")
            val verseModelList : Array<MemorizeVerseModel>? =
                if (bundle.containsKey("verseModelList")) {
                    // The Parcelable array is copied element by element with a cast, so any
                    // element of another class throws ClassCastException, and a stored null array
                    // gives a null list.
                    bundle.getParcelableArray("verseModelList")?.map { it as MemorizeVerseModel }?.toTypedArray()
                }
                else {
                    null
                }

            @Suppress("NAME_SHADOWING")
            val isFromArchive : Boolean =
                if (bundle.containsKey("isFromArchive")) {
                    bundle.getBoolean("isFromArchive")
                }
                else {
                    false
                }

            @Suppress("NAME_SHADOWING")
            val isSpecialArchive : Boolean =
                if (bundle.containsKey("isSpecialArchive")) {
                    bundle.getBoolean("isSpecialArchive")
                }
                else {
                    false
                }

            @Suppress("NAME_SHADOWING")
            val archiveModel : ArchiveRowModel? =
                if (bundle.containsKey("archiveModel")) {
                    // The type check runs at runtime and passes whenever ArchiveRowModel
                    // implements either interface, so the exception branch fires only if that
                    // class implements neither.
                    if (Parcelable::class.java.isAssignableFrom(ArchiveRowModel::class.java) || Serializable::class.java.isAssignableFrom(
                            ArchiveRowModel::class.java)) {
                        // bundle.get returns the raw stored object, so a non-null value of another
                        // type throws ClassCastException at this cast.
                        bundle.get("archiveModel") as ArchiveRowModel?
                    }
                    else {
                        throw UnsupportedOperationException(ArchiveRowModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }
                }
                else {
                    null
                }

            return ShowTranslationAndCommentaryFragmentArgs(verseMainText, verseTranslation, verseCommentory, pageNumber, verseIdInSura, suraId, verseIndex, hasExamEndOfThisSession, isMultiVerse, verseModelList, isFromArchive, isSpecialArchive, archiveModel)

        }
    }
}
