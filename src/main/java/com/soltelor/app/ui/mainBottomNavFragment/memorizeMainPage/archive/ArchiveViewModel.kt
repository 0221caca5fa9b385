/*
 * Loads a user's memorization archive and prepares its rows for display, giving each row a title
 * and a subtitle taken from the local Quran repository. Each of the three entry points (full
 * archive, one page of pagination, a search) launches a coroutine that reads the user, calls the
 * course repository with Base64-encoded arguments and passes the response to a companion routine.
 * Those routines set each row's title, then ask the local repository for that row's verse or page
 * data and attach an observer forever to each returned LiveData. One shared IntRef counter and the
 * caller's result handler go to every observer. Failures are posted to courses, searchResults or
 * rows, depending on the entry point.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive.ArchiveCourseClickHandler
import callbacks.SuraSpinnerCallback
import androidx.lifecycle.asLiveData
import androidx.lifecycle.Observer
import com.soltelor.app.data.models.CoursesUsersArchiveModel
import app.archive.ArchiveCourseCallback
import app.archive.ArchiveCourseClickListener
import app.archive.ArchiveSubtitleCallback
import app.archive.ArchiveSubtitleUpdater
import com.soltelor.app.data.models.ArchiveRowModel
import kotlin.jvm.internal.Ref
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.ArchiveCoursesResponse
import com.soltelor.app.data.repositories.QuranLocalRepository as AssetLocalFileRepository
import com.soltelor.app.data.repositories.CourseRepository
import cache.HomeCacheAccess as HomeCacheRepository
import com.soltelor.app.data.repositories.UserRepository
import com.soltelor.app.utils.NewResource
import app.core.misc.ResourceOnce as Resource
import com.soltelor.app.utils.encodeBase64
import app.text.failWithException
import app.text.successResource
import kotlinx.coroutines.launch
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce

class ArchiveViewModel(
    val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val assetLocalFileRepository: AssetLocalFileRepository,
    val homeCacheRepository: HomeCacheRepository,
) : ViewModel() {

    /**
     * Every successResource and failWithException call in this class receives this instance, so
     * each resource posted here is built through it.
     */
    @JvmField
    val archiveDisposables = ApiClientManager()

    @JvmField
    val mutableCourses = MutableLiveData<Resource<ArchiveCoursesResponse>>()
    val courses: LiveData<Resource<ArchiveCoursesResponse>> get() = mutableCourses

    @JvmField
    val mutableSearchResults = MutableLiveData<Resource<ArchiveCoursesResponse>>()
    val searchResults: LiveData<Resource<ArchiveCoursesResponse>> get() = mutableSearchResults

    @JvmField
    val mutableRows = MutableLiveData<ResourceOnce<NewResource<ArchiveCoursesResponse>>>()
    val rows: LiveData<ResourceOnce<NewResource<ArchiveCoursesResponse>>> get() = mutableRows

    fun loadArchiveCourses() = getArchiveCourses()

    fun getArchiveCourses() {
        // A cached archive, if present, is posted before the network call, so observers can show
        // old data while the fresh response is fetched.
        viewModelScope.launch {

            try {
                val userInfo = userRepository.getUserModel()
                // Stays null when there is no home cache or the cache holds no archive response;
                // then nothing is posted to mutableCourses at this step.
                val cachedResponse = homeCacheRepository.getHomeCache()?.archiveCoursesResponse
                if (cachedResponse != null) {
                    mutableCourses.postValue(archiveDisposables.successResource(cachedResponse))
                }

                val response = courseRepository.getCoursesUsersArchive(
                    userInfo!!.toBaseRequestBody(),
                    encodeBase64("all")
                )

                handleArchiveCoursesResponse(
                    response,
                    SuraSpinnerCallback(response, cachedResponse, this@ArchiveViewModel, 6)
                )

            } catch (e: Exception) {
                // Also catches the NullPointerException thrown by the !! when getUserModel returns
                // null, and anything thrown while rows are processed synchronously inside the
                // handler.
                failWithException(archiveDisposables, e, mutableCourses)
            }
        }
    }

    /**
     * With no courseType, the user's own type and signed course id are sent, e.g. type SPECIAL and
     * id 42, or GENERAL and -1 when the user lacks them; with an explicit courseType the id is
     * sent as null.
     */
    fun getPagination(courseType: TypeCourse? = null, page: Int) {
        viewModelScope.launch {
            try {
                var type: TypeCourse
                var memorizeSignedCourseId: Int?
                val userInfo = userRepository.getUserModel()
                if (courseType == null) {
                    type = userInfo?.courses_usersType ?: TypeCourse.GENERAL
                    memorizeSignedCourseId = userInfo?.memorizeSignedCourseId?.toInt() ?: -1
                } else {
                    type = courseType
                    memorizeSignedCourseId = null
                }
                // Page, type and course id are each Base64-encoded before they reach the
                // repository, like the arguments of the other two requests.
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
                failWithException(archiveDisposables, e, mutableSearchResults)
            }
        }
    }

    /**
     * Searches the archive for courses matching [query].
     */
    fun searchArchiveCourses(query: String, courseType: TypeCourse) {
        // The loading value goes out before the user lookup, so observers of rows see loading
        // first even if the request then fails.
        viewModelScope.launch {
            mutableRows.postValue(ResourceOnce(NewResource.loadingResource()))
            try {
                val userInfo = userRepository.getUserModel()
                val response = courseRepository.searchCoursesUsersArchive(
                    userInfo!!.toBaseRequestBody(),
                    encodeBase64(query),
                    encodeBase64(courseType.value)
                )
                // Because the handler's static type is ArchiveCourseClickHandler, overload
                // resolution sends search results to processArchiveRows, not
                // processArchiveCourses.
                handleArchiveCoursesResponse(
                    response,
                    ArchiveCourseClickHandler(this@ArchiveViewModel, response, 1)
                )
            } catch (e: Exception) {
                failWithException(archiveDisposables, e, mutableRows)
            }
        }
    }

    // Runs [onSuccess] once the archive response has been received.
    private fun handleArchiveCoursesResponse(
        response: ArchiveCoursesResponse,
        onSuccess: ArchiveCourseClickListener
    ) {
        // The rows are filled from the local Quran database first; the callback built with the
        // response runs once the last row has its subtitle.
        processArchiveCourses(this, response, onSuccess)
    }

    // A search answers with archive rows, finished by the rows' click handler: the rows get their
    // titles and subtitles as a page does.
    private fun handleArchiveCoursesResponse(
        response: ArchiveCoursesResponse,
        onSuccess: ArchiveCourseClickHandler
    ) = processArchiveRows(this, response, onSuccess)

    // Runs [onSuccess] once a pagination response has been received.
    private fun handleArchiveResponse(
        response: ArchiveCoursesResponse,
        onSuccess: ArchiveCourseClickHandler
    ) {
        // As above, the response is consumed by the click handler built with it.
        processArchiveRows(this, response, onSuccess)
    }

    companion object {
        /**
         * Runs on the caller's thread without suspending: it titles every row, then registers one
         * observer per row on a LiveData from the local repository, passing the row, that
         * LiveData, a self-reference, the shared counter and the click handler.
         */
        @JvmStatic
        fun processArchiveRows(
            viewModel: ArchiveViewModel, response: ArchiveCoursesResponse, clickHandler: ArchiveCourseClickHandler
        ) {
            val assetLocalFileRepository = viewModel.assetLocalFileRepository
            val rowsList = response.soltelor?.rows

            // A null or empty row list reports null to the handler at once, and no observers are
            // registered.
            if (rowsList.isNullOrEmpty()) {
                clickHandler.onCourseClick(null)
                return
            }

            // One counter for the whole call; each callback holds the same instance, so it sees
            // the count as it stands when it runs, not a per-row copy.
            val viewIndex = Ref.IntRef()
            for (row in rowsList) {
                viewIndex.element++
                row.title = buildArchiveTitle(row)

                if (!row.isSpecial) {
                    // A row missing its first verse or sura falls back to 1 for that value.
                    val source = assetLocalFileRepository.getVerse(
                        row.firstRow?.firstAya?: 1, row.firstRow?.sura?:1
                    )
                    // The callback is handed a holder that points back to itself
                    val callbackRef = Ref.ObjectRef<Observer<Any?>?>()
                    val callback = ArchiveSubtitleCallback(row, source, callbackRef, viewIndex, clickHandler, 0)
                    // Filled in before observeForever because LiveData delivers an existing value
                    // to a new observer at once, and the callback may already need the reference
                    // then.
                    callbackRef.element = callback
                    source.observeForever(callback)
                } else {
                    // Special rows are looked up by page: suras are collected from every session's
                    // data, a null sura being recorded as -1; e.g. data with suras 2, 2 and 3
                    // gives the set {2, 3}.
                    val ayaList = mutableListOf<Int>()
                    val suraSet = HashSet<Int>()

                    val sessions = row.sessions
                    if (sessions != null) {
                        for (session in sessions) {
                            val sessionDataList = session.data
                            if (sessionDataList != null) {
                                for (sessionData in sessionDataList) {
                                    ayaList.addAll(sessionData.getAyas())
                                    suraSet.add(sessionData.sura ?: -1)
                                }
                            }
                        }
                    }

                    // Throws if a special row has no page; the Flow from the repository is turned
                    // into LiveData so it can be observed like the verse lookup.
                    val source = assetLocalFileRepository.getAyahsByPageAndSuras(row.page!!.toInt(), suraSet.toList()).asLiveData()
                    val callbackRef = Ref.ObjectRef<Observer<Any?>?>()
                    val callback = ArchiveSubtitleCallback(row, source, callbackRef, viewIndex, clickHandler, 1)
                    callbackRef.element = callback
                    source.observeForever(callback)
                }
            }
        }

        /**
         * Like processArchiveRows, but walks courses and their archives, keeping one counter and
         * one shared course holder across every course and passing both to each observer.
         */
        @JvmStatic
        fun processArchiveCourses(
            viewModel: ArchiveViewModel,
            response: ArchiveCoursesResponse,
            clickActions: ArchiveCourseClickListener
        ) {
            val assetLocalFileRepository = viewModel.assetLocalFileRepository

            val coursesList = response.soltelor?.coursesUsersArchive
            if (coursesList.isNullOrEmpty()) {
                clickActions.onCourseClick(null)
                return
            }

            // Shared by all callbacks created below
            val sharedRef = Ref.ObjectRef<CoursesUsersArchiveModel?>()
            // Keeps counting across all courses, so with two courses of 3 and 2 archives it
            // reaches 5.
            val viewIndex = Ref.IntRef()
            for (course in coursesList) {
                val archives = course.course?.archives
                // A course without archives reports null and ends the loop; observers already
                // registered for earlier courses stay attached.
                if (archives.isNullOrEmpty()) {
                    clickActions.onCourseClick(null)
                    break
                }

                if (course.type_course == TypeCourse.SPECIAL) {
                    // Special courses get their name replaced by a fixed label before their rows
                    // are processed.
                    course.course?.name = "تخصصی"

                    for (specRow in archives) {
                        viewIndex.element++
                        specRow.title = buildArchiveTitle(specRow)

                        val ayaList = ArrayList<Int>()
                        val suraSet = HashSet<Int>()

                        val sessions = specRow.sessions
                        if (sessions != null) {
                            for (session in sessions) {
                                val sessionDataList = session.data
                                if (sessionDataList != null) {
                                    for (sessionData in sessionDataList) {
                                        ayaList.addAll(sessionData.getAyas())
                                        suraSet.add(sessionData.sura ?: -1)
                                    }
                                }
                            }
                        }
                        // Special rows take the outer record's id, general rows the inner course's
                        // id converted with toInt().
                        specRow.courseID = course.id
                        val source = assetLocalFileRepository.getAyahsByPageAndSuras(specRow.page!!.toInt(), suraSet.toList()).asLiveData()
                        val callbackRef = Ref.ObjectRef<Observer<Any?>?>()
                        val callback = ArchiveCourseCallback(
                            specRow, course, sharedRef, ayaList, source, callbackRef, viewIndex, clickActions
                        )
                        callbackRef.element = callback
                        source.observeForever(callback)
                    }
                } else {
                    for (row in archives) {
                        row.courseID = course.course?.id?.toInt()
                        viewIndex.element++
                        row.title = buildArchiveTitle(row)
                        // Throws if the first row, its verse list or its sura is missing, or the
                        // list is empty; the exception reaches the catch in the calling coroutine.
                        val source = assetLocalFileRepository.getVerse(
                            row.firstRow?.getAyas()!![0],row.firstRow?.sura!!
                        )
                        val updaterRef = Ref.ObjectRef<Observer<Any?>?>()
                        val updater = ArchiveSubtitleUpdater(source, updaterRef, viewIndex, clickActions, sharedRef, row)
                        updaterRef.element = updater
                        source.observeForever(updater)
                    }
                }
            }
        }

        /**
         * Starts with the type's Persian value and a space, which is appended as the text "null"
         * when the type is null; e.g. a special row on page 12 gives that prefix followed by the
         * page label and 12.
         */
        @JvmStatic
        fun buildArchiveTitle(row: ArchiveRowModel): String {
            val builder = StringBuilder()
                .append(row.type?.persianVal)
                .append(' ')

            if (row.isSpecial) {
                builder.append("صفحه ")
                builder.append(row.page)
                return builder.toString()
            }

            val ayaList = row.firstRow?.getAyas()
            // A non-special row without a first row gives an empty title, dropping the type prefix
            // already built.
            if (ayaList == null) {
                return ""
            }

            // One verse gives the singular form, e.g. [7] becomes the verse label with 7; several
            // are joined with ", ", e.g. [3, 4, 5] becomes the plural label with "3, 4, 5".
            when (ayaList.size) {
                1 -> builder.append(String.format("آیه %s", ayaList[0]))
                else -> builder.append(String.format("آیات %s", ayaList.joinToString()))
            }

            return builder.toString()
        }
    }
}
