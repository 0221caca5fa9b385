/*
 * Runs a single emission for one of three tasks, then detaches itself from source through listRef,
 * so each instance acts once. Types 0 and 1 set an archive row's subtitle from a verse's Persian
 * sura name and decrement a counter shared with sibling observers. The last of those observers to
 * bring the counter to zero calls the course listener with null. Type 2 checks whether a stored
 * verse has commentary and clean text, and either asks the HomeViewModel to load the Quran file or
 * reports progress to the home listener.
 */
package app.archive

import androidx.lifecycle.Observer as p0_2
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.resposes.QuranModelResponse
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import listeners.DatabaseInitListener as HomeCompletion
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LiveData as ObserverSource

/**
 * One observer class serves three tasks, chosen by type. In types 0 and 1, result holds a shared
 * pending counter and completion is an ArchiveCourseClickListener. In type 2, result is a
 * QuranModelResponse and completion is a HomeCompletion.
 */
class ArchiveSubtitleCallback : p0_2<Any?> {
    val type: Int
    val item: Any
    val source: ObserverSource<*>
    val listRef: Ref.ObjectRef<p0_2<Any?>?>
    val result: Any
    val completion: Any

    constructor(
        row: ArchiveRowModel,
        source: ObserverSource<*>,
        listRef: Ref.ObjectRef<p0_2<Any?>?>,
        course: Ref.IntRef,
        completion: ArchiveCourseClickListener,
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
        source: ObserverSource<*>,
        listRef: Ref.ObjectRef<p0_2<Any?>?>
    ) {
        // This constructor always fixes type 2, so the casts in the else branch match the fields
        // it assigns.
        this.type = 2
        this.item = homeViewModel
        this.result = quranModel
        this.completion = completion
        this.source = source
        this.listRef = listRef
    }

    override fun onChanged(o: Any?) {
        when (type) {
            0 -> {
                val row = item as ArchiveRowModel
                val counter = result as Ref.IntRef
                val completionHandler = completion as ArchiveCourseClickListener
                val verse = o as ArQuranModel

                row.subtitle = verse.getPersianSuraName()
                source.removeObserver(listRef.element!!)

                counter.element -= 1
                if (counter.element == 0) {
                    completionHandler.onCourseClick(null)
                }
            }
            1 -> {
                val row = item as ArchiveRowModel
                val counter = result as Ref.IntRef
                val completionHandler = completion as ArchiveCourseClickListener
                val verseList = o as List<*>
                // An empty list leaves the subtitle null instead of failing, unlike type 0, which
                // casts the emission to a non-null verse.
                val verse = verseList.firstOrNull() as ArQuranModel?

                row.subtitle = verse?.getPersianSuraName()
                source.removeObserver(listRef.element!!)

                counter.element -= 1
                if (counter.element == 0) {
                    completionHandler.onCourseClick(null)
                }
            }
            else -> {
                val viewModel = item as HomeViewModel
                val quranModel = result as QuranModelResponse
                val homeCompletion = completion as HomeCompletion
                val row = o as ArQuranModel

                // A load is requested when either the commentary or the clean text is null or
                // blank; only when both have text is onProgress called directly.
                if (row.commentaryText.isNullOrBlank() || row.text_clean.isNullOrBlank()) {
                    viewModel.loadQuranFile(quranModel, homeCompletion)
                } else {
                    homeCompletion.onProgress(-11, true)
                }
                // Unlike types 0 and 1, removal here happens after the branch runs, so the
                // observer is still attached while loadQuranFile is called.
                source.removeObserver(listRef.element!!)
            }
        }
    }

}
