/*
 * Holds the end-of-session sheet's arguments as one value and rebuilds them from a navigation
 * Bundle in fromBundle, whose keys differ from the field names. Two derived flags, both copied
 * from isMultiVerse, sit outside the constructor.
 */
package endsession

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.MemorizeVerseModel

/**
 * Arguments of the end-of-session sheet, read from the keys its actions write
 * (ActionToEndMemorizeSession, ShowTranslationToEndSessionAction).
 */
data class MemorizeSessionState(
    @JvmField val pageNumber: Int,
    /** verseIdInSura */
    @JvmField val aya: Int,
    /** suraId */
    @JvmField val sura: Int,
    /** verseIndex */
    @JvmField val defaultIndex: Int,
    /** hasExamEndOfThisSession */
    @JvmField val needToTakeExam: Boolean,
    /** isMultiVerse: the session rates each of its verses in turn. */
    @JvmField val isMultiVerse: Boolean,
    /** vesreModel */
    @JvmField val verses: Array<MemorizeVerseModel>?,
    /** isFromArchive */
    @JvmField val isArchiveMode: Boolean,
    /** isSpecialArchive */
    @JvmField val isArchiveStarted: Boolean,
    /** archiveModel */
    @JvmField val archiveRow: ArchiveRowModel?
) : NavArgs {
    /**
     * Copied from isMultiVerse at construction; as a body property it takes no part in the data
     * class's equals, hashCode, copy or componentN.
     */
    @JvmField
    val useCurrentIndex = isMultiVerse

    /**
     * Also a copy of isMultiVerse, so this flag and useCurrentIndex always hold the same value.
     */
    @JvmField
    val hasMoreVerses = isMultiVerse

    companion object {
        /**
         * JvmStatic lets Java callers write MemorizeSessionState.fromBundle(bundle) with no
         * Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): MemorizeSessionState {
            // Parcelable values in the Bundle are unparceled with this class's loader, so the
            // app's model classes can be found.
            bundle.setClassLoader(MemorizeSessionState::class.java.classLoader)
            // Absent keys give -1 for ints, false for flags and null for the verse array and
            // archive row; a stored parcelable of another type throws ClassCastException at its
            // cast.
            return MemorizeSessionState(
                bundle.getInt("pageNumber", -1),
                bundle.getInt("verseIdInSura", -1),
                bundle.getInt("suraId", -1),
                bundle.getInt("verseIndex", -1),
                bundle.getBoolean("hasExamEndOfThisSession", false),
                bundle.getBoolean("isMultiVerse", false),
                @Suppress("DEPRECATION")
                bundle.getParcelableArray("vesreModel")?.map { it as MemorizeVerseModel }?.toTypedArray(),
                bundle.getBoolean("isFromArchive", false),
                bundle.getBoolean("isSpecialArchive", false),
                @Suppress("DEPRECATION")
                bundle.getParcelable<Parcelable>("archiveModel") as ArchiveRowModel?
            )
        }
    }
}
