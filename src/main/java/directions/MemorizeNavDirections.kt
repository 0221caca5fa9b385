package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import app.navigation.actions.Pay
import app.navigation.actions.ActionHomeFragmentToShowVerseToMemorizeFragment
import app.navigation.actions.OpenExamAction
import app.navigation.actions.ActionArchiveFragmentToShowVerseToMemorize
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.realse.app.R

/** Navigation directions of the memorize tab and its sign-up steps. */
class MemorizeNavDirections private constructor() {

    /**
     * Opens an archived session of the memorize tab on the verse screen: not from the archive
     * page, nothing to submit.
     */
    data class ActionGlobalMemorizeArchivePage(
        val isSpecialArchive: Boolean,
        val archiveModel: ArchiveRowModel
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_global_memorize_archive_page

        override val arguments: Bundle
            get() = Bundle().apply {
                putInt("submittedPart", -1)
                putBoolean("canSubmit", false)
                putParcelableArray("verseList", null)
                putBoolean("isFromArchive", true)
                putBoolean("isFromArchivePage", false)
                putBoolean("isSpecialArchive", isSpecialArchive)
                putParcelable("archiveModel", archiveModel)
            }
    }

    companion object {
        /** The pay check of the course whose payment was started. */
        @JvmStatic
        fun toPayResult(isFailPayment: Boolean): NavDirections = Pay(isFailPayment)

        /** The verse screen for the given verses; null lets the screen take the user's next verses. */
        @JvmStatic
        fun openVerses(verseList: Array<VersePrimaryKeyModel>?, mask: Int): NavDirections =
            ActionHomeFragmentToShowVerseToMemorizeFragment(verseList)

        /** The exam start screen; pageOrHizb only counts for page-of-course exams. */
        @JvmStatic
        fun openExam(examType: ExamType, relatedId: Int, pageOrHizb: Int, mask: Int): OpenExamAction =
            OpenExamAction(examType, relatedId, pageOrHizb)

        /** The verse screen for an archive page's row: an archived session, nothing to submit. */
        @JvmStatic
        fun toArchiveItem(isSpecialArchive: Boolean, archiveModel: ArchiveRowModel, mask: Int): NavDirections =
            ActionArchiveFragmentToShowVerseToMemorize(false, isSpecialArchive, archiveModel)
    }
}
