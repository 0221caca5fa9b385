package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive.ArchiveCourseClickHandler
import callbacks.SuraSpinnerCallback
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.ArchiveCoursesResponse
import com.soltelor.app.data.repositories.AssetLocalFileRepository
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.HomeCacheRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.Resource
import com.soltelor.app.utils.encodeBase64
import errors.failWithException
import kotlinx.coroutines.launch
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce

/**
 * Holds three separate streams: the full archive list, paginated results, and search rows wrapped
 * in ResourceOnce for single delivery.
 */
class ArchiveViewModel(
    val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val assetLocalFileRepository: AssetLocalFileRepository,
    private val homeCacheRepository: HomeCacheRepository,
) : ViewModel() {

    private val archiveDisposables = ApiClientManager

    private val mutableCourses = MutableLiveData<Resource<ArchiveCoursesResponse>>()
    val courses: LiveData<Resource<ArchiveCoursesResponse>> get() = mutableCourses

    private val mutableSearchResults = MutableLiveData<Resource<ArchiveCoursesResponse>>()
    val searchResults: LiveData<Resource<ArchiveCoursesResponse>> get() = mutableSearchResults

    private val mutableRows = MutableLiveData<ResourceOnce<NewResource<ArchiveCoursesResponse>>>()
    val rows: LiveData<ResourceOnce<NewResource<ArchiveCoursesResponse>>> get() = mutableRows

    fun getArchiveCourses() {
        viewModelScope.launch {

            try {
                val userInfo = userRepository.getUser()
                val cachedResponse = homeCacheRepository.getHomeCache()?.archiveCoursesResponse
                // The cached archive is published first so the list shows before the network call
                // returns; with no cache nothing is posted until the response arrives.
                if (cachedResponse != null) {
                    mutableCourses.h(archiveDisposables.successResource(cachedResponse))
                }

                // userInfo is force-unwrapped here, so a missing user throws and ends up in the
                // catch, which reports the failure on mutableCourses.
                val response = courseRepository.getCoursesUsersArchive(
                    userInfo!!.toBaseRequestBody(),
                    encodeBase64("all")
                )

                handleArchiveCoursesResponse(
                    response,
                    SuraSpinnerCallback(response, cachedResponse, this@ArchiveViewModel, 6)
                )

            } catch (e: Exception) {
                // Any failure in this block, cache read included, is routed to mutableCourses, not
                // to the search or pagination streams.
                failWithException(archiveDisposables, e, mutableCourses)
            }
        }
    }

    fun getPagination(courseType: TypeCourse? = null, page: Int) {
        viewModelScope.launch {
            try {
                var type: TypeCourse
                var memorizeSignedCourseId: Int?
                val userInfo = userRepository.getUser()
                // Without an explicit course type the user's own type is used and the signed
                // course id is sent, or -1 when absent; an explicit type sends a null id instead.
                if (courseType == null) {
                    type = userInfo?.courses_usersType ?: TypeCourse.GENERAL
                    memorizeSignedCourseId = userInfo?.memorizeSignedCourseId?.toInt() ?: -1
                } else {
                    type = courseType
                    memorizeSignedCourseId = null
                }
                // Page, type and id are each Base64-encoded before the request, matching the other
                // archive calls.
                val response = courseRepository.getPaginationArchive(
                    userInfo!!.toBaseRequestBody(),
                    encodeBase64(page.toString()), encodeBase64(type.value),
                    encodeBase64(memorizeSignedCourseId?.toString())
                )

                handleArchiveResponse(
                    response,
                    ArchiveCourseClickHandler(this@ArchiveViewModel, response, 0)
                )

            } catch (e: Exception) {
                // Pagination errors go to mutableSearchResults, the same stream the fragment
                // observes for further pages.
                failWithException(archiveDisposables, e, mutableSearchResults)
            }
        }
    }

    /**
     * Searches the archive for courses matching [query].
     */
    fun searchArchiveCourses(query: String, courseType: TypeCourse) {
        viewModelScope.launch {
            // Loading is posted before the request so the search UI can react at once, before any
            // error or result.
            mutableRows.h(ResourceOnce(NewResource.loadingResource()))
            try {
                val userInfo = userRepository.getUser()
                val response = courseRepository.searchCoursesUsersArchive(
                    userInfo!!.toBaseRequestBody(),
                    encodeBase64(query),
                    encodeBase64(courseType.value)
                )
                handleArchiveCoursesResponse(
                    response,
                    ArchiveCourseClickHandler(this@ArchiveViewModel, response, 1)
                )
            } catch (e: Exception) {
                // Search failures are reported on mutableRows, the stream that carried the loading
                // state.
                failWithException(archiveDisposables, e, mutableRows)
            }
        }
    }

    // Runs [onSuccess] once the archive response has been received.
    private fun handleArchiveCoursesResponse(
        response: ArchiveCoursesResponse,
        onSuccess: () -> Unit
    ) {
        // The response argument is not read here; all handling happens in the callback built with
        // that response.
        onSuccess()
    }

    // Runs [onSuccess] once a pagination response has been received.
    private fun handleArchiveResponse(
        response: ArchiveCoursesResponse,
        onSuccess: () -> Unit
    ) {
        // As above, only the callback runs; the response is consumed by the click handler built
        // with it.
        onSuccess()
    }

}
