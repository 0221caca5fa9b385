/*
 * Acts as a one-shot observer that sets an archive row's subtitle from a single emitted verse's
 * Persian sura name, removes itself through observerRef, and decrements a counter shared with
 * sibling observers. The observer that brings the counter to zero passes courseRecord's current
 * element, possibly null, to the listener.
 */
package app.archive

import androidx.lifecycle.Observer as p0_2
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.CoursesUsersArchiveModel
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LiveData as ObserverSource

class ArchiveSubtitleUpdater(
    val source: ObserverSource<*>,
    val observerRef: Ref.ObjectRef<p0_2<Any?>?>,
    val course: Ref.IntRef,
    val completion: ArchiveCourseClickListener,
    val courseRecord: Ref.ObjectRef<CoursesUsersArchiveModel?>,
    val recordItem: ArchiveRowModel,
) : p0_2<Any?> {
    override fun onChanged(o: Any?) {
        val verse = o as ArQuranModel
        recordItem.subtitle = verse.getPersianSuraName()
        source.removeObserver(observerRef.element!!)

        course.element--
        if (course.element == 0) {
            completion.onCourseClick(courseRecord.element)
        }
    }
}
