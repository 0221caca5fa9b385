/*
 * Handles one emission of a verse list by setting the row's subtitle from the first verse's
 * Persian sura name, then storing either review verse keys or a percentage on both the row and the
 * course model. Observers built with the same course_Item counter and courseRecord reference each
 * remove themselves and decrement the counter. The one that reaches zero passes the stored record
 * to the listener.
 */
package app.archive

import androidx.lifecycle.Observer as p0_2
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.enums.ActionType
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.CoursesUsersArchiveModel
import com.soltelor.app.data.models.VersePrimaryKeyModel
import kotlin.jvm.internal.Ref
import androidx.lifecycle.LiveData as ObserverSource

class ArchiveCourseCallback(
    val courseArchive: ArchiveRowModel,
    val courseIndex: CoursesUsersArchiveModel,
    val courseRecord: Ref.ObjectRef<CoursesUsersArchiveModel?>,
    val itemIndex: ArrayList<*>,
    val source: ObserverSource<*>,
    val observerRef: Ref.ObjectRef<p0_2<Any?>?>,
    val course_Item: Ref.IntRef,
    val completion: ArchiveCourseClickListener
) : p0_2<Any?> {
    override fun onChanged(o: Any?) {
        val value = o as List<*>
        courseArchive.subtitle = (value.first() as ArQuranModel).getPersianSuraName()
        if (courseArchive.type == ActionType.REVIEW) {
            val verseList: ArrayList<VersePrimaryKeyModel> = ArrayList()
            for (item in value) {
                val verse = item as ArQuranModel
                verseList.add(
                    VersePrimaryKeyModel(
                        verse.suraId, verse.ayaInSura,
                    )
                )
            }
            courseIndex.isMoror = true
            courseIndex.verseList = verseList.toTypedArray()
            courseRecord.element = courseIndex
            courseArchive.isMoror = true
            courseArchive.verseList = verseList.toTypedArray()
        } else if (value.size > itemIndex.size) {
            // This is the share of emitted verses beyond the itemIndex size, truncated by integer
            // division: 10 verses against 4 items gives (6*100)/10 = 60.
            val precent = (((value.size - itemIndex.size) * 100)/value.size)
            courseIndex.precent = precent
            courseRecord.element = courseIndex
            courseArchive.precent = precent
        }
        // observerRef must hold this observer before the first emission, or the !! throws.
        source.removeObserver(observerRef.element!!)

        course_Item.element--
        if (course_Item.element == 0) {
            completion.onCourseClick(courseRecord.element)
        }

    }

}
