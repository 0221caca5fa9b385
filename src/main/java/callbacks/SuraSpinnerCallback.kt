package callbacks

import app.archive.ArchiveCourseClickListener
import app.text.successResourceChecked
import com.soltelor.app.data.database.cash.HomeCache
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.models.ArchiveCoursesResponse
import com.soltelor.app.data.models.CoursesUsersArchiveModel
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveViewModel

/**
 * Runs once every archived course row has its subtitle: a response that differs from the cached
 * one is written into the home cache and shown; an equal one leaves the cached list on screen.
 * [kind] is the step of the archive load this callback finishes (6: the course list).
 */
class SuraSpinnerCallback(
    private val response: ArchiveCoursesResponse,
    private val cachedResponse: ArchiveCoursesResponse?,
    private val viewModel: ArchiveViewModel,
    val kind: Int,
) : ArchiveCourseClickListener {
    override fun onCourseClick(course: CoursesUsersArchiveModel?) {
        if (response != cachedResponse) {
            val homeCache = viewModel.homeCacheRepository.getHomeCache() ?: HomeCache()
            homeCache.archiveCoursesResponse = response
            viewModel.homeCacheRepository.saveHomeCache(homeCache, ConstantString.HOME_CACHE_MODEL.value)
            viewModel.mutableCourses.postValue(viewModel.archiveDisposables.successResourceChecked(response))
        }
    }
}
