/*
 * Drives the memorize tab's progress screen, choosing from the stored user's registration state
 * between a sign-up prompt and the full view with stats, chart, top users and course card. Data is
 * requested from two view models, and each LiveData is observed through a ForwardingObserver
 * wrapping a handler object that is given this fragment and a numeric mode. Server counts are
 * merged over the stored user, shown through the binding and saved back through the repository,
 * and a rise in the rate count starts a text-color animation. Chart data arrives as a keyed map
 * that becomes line entries carrying per-point details. Nearly every method dereferences binding
 * with !!, so they must run only after U has bound the layout.
 */
package com.soltelor.app.ui.mainBottomNavFragment.memorizeMainPage

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.fragment.app.viewModels

import com.elyeproj.loaderviewlibrary.LoaderImageView
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.RangeType
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.models.UserMemorizeInfoModel
import com.soltelor.app.data.resposes.GetUserProfileDataResponse
import com.soltelor.app.data.resposes.ProgressRateChartResponse
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.checkNetworkAndRun
import com.soltelor.app.utils.copyCourseState
import com.soltelor.app.utils.getHomeFragment
import com.soltelor.app.utils.loadAvatarPath
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.realse.app.R

import app.ui.adapters.ForwardingObserver
import adapters.AnswerAndUserAdapter
import app.ui.DropDownAdapter
import app.ui.chart.ChartLabelFormatter
import app.ui.chart.ChartMarkerView
import app.ui.chart.WholeNumberAxisFormatter
import app.ui.binding.AbstractMemorizeProgressBinding
import app.memorize.InjectableFragment
import app.memorize.MemorizeActionHandler
import app.memorize.MemorizeCallback
import app.memorize.MemorizeClickHandler
import app.memorize.MemorizeResourceHandler
import app.memorize.MemorizeViewModel
import app.memorize.signin.DeferredAction
import app.core.misc.ItemSelectListener
import listeners.ChartValueSelectedListener
import callbacks.TopUserClickListener
import refresh.RefreshListener
import tasks.VideoPosterPostListener
import f0.g_2
import e5.c_2
import e5.d_2
import l5.f_2
import kotlin.math.abs

/**
 * Needed because several methods declare locals such as binding and user that shadow the property
 * or an outer local of the same name.
 */
@Suppress("NAME_SHADOWING")
class MemorizeFragment : InjectableFragment(0), TopUserClickListener {
    /**
     * ownerProducer returns this fragment, so both view models are stored in this fragment's
     * ViewModelStore and are not shared with the host activity.
     */
    val memorizeViewModel: MemorizeViewModel by viewModels(ownerProducer = { this })
    /**
     * Assigned in U; methods use binding!!, so calling them before U throws NullPointerException.
     */
    var binding: AbstractMemorizeProgressBinding? = null
    val homeViewModel: HomeViewModel by viewModels(ownerProducer = { this })
    /**
     * Both loader views are assigned only in the registered branch of setupChartAndViews; the
     * loading path of bindOtherUserAvatar throws UninitializedPropertyAccessException if that
     * branch has not run yet.
     */
    lateinit var userMeshkat: LoaderImageView
    lateinit var otherUserMeshkat: LoaderImageView
    /**
     * Loaded in setupChartAndViews; configureXAxis also reads it, so axis configuration must come
     * after that setup.
     */
    lateinit var persianFont: Typeface
    var chartReady = false
    var adapter: AnswerAndUserAdapter? = null
    val animDuration = 500
    val cornerRadius = 20f
    var rangeType = RangeType.WEEK

    companion object {
        /**
         * Kept in the companion object, so it takes the fragment explicitly; it starts the fetch
         * for the given range before observing chartLiveData with handler mode 1.
         */
        fun requestChartData(fragment: MemorizeFragment, type: RangeType) {
            fragment.memorizeViewModel.getUserChartData(type)
            fragment.memorizeViewModel.chartLiveData.observe(
                fragment.x(),
                ForwardingObserver(MemorizeResourceHandler(fragment, 1), 29)
            )
        }
    }

