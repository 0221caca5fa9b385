/*
 * Shows the signed-in user's archive list with a search field, a button and adapter-driven paging.
 * onViewCreated reads the user's course type once, builds the ArchiveAdapter with this fragment as
 * its item listener, and wires the filter to a MultiTextWatcher and the image view to a
 * ClickHandler. Paging state lives in pageNumber and isLoadingMore, which onStart resets;
 * onSelectionStart asks the view model for the next page and observes searchResults. An item click
 * opens either a review screen or a memorize-course screen, depending on the row.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import archive.ArchiveRowsObserver
import app.archive.FunctionObserverAdapter
import com.google.android.gms.internal.measurement.w3_2
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.utils.applyInsetsToViews
import com.soltelor.app.utils.setVisibleOrGone
import databinding.FragmentNewArchiveBinding
import directions.MemorizeNavDirections
import app.memorize.ArchiveAdapter
import app.memorize.ArchiveItemListener
import app.memorize.InjectableFragment
import notifications.ClickHandler
import app.navigation.actions.ActionArchiveFragmentToReviewFragment
import app.memorize.signin.MultiTextWatcher

class NewArchiveFragment : InjectableFragment(2),
    ArchiveItemListener {

    private val viewModel: ArchiveViewModel by viewModels()

    private lateinit var binding: FragmentNewArchiveBinding
    private var adapter: ArchiveAdapter? = null

    private val mainHandler = Handler(Looper.getMainLooper())

    private val columnCount = 5

    /**
     * Stays GENERAL until onViewCreated reads the user; it decides isSpecialCourse, which in turn
     * picks the status texts in showSearchState.
     */
    private var courseType: TypeCourse = TypeCourse.GENERAL

    private var isSpecialCourse = false
    private var isInitialized = false

    /**
     * Paging restarts each time the fragment starts, so the next load after returning asks for
     * page 1 again.
     */
    override fun onStart() {
        super.onStart()
        pageNumber = 0
        isLoadingMore = false
        applyInsetsToViews(
            o(),
            binding.containerLayout,
            binding.containerLayout,
        )
    }

    override fun onViewCreated(view: View) {
        binding = FragmentNewArchiveBinding.bind(view)
        // Determine course type from user
        val userInfo = viewModel.userRepository.getUser()
        // A missing user or course type falls back to GENERAL, the same default the view model
        // uses for pagination.
        courseType = userInfo?.courses_usersType ?: TypeCourse.GENERAL
        isSpecialCourse = (courseType == TypeCourse.SPECIAL)

        adapter = ArchiveAdapter(requireContext(), this)

        binding.recyclerView.adapter = adapter

        // Search filter listener
        binding.filter.addTextChangedListener(MultiTextWatcher(6, this))

        binding.imageView.setOnClickListener(
            ClickHandler(5, this)
        )
    }

    override fun onItemClick(row: ArchiveRowModel) {
        // Rows with isMoror go to the review screen only when both their verse list and course id
        // are set; otherwise the click does nothing.
        if (row.isMoror) {
            val verseList = row.verseList
            val courseID = row.courseID
            if (verseList != null && courseID != null) {
                w3_2
                    .m(this)
                    .a(
                        ActionArchiveFragmentToReviewFragment(
                            verseList,
                            courseID
                        )
                    )
            }

        } else {

            // Every other row opens the memorize-course screen with its isSpecial flag and the row
            // itself.
            w3_2
                .m(this)
                .a(
                    MemorizeNavDirections.actionToMemorizeCourse(
                        row.isSpecial,
                        row,
                        7
                    )
                )
        }
    }

    private var pageNumber = 0
    private var isLoadingMore = false
    private var isLoadingPending = false


    override fun onSelectionStart() {
        // Pages are requested only while isLoadingMore is false; onStart resets it to false.
        if (!isLoadingMore) { // Only load next page if not already loading
            loadNextPage()
        }
    }

    private fun loadNextPage() {
        // Pre-increment, so after onStart the first call asks for page 1, then 2, and so on; with
        // no courseType the view model uses the user's own type and signed course id.
        viewModel.getPagination(page = ++pageNumber)
        // Results and pagination failures both arrive through searchResults, because getPagination
        // posts its errors there.
        viewModel.searchResults
            .observe(x(), FunctionObserverAdapter(ArchiveRowsObserver(this, 0), 1))
    }

    fun showEmptyState() {
        // Apply the transition before changing visibilities
        TransitionManager.beginDelayedTransition(
            binding.containerLayout, AutoTransition()
                .setDuration(200)
        )


        setVisibleOrGone(binding.container, false)
        setVisibleOrGone(binding.emptyContainer, true)
    }

    fun showSearchState(found: Boolean) {
        // Apply the transition before changing visibilities
        TransitionManager.beginDelayedTransition(
            binding.containerLayout, AutoTransition()
                .setDuration(200)
        )

        setVisibleOrGone(binding.container, found)
        setVisibleOrGone(binding.emptyContainer, found)
        setVisibleOrGone(binding.notFoundContainer, !found)

        // Both texts depend on isSpecialCourse, so they follow the course type read in
        // onViewCreated.
        binding.statusText.text = if (isSpecialCourse)
            "\u0634\u0645\u0627\u0631\u0647 \u0635\u0641\u062d\u0647 \u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
        else
            "\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc\u0647 \u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u06cc\u0627\u0641\u062a \u0646\u0634\u062f"
        binding.emptyText.text = if (isSpecialCourse)
            "\u0634\u0645\u0627\u0631\u0647 \u0635\u0641\u062d\u0647 \u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u062f\u0631 \u0622\u0631\u0634\u06cc\u0648 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0635\u0641\u062d\u0647 \u06cc \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."
        else
            "\u0634\u0645\u0627\u0631\u0647 \u0622\u06cc\u0647 \u06cc \u0648\u0627\u0631\u062f \u0634\u062f\u0647 \u062f\u0631 \u0622\u0631\u0634\u06cc\u0648 \u067e\u06cc\u062f\u0627 \u0646\u0634\u062f\u060c \u0644\u0637\u0641\u0627 \u0634\u0645\u0627\u0631\u0647 \u0622\u06cc\u0647 \u06cc \u062f\u06cc\u06af\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f."
    }

}
