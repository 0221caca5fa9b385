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
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import databinding.FragmentArchiveBinding
import app.memorize.signin.MultiTextWatcher

class ArchiveFragment : InjectableFragment(1) {

    var userCourses: List<CoursesUsersArchiveModel>? = null
    var multipleCourses = false
    var showingArchives = false
    var showFooter = false
    var reachedEnd = false
    var course: CourseModel? = null

    lateinit var binding: FragmentArchiveBinding
    val vm by viewModels<ArchiveViewModel>()
    val handler = Handler(Looper.getMainLooper())

    /**
     * Paging starts at 1 and is reset to 1 whenever a full first page is shown.
     */
    var pageNumber = 1
    /**
     * A result of at least this many rows is treated as possibly having more pages.
     */
    val pageSize = 5

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentArchiveBinding.bind(view)
        // Search input changes are routed through MultiTextWatcher, given 5 and this fragment.
        binding.searchCoursesInput.addTextChangedListener(MultiTextWatcher(5, this))

        this.activity?.setupToolbar(true)
        this.activity?.setToolbarTitle(getString(R.string.app_banner))
        this.activity?.updateBottomNav(visible = false)
        this.activity?.setStatusBarColorDefault(
            color = ContextCompat.getColor(requireContext(), R.color.gray)
        )

        // The observer is registered after the load starts, and LiveData still delivers the latest
        // value on registration.
        vm.loadArchiveCourses()
        vm.courses.observe(viewLifecycleOwner, ::onCoursesLoaded)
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
     * Empty or null input shows the empty state. One course shows its archives directly, and more
     * than one shows a course list.
     */
    fun onCoursesLoaded(list: List<CoursesUsersArchiveModel>?) {
        if (list.isNullOrEmpty())
            return showEmptyState()

        userCourses = list
        setCourseListMode(list.size == 1)

        if (list.size > 1) {
            multipleCourses = true
            binding.coursesRecyclerView.adapter = HomeContentAdapter(
                ctx = requireContext(),
                listOfItems = list,
                homeFragment = this
            )
            showingArchives = false
            return
        }

        multipleCourses = false
        // Throws if the single course entry has no course.
        course = list[0].course!!
        // A course with null archives falls back to the empty state.
        return showArchives(course?.archives ?: return showEmptyState())
    }

    /**
     * A list of at least pageSize rows gets a loading row appended in place. With pageSize 5, five
     * rows become six. A shorter list marks the end.
     */
    fun showArchives(list: ArrayList<ArchiveRowModel>?) {
        if (list.isNullOrEmpty())
            return showEmptyState()

        if (list.size >= pageSize) {
            // This mutates the caller's list, which is the course's own archives list.
            list += ArchiveRowModel(isLoading = true)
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
            ctx = requireContext(),
            listOfItems = list,
            fragment = this
        )
        showingArchives = true
    }

    /**
     * The footer shows here only when showFooter is set. Every other layout path hides it.
     */
    private fun showEmptyState() {
        binding.emptyStateView.isVisible = true
        binding.contentView.isGone = true
        binding.archiveContainer.isGone = true
        binding.searchEmptyView.isVisible = true
        binding.footerView.isVisible = showFooter
    }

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