    /**
     * getUser()!! throws if no user is stored. With a server id, the stored counts are shown at
     * once and the profile is then fetched, with the user captured before the request passed to
     * the callback; without an id, courses are fetched instead and handled with mode 2.
     */
    fun refreshUserData() {
        val model = memorizeViewModel.getUser()!!
        if (!model.userIdInServer.isNullOrEmpty()) {
            // Passing null draws the locally stored counts immediately, before the profile
            // response arrives.
            applyUserProfileCounts(null)
            val user = memorizeViewModel.getUser()
            homeViewModel.getUserProfileData()
            homeViewModel.userProfileLiveData.observe(
                x(),
                ForwardingObserver(MemorizeCallback(this, user), 29)
            )
        } else {
            homeViewModel.getUserCourses()
            homeViewModel.userCoursesLiveData.observe(
                x(),
                ForwardingObserver(MemorizeCallback(model, this, 2), 29)
            )
        }
    }

    fun updateRegistrationViews() {
        val state = memorizeViewModel.getUser()!!
        // These four states show only the progress view and a prompt with two buttons (handler
        // modes 1 and 2); every other state goes on to the full setup.
        if (state.stateType == UserState.REGISTERED_INFO || state.stateType == UserState.REGISTERED_PHONE || state.stateType == UserState.FIRST_INSTALLED || state.stateType == UserState.REGISTERED_SYSARO) {
            val binding = this.binding!!
            binding.headerBlock.apply {
                progressView.setVisibility(View.VISIBLE)
                // Hidden here and made visible again in setupChartAndViews.
                binding.swipeRefresh.setVisibility(View.GONE)
                primaryButton.setOnClickListener(MemorizeClickHandler(this@MemorizeFragment, 1))
                actionButton.setOnClickListener(MemorizeClickHandler(this@MemorizeFragment, 2))
            }
        } else {
            setupChartAndViews()
        }
    }

    fun animateLayoutChange() {
        w2.z_2.a(binding!!.contentLayout, w2.a_2())
    }

    /**
     * The when is used as an expression, so it must cover every RangeType: WEEK and HALF_YEAR use
     * ChartLabelFormatter with modes 0 and 1, MONTH uses WholeNumberAxisFormatter.
     */
    fun configureXAxis(minimum: Float, type: RangeType) {
        val axis = binding!!.statsBlock.chart.getXAxis()

        axis.g = when (type) {
            RangeType.WEEK -> {
                ChartLabelFormatter(b0(), 0)
            }

            RangeType.MONTH -> {
                b0()
                WholeNumberAxisFormatter(0)
            }

            RangeType.HALF_YEAR -> {
                ChartLabelFormatter(b0(), 1)
            }
        }
        axis.w = true
        axis.z = 0f
        // z was set to 0f just above, so A ends up as abs(y); for y = 6 it becomes 6. The order of
        // these two lines matters.
        axis.A = abs(axis.y - axis.z)
        axis.d(minimum)
        axis.e = f_2.c(10f)
        axis.d = persianFont
        axis.C = XAxis.XAxisPosition.BOTTOM
        axis.r = false
        axis.p = 1f
        axis.q = true
        axis.o = 7
    }

    /**
     * rootLayout is revealed with a layout animation only the first time, since the check skips
     * both steps once it is visible.
     */
    fun bindOtherUserAvatar(
        isLoading: Boolean,
        resource: NewResource<GetUserProfileDataResponse?>?
    ) {
        val binding = binding!!
        val rootView = binding.rootLayout
        if (rootView.getVisibility() != View.VISIBLE) {
            animateLayoutChange()
            rootView.setVisibility(View.VISIBLE)
        }
        if (isLoading) {
            otherUserMeshkat.a()
        } else {
            // Both values are read through safe calls, so a null resource or missing data is
            // treated like absent user and avatar lists.
            val user = resource?.getData()?.soltelor?.user
            val avatars = resource?.getData()?.soltelor?.avatars
            binding.userProfileImage.let { view ->
                if (avatars != null && user?.avatar_id != null) {
                    // If no avatar has the matching id, the image is left untouched; for avatar_id
                    // 3 with avatars [1, 2], loadAvatarPath is not called. A null list or null
                    // avatar_id instead passes null.
                    val targetAvatar = avatars.find { it.id == user.avatar_id }
                    if (targetAvatar != null) {
                        loadAvatarPath(view, targetAvatar.path)
                    }
                } else {
                    loadAvatarPath(view, null)
                }
            }
        }
    }

