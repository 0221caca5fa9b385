/*
 * Shows a user's archived course content. When the view is created, the fragment sets up the
 * activity's toolbar, bottom navigation and status bar, asks the view model to load archive
 * courses, and observes the result. A loaded list either becomes a list of courses (several
 * entries) or the archive rows of the single course, and empty or missing data falls back to an
 * empty-state layout. The helper methods toggle which sections are visible, while the public
 * fields record the current mode and paging position. All helpers read binding, so it must be set
 * in onViewCreated first.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import adapters.HomeContentAdapter
import app.memorize.InjectableFragment
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.CourseModel
import com.soltelor.app.data.models.CoursesUsersArchiveModel
import com.soltelor.app.utils.setStatusBarColor2 as setStatusBarColorDefault
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import app.ui.binding.ArchiveBinding2 as FragmentArchiveBinding
import app.ui.binding.QuranContentBinding
import app.archive.ArchiveObserver
import app.archive.FunctionObserverAdapter
import app.memorize.signin.MultiTextWatcher

class ArchiveFragment : InjectableFragment(1) {

    /**
     * Courses from the last non-empty load; a null or empty load leaves the previous value in
     * place.
     */
    @JvmField
    var userCourses: List<CoursesUsersArchiveModel>? = null
    var multipleCourses = false
    var showingArchives = false
    @JvmField
    var showFooter = false
    @JvmField
    var reachedEnd = false
    @JvmField
    var course: CourseModel? = null

    /**
     * Assigned first in onViewCreated; any helper called before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentArchiveBinding
    /**
     * Scoped to this fragment and created lazily on first access, which is the loadArchiveCourses
     * call below.
     */
    val vm by viewModels<ArchiveViewModel>()
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    /**
     * Reset to 1 whenever a full page of archive rows is shown.
     */
    @JvmField
    var pageNumber = 1
    @JvmField
    val pageSize = 5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentArchiveBinding.bindRoot(view)
        binding.searchCoursesInput.addTextChangedListener(MultiTextWatcher(5, this))

        this.activity?.setupToolbar(true)
        this.activity?.setToolbarTitle(getString(R.string.app_banner))
        this.activity?.updateBottomNav(setGone = true)
        this.activity?.setStatusBarColorDefault(
            color = ContextCompat.getColor(requireContext(), R.color.gray)
        )

        vm.loadArchiveCourses()
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed even
        // if the fragment lives on.
        vm.courses.observe(viewLifecycleOwner, FunctionObserverAdapter(ArchiveObserver(this, 2), 0))
    }

    fun hideSearchResults() {
        binding.searchListView.isGone = true
        binding.searchEmptyView.isVisible = true
    }

    fun showProgress() {
        binding.loadingView.isInvisible = true
        binding.contentView.isVisible = true
    }

    /**
     * Several courses show the course list, exactly one goes straight to its archives, and null or
     * empty shows the empty state.
     */
    fun onCoursesLoaded(list: List<CoursesUsersArchiveModel>?) {
        if (list.isNullOrEmpty())
            return showEmptyState()

        userCourses = list
        setCourseListMode(list.size == 1)

        if (list.size > 1) {
            multipleCourses = true
            binding.coursesRecyclerView.adapter = HomeContentAdapter(
                requireContext(),
                list.toMutableList(),
                this
            )
            showingArchives = false
            return
        }

        multipleCourses = false
        // A single entry must carry a course, or the !! throws NullPointerException.
        course = list[0].course!!
        // A course whose archives are null falls back to the empty state through the elvis return.
        return showArchives(course?.archives ?: return showEmptyState())
    }

    /**
     * Null or empty lists show the empty state and leave reachedEnd and pageNumber untouched.
     */
    fun showArchives(list: ArrayList<ArchiveRowModel>?) {
        if (list.isNullOrEmpty())
            return showEmptyState()

        if (list.size >= pageSize) {
            // Appends in place, so the caller's list gains the placeholder row; for a single
            // course that list is course.archives itself, and 5 rows become 6 entries.
            list += ArchiveRowModel(isNull = true)
            reachedEnd = false
            pageNumber = 1
        } else
            reachedEnd = true

        binding.apply {
            archiveContainer.isVisible = true
            emptyStateView.isGone = true
            footerView.isGone = true
        }

        binding.archiveRecyclerView.adapter = ArchiveRowAdapter(
            requireContext(),
            list,
            this
        )
        showingArchives = true
    }

    /**
     * Hides the content and the archives together; the footer is shown only when showFooter is
     * set.
     */
    fun showEmptyState() {
        binding.emptyStateView.isVisible = true
        binding.contentView.isGone = true
        binding.archiveContainer.isGone = true
        binding.searchEmptyView.isVisible = true
        binding.footerView.isVisible = showFooter
    }

    /**
     * Exactly one recycler view is visible: the archives for a single course, the course list
     * otherwise; the empty state and footer are also cleared.
     */
    fun setCourseListMode(singleCourse: Boolean) {
        binding.apply {
            archiveRecyclerView.isVisible = singleCourse
            coursesRecyclerView.isVisible = !singleCourse
            emptyStateView.isGone = true
            contentView.isVisible = true
            footerView.isGone = true
        }
    }
}

// The fragment_archive views under the names this screen gives them.
private val QuranContentBinding.searchCoursesInput get() = searchInput
private val QuranContentBinding.coursesRecyclerView get() = recyclerView
private val QuranContentBinding.archiveRecyclerView get() = translateList
private val QuranContentBinding.loadingView get() = loadingBar
private val QuranContentBinding.searchListView get() = translateProgressBar
private val QuranContentBinding.emptyStateView get() = loadingAnimation
private val QuranContentBinding.searchEmptyView get() = titleText
private val QuranContentBinding.contentView get() = contentLayout
private val QuranContentBinding.archiveContainer get() = bottomLayout
private val QuranContentBinding.footerView get() = searchLayout
