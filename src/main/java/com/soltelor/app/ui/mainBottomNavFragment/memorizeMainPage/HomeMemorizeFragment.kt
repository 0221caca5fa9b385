/*
 * Runs the memorize home screen. On resume it checks the stored user's state. For users in a
 * memorize state it requests the server id when needed, along with top users, profile data, the
 * user's Meshkat data, weekly chart data and archive courses, and routes each LiveData result to
 * this fragment through observer wrappers. The binding that every later step reads is set in
 * onViewCreated, which also wires the range tabs, the archive list, "see all" and the search box.
 * The public methods draw the chart, axis, tabs and archive list, sharing courseArchive,
 * selectedRange and dataStale, and archive row taps lead to review or to the archive page.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.databinding.DataBindingUtil
import app.ui.base.HiltBaseFragment
import app.ui.chart.ChartLabelFormatter
import app.ui.chart.WholeNumberAxisFormatter
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import androidx.navigation.fragment.findNavController
import com.soltelor.app.data.enums.RangeType
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.models.ArchiveRowModel
import com.soltelor.app.data.models.CoursesUsersArchiveModel
import com.soltelor.app.data.models.UserMemorizeInfoModel
import com.soltelor.app.data.resposes.ProgressRateChartResponse
import com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage.archive.ArchiveViewModel
import com.soltelor.app.utils.isMainActivityFlagSet
import com.soltelor.app.utils.refreshMainActivity
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R
import app.ui.binding.AbstractShadowLabelBinding
import app.ui.binding.HomeBaseBinding
import directions.MemorizeNavDirections
import com.github.mikephil.charting.data.LineData as c_2
import com.github.mikephil.charting.data.LineDataSet as d_2
import androidx.core.content.ContextCompat as g_2
import app.memorize.ArchiveAdapter
import app.memorize.ArchiveItemListener
import app.memorize.MemorizeResourceObserver
import app.memorize.MemorizeViewModel
import memorize.SelectionListener
import app.memorize.TopUsersAdapter
import app.navigation.actions.ActionArchiveFragmentToReviewFragment
import app.ui.adapters.ForwardingObserver
import app.memorize.signin.MultiTextWatcher
import notifications.ClickHandler
import androidx.transition.AutoTransition as a_2
import androidx.transition.TransitionManager as z_2
import kotlin.math.abs

/**
 * Acts as the archive adapter's listener, so taps on archive rows arrive in onItemClick.
 */
