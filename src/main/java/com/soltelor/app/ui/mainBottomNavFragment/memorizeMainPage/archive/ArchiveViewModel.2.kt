package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.archive.ArchiveCourseCallback
import app.archive.ArchiveCourseClickHandler
import app.archive.ArchiveCourseClickListener
import app.archive.ArchiveSubtitleCallback
import app.archive.ArchiveSubtitleUpdater
import cache.HomeCacheAccess
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.ArchiveCoursesResponse
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.repositories.CourseRepository
import com.soltelor.app.data.repositories.QuranLocalRepository
import com.soltelor.app.data.repositories.UserRepository
import app.core.misc.ApiClientManager
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ArchiveViewModel(
    private val userRepository: UserRepository,
    private val courseRepository: CourseRepository,
    private val assetLocalFileRepository: QuranLocalRepository,
    private val homeCacheAccess: HomeCacheAccess?
) : ViewModel() {

    private val apiClientManager = ApiClientManager()

    private val _courses = MutableLiveData<ArchiveCoursesResponse?>()
    val courses: LiveData<ArchiveCoursesResponse?> = _courses

    private val _searchResults = MutableLiveData<ArchiveCoursesResponse?>()
    val searchResults: LiveData<ArchiveCoursesResponse?> = _searchResults

    private val _rows = MutableLiveData<List<ArchiveRowModel>>()
    val rows: LiveData<List<ArchiveRowModel>> = _rows

    fun getArchiveCourses() {
        viewModelScope.launch {
            // postValue is used because the repository call may finish off the main thread.
            _courses.postValue(courseRepository.getArchiveCourses())
        }
    }

    fun searchArchiveCourses(text: String?, type: TypeCourse) {
        viewModelScope.launch {
            _searchResults.postValue(courseRepository.searchArchiveCourses(text, type))
        }
    }

    companion object {
        @JvmStatic
        fun processArchiveRows(
            viewModel: ArchiveViewModel, response: ArchiveCoursesResponse, clickHandler: ArchiveCourseClickHandler
        ) {
            val assetLocalFileRepository = viewModel.assetLocalFileRepository
            val rowsList = response.soltelor?.rows

            // An empty or missing row list is reported as a click with null, and nothing is
            // subscribed.
            if (rowsList.isNullOrEmpty()) {
                clickHandler.onCourseClick(null)
                return
            }

            // viewIndex is one counter shared by every row's callback, bumped before each
            // subscribe, so callbacks see the running count of rows started rather than a fixed
            // position.
            val viewIndex = Ref.IntRef()
            for (row in rowsList) {
                viewIndex.element++
                row.title = buildArchiveTitle(row)

                if (!row.isSpecial) {
                    val source = assetLocalFileRepository.observeAyahRange(
                        row.firstRow?.firstAya?: 1, row.firstRow?.sura?:1
                    )
                    // The callback is handed a holder that points back to itself
                    val callbackRef = Ref.ObjectRef<ArchiveSubtitleCallback>()
                    val callback = ArchiveSubtitleCallback(row, source, callbackRef, viewIndex, clickHandler, 0)
                    callbackRef.element = callback
                    // Subscribing comes after callbackRef.element is set, so the callback never
                    // sees an empty holder.
                    source.subscribe(callback)
                } else {
                    val ayaList = mutableListOf<Int>()
                    val suraSet = HashSet<Int>()

                    val sessions = row.sessions
                    if (sessions != null) {
                        for (session in sessions) {
                            val sessionDataList = session.data
                            if (sessionDataList != null) {
                                for (sessionData in sessionDataList) {
                                    ayaList.addAll(sessionData.ayas)
                                    // A session entry with no sura is stored as -1, so the sura
                                    // list can hold -1 alongside real sura numbers.
                                    suraSet.add(sessionData.sura ?: -1)
                                }
                            }
                        }
                    }

                    // Special rows must have a page; a null page throws here.
                    val source = assetLocalFileRepository.getAyahsByPageAndSuras(row.page!!.toInt(), suraSet.toList())
                    val callbackRef = Ref.ObjectRef<ArchiveSubtitleCallback>()
                    // The last argument is 1 for special rows and 0 for ordinary rows.
                    val callback = ArchiveSubtitleCallback(row, source, callbackRef, viewIndex, clickHandler, 1)
                    callbackRef.element = callback
                    source.subscribe(callback)
                }
            }
        }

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
            val sharedRef = Ref.ObjectRef<Any?>()
            val viewIndex = Ref.IntRef()
            for (course in coursesList) {
                val archives = course.course?.archives
                // A course with no archives ends the whole loop after reporting null, so courses
                // after it are never processed.
                if (archives.isNullOrEmpty()) {
                    clickActions.onCourseClick(null)
                    break
                }

                if (course.type_course == TypeCourse.SPECIAL) {
                    // Special courses get a fixed display name, replacing whatever name the
                    // response carried.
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
                                        ayaList.addAll(sessionData.ayas)
                                        suraSet.add(sessionData.sura ?: -1)
                                    }
                                }
                            }
                        }
                        specRow.courseID = course.id
                        val source = assetLocalFileRepository.getAyahsByPageAndSuras(specRow.page!!.toInt(), suraSet.toList())
                        val callbackRef = Ref.ObjectRef<ArchiveCourseCallback>()
                        val callback = ArchiveCourseCallback(
                            specRow, course, sharedRef, ayaList, source, callbackRef, viewIndex, clickActions
                        )
                        callbackRef.element = callback
                        source.subscribe(callback)
                    }
                } else {
                    for (row in archives) {
                        // Ordinary courses take courseID from the nested course id, while special
                        // rows take course.id.
                        row.courseID = course.course?.id?.toInt()
                        viewIndex.element++
                        row.title = buildArchiveTitle(row)
                        val source = assetLocalFileRepository.observeAyahRange(
                            row.firstRow?.ayas!![0],row.firstRow?.sura!!
                        )
                        val updaterRef = Ref.ObjectRef<ArchiveSubtitleUpdater>()
                        val updater = ArchiveSubtitleUpdater(source, updaterRef, viewIndex, clickActions, sharedRef, row)
                        updaterRef.element = updater
                        source.subscribe(updater)
                    }
                }
            }
        }

        @JvmStatic
        fun buildArchiveTitle(row: ArchiveRowModel): String {
            // A null type is appended as the text "null".
            val builder = StringBuilder()
                .append(row.type?.persianVal)
                .append(' ')

            if (row.isSpecial) {
                builder.append("صفحه ")
                builder.append(row.page)
                return builder.toString()
            }

            val ayaList = row.firstRow?.ayas
            if (ayaList == null) {
                // A non-special row without ayas gets an empty title, dropping the type prefix
                // too.
                return ""
            }

            // An empty aya list falls into the plural case with nothing after the word.
            when (ayaList.size) {
                1 -> builder.append(String.format("آیه %s", ayaList[0]))
                else -> builder.append(String.format("آیات %s", ayaList.joinToString()))
            }

            return builder.toString()
        }
    }
}