    /**
     * Always starts fetchRateData(-1). With a profile, each count takes the server value when
     * present and the stored value otherwise; the same rule is applied to the stored user, which
     * is then saved through the repository. Without one, the stored counts alone are shown.
     */
    fun applyUserProfileCounts(soltelor: GetUserProfileDataResponse.Soltelor?) {
        fetchRateData(-1)
        if (soltelor != null) {
            val user = memorizeViewModel.getUser()!!
            binding!!.bindMemorizeInfo(
                UserMemorizeInfoModel(
                    userRateCount = soltelor.rate?.count?.toInt() ?: user.userRateCount,
                    userReviewedCount = soltelor.morored?.count?.toInt() ?: user.userReviewedCount,
                    userMemorizedCount = soltelor.hefzed?.count?.toInt() ?: user.userMemorizedCount,
                    userPercentExamCount = (soltelor.percent_exam?.count
                        ?: user.userPercentExamCount).toInt(),
                    userConsequenceCount = soltelor.tadavom?.count ?: user.userConsequenceCount
                )
            )
            // True only when pre_reg_ghari is exactly 1; a null maps to -1 and so gives false.
            user.preRegistered =
                (soltelor.user?.pre_reg_ghari ?: -1) == 1
            // Assigned without a fallback, so a missing gh_type clears the stored value, unlike
            // the counts below.
            user.sysaroType = soltelor.user?.gh_type
            // Falls back to -1 rather than the stored time when the field is absent.
            user.sysaroTime =
                soltelor.user?.time_pre_reg_ghari ?: -1
            user.userRateCount =
                soltelor.rate?.count?.toInt() ?: user.userRateCount
            user.userReviewedCount =
                soltelor.morored?.count?.toInt() ?: user.userReviewedCount
            user.userMemorizedCount =
                soltelor.hefzed?.count?.toInt() ?: user.userMemorizedCount
            user.userPercentExamCount =
                soltelor.percent_exam?.count ?: user.userPercentExamCount
            user.userConsequenceCount =
                soltelor.tadavom?.count ?: user.userConsequenceCount
            Log.e("userUpdateError", "updateUserCountInfo: USER! ${user.userRateCount}")
            memorizeViewModel.repository.updateUser(user)
            val user2 = memorizeViewModel.getUser()!!
            Log.e("userUpdateError", "updateUserCountInfo:USER2 ${user2.userRateCount}")
        } else {
            val user = memorizeViewModel.getUser()!!
            binding!!.bindMemorizeInfo(
                UserMemorizeInfoModel(
                    userRateCount = user.userRateCount,
                    userReviewedCount = user.userReviewedCount,
                    userMemorizedCount = user.userMemorizedCount,
                    userPercentExamCount = user.userPercentExamCount.toInt(),
                    userConsequenceCount = user.userConsequenceCount
                )
            )
        }
        // Read back from the binding, or -1 if nothing is bound. A lastRateCount of -1 means no
        // baseline yet, so the first call only records it. Later, only an increase animates: last
        // 10 and new 12 animates and stores 12, while new 8 does nothing and leaves 10.
        var newRate = binding!!.memorizeInfo?.userRateCount ?: -1
        if (homeViewModel.lastRateCount == -1) {
            homeViewModel.lastRateCount = newRate
        }
        if (newRate > homeViewModel.lastRateCount) {
            animateTextColor(binding!!.homeRateText, false)
            homeViewModel.lastRateCount = newRate
        }
    }

    override fun Q() {
        W = true
        updateRegistrationViews()
    }