class HomeMemorizeFragment : HiltBaseFragment(29), SelectionListener,
    ArchiveItemListener {
    /**
     * The archive currently shown. setCourseArchive compares new data against it and keeps it when
     * null arrives, and showEmptyState reads isSpecial from it to choose page or verse wording.
     */
    @JvmField
    var courseArchive: CoursesUsersArchiveModel? = null
    /**
     * Reset to false each time setCourseArchive applies a different archive.
     */
    @JvmField
    var dataStale = false
    @JvmField
    var response: ProgressRateChartResponse.Soltelor? = null
    @JvmField
    var topUsersAdapter: TopUsersAdapter? = null
    @JvmField
    var archiveAdapter: ArchiveAdapter? = null
    /**
     * Drives updateRangeTabs, so exactly one tab is highlighted; it starts at WEEK, matching the
     * weekly chart requested in onResume.
     */
    @JvmField
    var selectedRange: RangeType = RangeType.WEEK
    @JvmField
    val animationDuration = 500 // Define animation duration
    @JvmField
    val chartTextSize = 20f
    val memorizeViewModel: MemorizeViewModel by viewModels()
    lateinit var binding: HomeBaseBinding
    private val archiveViewModel: ArchiveViewModel by viewModels()
    /**
     * Bound to the main looper, so anything posted to it runs on the UI thread.
     */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())


    override fun onResume() {
        super.onResume()

        // Toolbar, bottom nav and status bar are reset only when the main activity flag is not
        // set.
        if (!isMainActivityFlagSet(activity)) {
            activity?.setupToolbar(true)
            activity?.updateBottomNav(true)
            activity?.setStatusBarColorDefault(0)
        }



        // Returns early, so users outside the memorize states trigger no requests and register no
        // observers.
        if (!isMemorizeState()) {
            binding.notFoundContainer.setVisibleOrGone(false)
            return
        }

        binding.container.setVisibleOrGone(false)

        memorizeViewModel.getUser()?.let {
            // A null or blank server id both lead to a fresh id request; a null user skips this
            // block entirely.
            if (it.userIdInServer.isNullOrBlank()) {
                memorizeViewModel.getUserID()
                memorizeViewModel.userId
                    .observe(
                        viewLifecycleOwner,
                        ForwardingObserver(MemorizeResourceObserver(this, 3), 28)
                    )
            }
        }

        // Each request is paired with an observer scoped to viewLifecycleOwner, so callbacks stop
        // when the view is destroyed.
        memorizeViewModel.apply {
            getTopUsers()
            topUsers.observe(viewLifecycleOwner, ForwardingObserver(MemorizeResourceObserver(this@HomeMemorizeFragment, 5), 28))

            getUserProfileData()
            userProfile.observe(viewLifecycleOwner, ForwardingObserver(MemorizeResourceObserver(this@HomeMemorizeFragment, 6), 28))

            getUserMeshkat(-1)
            userMeshkat.observe(viewLifecycleOwner, ForwardingObserver(MemorizeResourceObserver(this@HomeMemorizeFragment, 2), 28))

            // The chart is always requested for WEEK here, whatever selectedRange holds.
            getUserChartData(RangeType.WEEK)
            userChartData.observe(viewLifecycleOwner, ForwardingObserver(MemorizeResourceObserver(this@HomeMemorizeFragment, 0), 28))
        }

        archiveViewModel.apply {
            loadArchiveCourses()
            courses.observe(viewLifecycleOwner, ForwardingObserver(MemorizeResourceObserver(this@HomeMemorizeFragment, 4), 28))
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Everything below and all later methods use binding, so none of them may run before this
        // assignment.
        binding = DataBindingUtil.bind(null, view, R.layout.fragment_memorize_home)
        // The chart's range tabs.
        binding.archiveBinding.week.root.setOnClickListener(RangeClickListener(this, RangeType.WEEK))
        binding.archiveBinding.month.root.setOnClickListener(RangeClickListener(this, RangeType.MONTH))
        binding.archiveBinding.year.root.setOnClickListener(RangeClickListener(this, RangeType.YEAR))
        // The archive rows of the user's course; setCourseArchive fills them once the course arrives.
        archiveAdapter = ArchiveAdapter(requireContext(), this)
        binding.signInCourseBinding.archiveList.adapter = archiveAdapter
        // The archive's "see all" opens the archive page, and its search box searches the course's archive.
        binding.signInCourseBinding.see.setOnClickListener(ClickHandler(4, this))
        binding.signInCourseBinding.searchInput.addTextChangedListener(MultiTextWatcher(4, this))

        view.post {
        }
    }

    override fun onSelectionStart() {

    }

    override fun onItemClick(model: ArchiveRowModel) {
        // Review rows navigate only when both verseList and courseID are non-null; if either is
        // null, no navigation happens.
        if (model.isMoror) {
            model.verseList?.let { verses ->
                model.courseID?.let { courseID ->
                    val destination = ActionArchiveFragmentToReviewFragment(
                        verses,
                        courseID
                    )
                    findNavController().navigate(destination)
                }
            }
        } else {
            // Other rows open the archive page with the row itself and its isSpecial flag.
            val destination = MemorizeNavDirections.ActionGlobalMemorizeArchivePage(
                model.isSpecial,
                model
            )
            findNavController().navigate(destination)
        }


        // Runs after either branch, including when a review row skipped navigation because of
        // nulls.
        refreshMainActivity(activity)
    }

    /**
     * True for five user states; a missing user yields false.
     */
    private fun isMemorizeState(): Boolean {
        return memorizeViewModel.getUser()?.let {
            it.stateType == UserState.REGISTERED_PUBLIC_MEMORIZE || it.stateType == UserState.REGISTERED_SPECIAL_MEMORIZE ||
                    it.stateType == UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE || it.stateType ==UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE
                    || it.stateType == UserState.FINISHED_MEMORIZE
        } ?: false
    }


    fun showProgressChart(progressRates: Map<String, ProgressRateChartResponse.ChartData>) {
        val listData: MutableList<Entry> = mutableListOf()
        var count = 0f

        // Convert chartData to a list of entries
        for ((key, value) in progressRates) {
            Log.i("map", "$key = $value")
            val chartData = value
            val x = count
            // A missing rate is drawn as 0.
            val y = chartData.rates?.toFloat() ?: 0f
            val entry = Entry(x, y)
            // Each point carries its rate and review, memorize and tadavom counts, each defaulting
            // to 0, so the chart's selection UI can read them from the entry.
            entry.data = (UserMemorizeInfoModel(
                userRateCount = chartData.rates ?: 0,
                userReviewedCount = chartData.count_moror ?: 0,
                userMemorizedCount = chartData.count_hefz ?: 0,
                userConsequenceCount = chartData.count_tadavom ?: 0
            ))
            listData.add(entry)
            count++
        }

        val dataset = d_2(listData, "")
        val color = Color.parseColor("#09736D")
        // Use a single line color
        // The color list is cleared before adding, so the line always has exactly one color even
        // if the dataset came with defaults.
        dataset.color = color

        dataset.mode = LineDataSet.Mode.CUBIC_BEZIER // Set mode to cubic bezier
        dataset.lineWidth = 2f
        dataset.isHighlightEnabled = true
        dataset.fillDrawable = requireContext().resources.getDrawable(R.drawable.chart_gradient_fill, null)
        // Highlighting stays enabled but with color 0 and width 0, so a tapped point is still
        // selected while no highlight line is drawn.
        dataset.highLightColor = 0
        dataset.highlightLineWidth = 0f
        dataset.setDrawValues(false)
        dataset.setDrawCircles(false)
        // The area under the curve is filled with the gradient drawable set above rather than a
        // flat color.
        dataset.setDrawFilled(true)

        val lineData = c_2(dataset)

        binding.archiveBinding.chart.data = lineData

        // Forces a redraw so the new data appears immediately.
        binding.archiveBinding.chart.invalidate()
    }


    fun setSearchVisible(isVisible: Boolean) {
        binding.signInCourseBinding.rootLayout.let { view ->
            z_2.beginDelayedTransition(view, a_2().apply {
                duration = 200L
            })
        }

        // true shows "see all", search and the list and hides the empty view; false does the
        // reverse.
        binding.signInCourseBinding.see.setVisibleOrGone(isVisible)
        binding.signInCourseBinding.search.setVisibleOrGone(isVisible)
        binding.signInCourseBinding.container.setVisibleOrInvisible(isVisible)
        binding.signInCourseBinding.emptyContainer.setVisibleOrGone(!isVisible)

    }

    fun setChartLoading(isVisible: Boolean) {
        // The logic is inverted: true shows the chart and hides the progress bar.
        binding.archiveBinding.progress.setVisibleOrGone(!isVisible)
        binding.archiveBinding.chart.setVisibleOrInvisible(isVisible)
    }

    fun showEmptyState(isEmptyState: Boolean) {
        binding.signInCourseBinding.rootLayout.let { view ->
            z_2.beginDelayedTransition(view, a_2().apply {
                duration = 200L
            })
        }

        // true shows the list and empty containers and hides the not-found view.
        binding.signInCourseBinding.container.setVisibleOrInvisible(isEmptyState)
        binding.signInCourseBinding.emptyContainer.setVisibleOrGone(isEmptyState)
        binding.signInCourseBinding.notFoundContainer.setVisibleOrGone(!isEmptyState)
        // Special archives get page-number wording; all others, including a null archive, get
        // verse-number wording.
        binding.signInCourseBinding.notFoundDesc.text =
            if (courseArchive?.isSpecial == true) "شماره صفحه ی وارد شده یافت نشد" else "شماره آیه ی وارد شده یافت نشد"

        binding.signInCourseBinding.notFoundTitle.text =
            if (courseArchive?.isSpecial == true) "شماره صفحه ی وارد شده در آرشیو پیدا نشد، لطفا شماره صفحه ی دیگری را وارد کنید." else "شماره آیه ی وارد شده در آرشیو پیدا نشد، لطفا شماره آیه ی دیگری را وارد کنید."
    }

    fun setCourseArchive(archive: CoursesUsersArchiveModel?) {
        // With no archive ever received and none arriving, only the search UI is shown.
        if (archive == null && courseArchive == null) {
            setSearchVisible(true)
            return
        }

        // Equal data skips the update, so a repeated LiveData emission does not reset the list.
        if (archive == courseArchive)
            return

        dataStale = false

        // A null archive keeps the previous one. Example: previous A, new null, so courseArchive
        // stays A and the list is rebuilt from A.
        courseArchive = archive ?: courseArchive

        archiveAdapter?.apply {
            courseArchive?.course?.archives?.let {
                items = it
                // Keeps at most the first five rows: eight archives become indices 0..4, and three
                // stay as they are.
                items = ArrayList(if (items.size > 5) items.slice(0..4) else items)
                notifyDataSetChanged()
            }
            // These run whenever the adapter exists, even if the course has no archives.
            showEmptyState(false)

            setSearchVisible(false)
        }
    }

    /**
     * A selected tab gets primary text color, a white background and a visible shadow; an
     * unselected one gets grey text, a transparent background and no shadow.
     */
    private fun styleRangeTab(view: AbstractShadowLabelBinding, isSelected: Boolean) {
        val tabView = view.label
        val shadowLayout = view.shadowLayout

        tabView.setTextColor(
            if (isSelected) g_2.getColor(requireContext(), R.color.primary_text) else
                Color.parseColor("#686B6E")
        )

        shadowLayout.setLayoutBackground(
            if (isSelected) Color.WHITE else Color.TRANSPARENT
        )

        shadowLayout.setShadowHidden(!isSelected)
    }

    /**
     * Restyles all three tabs from selectedRange, so call it after changing that field.
     */
    fun updateRangeTabs() {
        val tabs = binding.archiveBinding

        styleRangeTab(tabs.week, selectedRange == RangeType.WEEK)
        styleRangeTab(tabs.month, selectedRange == RangeType.MONTH)
        styleRangeTab(tabs.year, selectedRange == RangeType.YEAR)

    }

    fun configureXAxis(width: Float, rangeType: RangeType) {
        binding.archiveBinding.chart.xAxis.apply {

            // Week and year use ChartLabelFormatter with different arguments, and month shows
            // plain whole numbers.
            val chartFormatter = when (rangeType) {
                RangeType.WEEK -> ChartLabelFormatter(requireContext(), 0)
                RangeType.MONTH -> {
                    requireContext()
                    WholeNumberAxisFormatter(0)
                }
                RangeType.YEAR -> ChartLabelFormatter(requireContext(), 1)
            }

            setDrawAxisLine(false)
            valueFormatter = chartFormatter // Use a custom formatter for X-axis labels
            // Set the minimum value of the axis
            // The axis starts at 0 and ends at width.
            axisMinimum = 0f
            // The axis spans 0..width; with granularity 1 and seven labels, width 6 gives one
            // label at each integer from 0 to 6.
            axisMaximum = width
            textSize = 10f
            typeface =
                context?.let { Typeface.createFromAsset(it.resources.assets, "iran_sans_regular.ttf") }

            position = XAxis.XAxisPosition.BOTTOM // Position the X-axis at the bottom

            setDrawGridLines(false)
            granularity = 1f
            labelCount = 7
        }

    }
}

// The memorize tab's included layouts under the names this screen gives their views.
private val HomeBaseBinding.container get() = scrollView
