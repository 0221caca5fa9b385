package app.archive

import androidx.lifecycle.p0_2
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.resposes.QuranModelResponse
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import home.HomeCompletion
import kotlin.jvm.internal.Ref
import observers.ObserverSource

/**
 * One observer class serves three tasks, chosen by type. In types 0 and 1, result holds a shared
 * pending counter and completion is an ArchiveListCompletion. In type 2, result is a
 * QuranModelResponse and completion is a HomeCompletion.
 */
class ArchiveSubtitleCallback : p0_2<Any?> {
    val type: Int
    val item: Any
    val source: ObserverSource
    val listRef: Ref.ObjectRef<p0_2<*>?>
    val result: Any
    val completion: Any

    constructor(
        row: ArchiveRowModel,
        source: ObserverSource,
        listRef: Ref.ObjectRef<p0_2<*>?>,
        course: Ref.IntRef,
        completion: ArchiveListCompletion,
        type: Int
    ) {
        this.type = type
        this.item = row
        this.source = source
        this.listRef = listRef
        this.result = course
        this.completion = completion
    }

    constructor(
        homeViewModel: HomeViewModel,
        quranModel: QuranModelResponse,
        completion: HomeCompletion,
        source: ObserverSource,
        listRef: Ref.ObjectRef<p0_2<*>?>
    ) {
        // The second constructor always selects the home-page branch, which is the else case in b.
        this.type = 2
        this.item = homeViewModel
        this.result = quranModel
        this.completion = completion
        this.source = source
        this.listRef = listRef
    }

    /**
     * Each branch removes the observer held in listRef after its first value, so it acts once.
     * listRef must be filled before any value is delivered, or the !! throws.
     */
    override fun b(o: Any?) {
        when (type) {
            0 -> {
                val row = item as ArchiveRowModel
                val counter = result as Ref.IntRef
                val completionHandler = completion as ArchiveListCompletion
                val verse = o as ArQuranModel

                row.subtitle = verse.persianSuraName
                source.removeObserver(listRef.element!!)

                // Several observers share this counter. Only the one that brings it to zero fires
                // the completion, so it runs once after every row has a subtitle.
                counter.element -= 1
                if (counter.element == 0) {
                    completionHandler.onComplete(null)
                }
            }
            1 -> {
                val row = item as ArchiveRowModel
                val counter = result as Ref.IntRef
                val completionHandler = completion as ArchiveListCompletion
                val verseList = o as List<*>
                // An empty list leaves the subtitle null, but the counter is still decremented, so
                // completion is not blocked.
                val verse = verseList.firstOrNull() as ArQuranModel?

                row.subtitle = verse?.persianSuraName
                source.removeObserver(listRef.element!!)

                counter.element -= 1
                if (counter.element == 0) {
                    completionHandler.onComplete(null)
                }
            }
            else -> {
                val viewModel = item as HomeViewModel
                val quranModel = result as QuranModelResponse
                val homeCompletion = completion as HomeCompletion
                val row = o as ArQuranModel

                // Cached text counts only if both fields are non-blank. Otherwise the file is
                // loaded again; when both are present, the result is reported with code -11 and
                // true.
                if (row.commentaryText.isNullOrBlank() || row.text_clean.isNullOrBlank()) {
                    viewModel.loadQuranFile(quranModel, homeCompletion)
                } else {
                    homeCompletion.onResult(-11, true)
                }
                source.removeObserver(listRef.element!!)
            }
        }
    }

}