    /**
     * Binds the inflated view, sets the toolbar title and refresh listener, and, when the home
     * fragment is found, queues a MemorizeActionHandler in its pendingActions.
     */
    override fun U(view: View) {
        // Bind the already inflated layout to its data-binding class
        binding = x0.d_2.W(R.layout.fragment_memorize_main, view, null) as AbstractMemorizeProgressBinding
        o()?.setToolbarTitle(v(R.string.app_banner))
        (binding as AbstractMemorizeProgressBinding).swipeRefresh.setOnRefreshListener(
            RefreshListener(11, this)
        )

        var grandpaActivity = o()
        if (grandpaActivity != null) {
            var sizeFragment = getHomeFragment(grandpaActivity)
            sizeFragment?.pendingActions?.add(MemorizeActionHandler(this))
        }


    }

    /**
     * A missing age or gender runs MemorizeActionHandler; with both present, DeferredAction mode 4
     * runs instead. preReg is passed to either, and both go through checkNetworkAndRun with
     * waiting enabled.
     */
    fun checkProfileCompleteness(model: UserModel, preReg: Boolean) {
        if (model.age == null || model.gender == null) {
            checkNetworkAndRun(
                s(),
                memorizeViewModel.application,
                isNeedWaiting = true,
                MemorizeActionHandler(this, preReg)
            )
        } else {
            checkNetworkAndRun(
                s(),
                memorizeViewModel.application,
                isNeedWaiting = true,
                DeferredAction(4, this, preReg)
            )
        }
    }

    /**
     * Without a server id, only the id request and its observer (mode 0) are set up; the rest
     * waits until the id is known. With an id, views are wired and all screen data requested.
     */
    fun setupChartAndViews() {
        val model = memorizeViewModel.getUser()!!
        val userId = model.userIdInServer
        if (userId.isNullOrEmpty()) {
            memorizeViewModel.getUserID()
            memorizeViewModel.userIdLiveData.observe(
                x(),
                ForwardingObserver(MemorizeCallback(model, this, 0), 29)
            )
        } else {
            val binding = binding!!
            userMeshkat = binding.loadingImageSecondary
            otherUserMeshkat = binding.loadingImage
            binding.logoImage.setOnClickListener(MemorizeClickHandler(this, 0))
            updateCourseCard(true)
            refreshUserData()
            homeViewModel.getTopUsers()
            homeViewModel.topUsersLiveData.observe(
                x(),
                ForwardingObserver(MemorizeResourceHandler(this, 5), 29)
            )
            // Must load before setNoDataTextTypeface below and before configureXAxis reads it.
            persianFont = Typeface.createFromAsset(t().getAssets(), "iran_sans_light.ttf")
            binding.headerBlock.progressView.setVisibility(View.GONE)
            binding.swipeRefresh.setVisibility(View.VISIBLE)
            binding.headerLayout.setVisibility(View.VISIBLE)
            binding.actionButton.setOnClickListener(MemorizeClickHandler(this, 3))
            // The rate response is handled with mode 0.
            memorizeViewModel.getUserRate()
            memorizeViewModel.rateLiveData.observe(
                x(),
                ForwardingObserver(MemorizeResourceHandler(this, 0), 29)
            )
            val chart = binding.statsBlock.chart
            chart.setOnChartValueSelectedListener(ChartValueSelectedListener(26))
            chart.setDrawGridBackground(false)
            chart.getDescription().a = false
            // Drag, scale and pinch are off while touch stays on, so values can still be selected
            // and shown in the marker view set below.
            chart.setDragEnabled(false)
            chart.setTouchEnabled(true)
            chart.setScaleEnabled(false)
            chart.setPinchZoom(false)
            chart.setNoDataText("")
            chart.setNoDataTextTypeface(persianFont)

            val mv = ChartMarkerView(b0())
            mv.setChartView(chart)
            chart.setMarker(mv)

            // Spinner entries come from chart_type_array; selection is handled by
            // ItemSelectListener mode 3.
            val chartTypes = t().getStringArray(R.array.chart_type_array)
            val adapter = DropDownAdapter(
                b0(), R.layout.spinner_text_chart, chartTypes
            ).apply {
                setDropDownViewResource(R.layout.simple_spinner_dropdown)
            }

            binding.statsBlock.run {

                chartTypeSpinner.run {
                    this.adapter = adapter
                    setOnItemSelectedListener(ItemSelectListener(3, this@MemorizeFragment))
                }
            }
        }
    }

