/*
 * Rebuilds the review screen's arguments from the Bundle that navigation hands over. Each missing
 * key gets a default: false for every flag and -1 for the course id.
 */
package base

import android.os.Bundle
import androidx.navigation.NavArgs
import com.soltelor.app.data.models.VersePrimaryKeyModel

/**
 * Arguments of the review screen, read from the keys its actions write
 * (ActionHomeFragmentToReviewFragment, ActionArchiveFragmentToReviewFragment).
 */
data class VerseArgsViewModel(
    /** verseList: the verses to review. */
    @JvmField val verseKeys: Array<VersePrimaryKeyModel>?,
    /** isSecondReview */
    @JvmField val memorizedVerse: Boolean,
    /** isFourPageReview */
    @JvmField val reviewedVerse: Boolean,
    /** isFromArchive */
    @JvmField val isArchive: Boolean,
    @JvmField val isFromNotification: Boolean,
    /** courseID */
    @JvmField val courseId: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerseArgsViewModel {
            // The class loader has to be set before the parcelable array is read, or the Bundle
            // cannot rebuild the VersePrimaryKeyModel entries.
            bundle.setClassLoader(VerseArgsViewModel::class.java.classLoader)
            // A missing verseList gives null, not an empty array. Each element is cast, so an
            // entry of another type throws ClassCastException.
            return VerseArgsViewModel(
                @Suppress("DEPRECATION")
                bundle.getParcelableArray("verseList")?.map { it as VersePrimaryKeyModel }?.toTypedArray(),
                bundle.getBoolean("isSecondReview", false),
                bundle.getBoolean("isFourPageReview", false),
                bundle.getBoolean("isFromArchive", false),
                bundle.getBoolean("isFromNotification", false),
                bundle.getInt("courseID", -1)
            )
        }
    }
}