    /**
     * The x value is the entry's position in the map's iteration order, not its key, and y is
     * rates or 0; a map with a = 5 and b = null gives points (0, 5) and (1, 0). Each entry carries
     * a UserMemorizeInfoModel for the marker, with missing counts as 0.
     */
    fun setChartData(map: Map<String, ProgressRateChartResponse.ChartData>) {
        val values = ArrayList<Entry>()
        map.entries.forEachIndexed { index, entry ->
            run {
                val key = entry.key
                val value = entry.value
                Log.i("map", "$key = $value")
                val pointEntry = Entry(
                    index.toFloat(), (value.rates ?: 0f).toFloat()
                )
                pointEntry.data = UserMemorizeInfoModel(
                    userRateCount = value.rates?.toInt() ?: 0,
                    userReviewedCount = value.count_moror?.toInt() ?: 0,
                    userMemorizedCount = value.count_hefz?.toInt() ?: 0,
                    userConsequenceCount = value.count_tadavom?.toInt() ?: 0
                )
                values.add(pointEntry)
            }
        }
        val set1 = d_2(values)
        val greenColor = g_2.b(b0(), R.color.green)

        // The color list may start null; it is created if needed and cleared, so the set ends with
        // exactly one color, green.
        if (set1.a == null) {
            set1.a = ArrayList()
        }
        set1.a.clear()
        set1.a.add(greenColor)
        set1.C = LineDataSet.Mode.CUBIC_BEZIER
        set1.A = f_2.c(2f)
        set1.n = true
        set1.y = b0().getDrawable(R.drawable.chart_gradient_fill)
        set1.t = 0
        set1.w = f_2.c(0f)
        set1.J = false
        set1.j = false
        set1.B = true

        val data = c_2(set1)
        // invalidate is needed so the chart redraws with the new data and legend form.
        binding!!.statsBlock.chart.setData(data)
        binding!!.statsBlock.chart.getLegend().l =
            Legend.LegendForm.LINE
        binding!!.statsBlock.chart.invalidate()
    }

    /**
     * Does nothing if the home fragment is not found. Otherwise passes this binding's course view
     * and the home fragment's course card to copyCourseState; preReg true also calls
     * updateSignInState on the home fragment.
     */
    fun updateCourseCard(preReg: Boolean) {
        val hActivity = o()
        if (hActivity != null) {
            val fragment = getHomeFragment(hActivity)
            if (fragment != null) {
                copyCourseState(
                    binding!!.course,
                    fragment.binding.courseContainer.courseCard
                )
                if (preReg) {
                    fragment.updateSignInState()
                }
            }
        }
    }

    /**
     * The animation always targets homeRateText; the view argument is used only for the delayed
     * post. ArgbEvaluator makes ofInt blend color channels rather than raw packed ints, running
     * black to green, or green to black when reversed, over 2000 ms.
     */
    fun animateTextColor(view: TextView, isReverse: Boolean) {
        val black = g_2.b(b0(), R.color.black)
        val green = g_2.b(b0(), R.color.green)
        (ObjectAnimator.ofInt(
            binding!!.homeRateText, "textColor", if (isReverse) green else black, if (isReverse) black else green
        ).apply {
            setDuration(2000)
            setInterpolator(DecelerateInterpolator(3f))
            setEvaluator(ArgbEvaluator())
            start()
        })
        // Only the forward run posts VideoPosterPostListener mode 14 after 5000 ms, which is 3000
        // ms after the 2000 ms animation ends.
        if (!isReverse) {
            view.postDelayed(VideoPosterPostListener(this, 14, view), 5000L)
        }
    }

    /**
     * One request feeds two observed streams, meshkatLiveData with handler mode 2 and
     * otherMeshkatLiveData with mode 3; applyUserProfileCounts calls this with -1.
     */
    fun fetchRateData(count: Int) {
        homeViewModel.getUserMeshkat(count)
        homeViewModel.meshkatLiveData.observe(
            x(),
            ForwardingObserver(MemorizeResourceHandler(this, 2), 29)
        )
        homeViewModel.otherMeshkatLiveData.observe(
            x(),
            ForwardingObserver(MemorizeResourceHandler(this, 3), 29)
        )
    }
}
