/*
 * Runs the home screen. onViewCreated binds FragmentHomeBinding, wires the click listeners that
 * navigate through HomeFragmentDirections, and starts the loads whose LiveData fills the header
 * (prayer-time picture and today's verse), the four ranking cards, the quick actions and the
 * memorize course card. onResume requests the user state, notifications and last read verse again.
 * fillUserCourseState then picks the course card from userInfo.stateType and hands off to
 * fillCourse, fillCourseForReview, fillVideoCourse or initCourseRange. Mutable fields such as
 * userInfo, courseStartVerse, courseEndVerse and reviewTimerStarted carry state between these
 * callbacks. binding and userInfo are lateinit and are set only in onViewCreated, so the view must
 * exist before most methods run.
 */
package com.soltelor.app.ui.mainBottomNavFragment.homeMainPage

import com.google.android.exoplayer2.ExoPlayer as k0_2
import adapters.TopUsersAdapter
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.base.HiltBaseFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.soltelor.app.activity.MainActivity
import com.soltelor.app.data.database.tabels.ArQuranModel
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.database.tabels.VideoModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.CourseType
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.enums.ActionType
import com.soltelor.app.data.enums.ReviewType
import app.observers.ViewClickListener
import com.soltelor.app.data.enums.TypeCourse
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.models.TopUserInfoModel
import com.soltelor.app.data.models.VersePrimaryKeyModel
import com.soltelor.app.data.resposes.ActionModelResponse
import com.soltelor.app.data.resposes.GetHafezStateResponse
import com.soltelor.app.data.resposes.TopUsersRateResponse
import com.soltelor.app.ui.components.HeaderHelper
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.telralor.DalrotoViewModel
import com.soltelor.app.ui.memorize.showVerse.ShowVerseToMemorizeViewModel
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenViewModel
import com.soltelor.app.utils.clearTexts
import com.soltelor.app.utils.formatTranslation
import com.soltelor.app.utils.getNavigationBarHeight
import com.soltelor.app.utils.getReviewVerses
import com.soltelor.app.utils.getStatusBarHeight
import com.soltelor.app.utils.hideStatusBar
import com.soltelor.app.utils.isActivityFinishing
import com.soltelor.app.utils.isNetworkAvailable
import com.soltelor.app.utils.refreshMainActivity
import com.soltelor.app.utils.reviewTypeFromValue
import com.soltelor.app.utils.secondTimerFlow
import com.soltelor.app.utils.setBottomMargin
import com.soltelor.app.utils.setButtonText
import com.soltelor.app.utils.setButtonsVisible
import com.soltelor.app.utils.setDescriptionText
import com.soltelor.app.utils.setPrimaryText
import com.soltelor.app.utils.setProgressPercent
import com.soltelor.app.utils.setProgressState
import com.soltelor.app.utils.setSecondaryText
import com.soltelor.app.utils.setStatusBarColor
import com.soltelor.app.utils.setTopMargin
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setupSystemBars
import com.soltelor.app.utils.showNoInternetDialog
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.showTooltip
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentHomeBinding
import databinding.HomeRankingCardBinding
import app.dialogs.DatabaseDownloadDialog as DownloadQuranDialog
import java.io.File
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import media.PlayerPool
import app.core.misc.VideoTarget
import kotlinx.coroutines.Job as x_2

/**
 * Hilt injects this fragment, so the four viewModels() delegates below can build their injected
 * view models. Each view model is scoped to this fragment instance, not to its view, so it
 * survives a view being destroyed and recreated.
 */
@AndroidEntryPoint
class HomeFragment : HiltBaseFragment(23) {
    val homeViewModel: HomeViewModel by viewModels()
    private val norvoFenViewModel: NorvoFenViewModel by viewModels()
    private val showVerseViewModel: ShowVerseToMemorizeViewModel by viewModels()
    private val dalrotoViewModel: DalrotoViewModel by viewModels()

    /**
     * Guards fillCourseForReview so that only one countdown is collected per view. Completing the
     * countdown does not clear it; only onViewCreated does, so a new view can start a countdown
     * again.
     */
    var reviewTimerStarted = false
    /**
     * Set by initCourseRange only for a juz course, while courseStartVerse is set for both sura
     * and juz courses. updateCourseProgress does nothing until both are non-null.
     */
    var courseEndVerse: ArQuranModel? = null
    var courseStartVerse: ArQuranModel? = null
    /**
     * Becomes true when showVerseViewModel.verses emits in loadAyaAudio. Until then the header
     * play button ignores taps.
     */
    var isAyaAudioReady = false
    var isAyaAudioPrepared = false
    /**
     * Toggled by the play button to choose the pause or play icon. onPause resets it together with
     * isAyaPrepared.
     */
    var isAyaPlaying = false
    var ayaPlayer: k0_2? = null
    /**
     * The verse shown in the header, replaced on every emission of the getVerse query in
     * fillTodayAya. showTodayAya leaves the header untouched while it is null.
     */
    var todayAya: ArQuranModel? = null
    lateinit var binding: FragmentHomeBinding
    var topUsers: ArrayList<TopUserInfoModel>? = null
    /**
     * Lets transmit show the can_not_load message at most once for the life of this fragment
     * instance, because nothing resets it.
     */
    var errorShown = false
    lateinit var userInfo: UserModel
    /**
     * Makes the splash-or-tooltips branch at the end of onResume run only on the first resume.
     */
    var initialized = false
    var isHeaderExpanded = false
    /**
     * Set in onViewCreated when the splash is shown. checkPermissionsState passes it to
     * hideStatusBar.
     */
    var isSplashShown = false
    var reviewTimerJob: x_2? = null
    var isBannerShown = false
    var tooltipShown = false
    var isNotificationShown = false
    var selectedTab = 0
    /**
     * When true, startMemorize and startSpecialMemorize only show a toast and do not navigate.
     */
    var hasUnpaidInstallments = false
    /**
     * When true, both start methods return without navigating and without any message.
     */
    var isCourseLocked = false

    // Whether the today's verse is shown as its Persian translation
    var showTranslation = true
    var lastAyaText = ""
    /**
     * Passed to setStatusBarColor in checkPermissionsState. updateOwqatHeader passes false instead
     * when MainActivity is not full screen.
     */
    val isLightStatusBar = true
    /**
     * Overwritten in onViewCreated from homeCacheManager before getLastQuranDatabase reads it, so
     * the true initializer only matters before that point.
     */
    var hasCachedQuranModel = true
    /**
     * Callbacks that notifyCourseCardChanged runs, in insertion order, after each change to the
     * course card's texts or progress.
     */
    val courseCardListeners = ArrayList<() -> Unit>()
    /**
     * When true, onViewCreated shows the splash and hides the scroller. The first onResume then
     * sets MainActivity.isHomeLoaded instead of scheduling tooltips.
     */
    var showSplash = true

    private val mainHandler = Handler(Looper.getMainLooper())

    // MainActivity sets the header picture itself once it has fresh prayer times, and then clears
    // this flag.
    var isOwqatOutdated = false

    /** The binding once the view has been created, else null. */
    val viewBinding: FragmentHomeBinding? get() = if (this::binding.isInitialized) binding else null

    /**
     * Throws UninitializedPropertyAccessException if called before onViewCreated has bound the
     * view.
     */
    fun requireBinding(): FragmentHomeBinding = binding

    /** Back to the top of the home screen with the course card filled again for the current user. */
    fun resetContent() {
        // Before a view exists there is nothing to scroll, and fillUserCourseState writes to
        // binding views.
        if (view == null) {
            return
        }
        binding.scroller.scrollTo(0, 0)
        fillUserCourseState()
    }

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * constructed, before it reaches STARTED as registerForActivityResult requires. showTooltips
     * launches it on API 33 and above. A grant creates the notification channel; a denial does
     * nothing.
     */
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        if (granted) {
            createNotificationChannel()
        }
    }

    /**
     * Only sets the play icon's alpha: 1.0 when both flags are true, else 0.5. For example,
     * onViewCreated calls isLoading(false) and gets 0.5, and loadAyaAudio's observer calls
     * isLoading() and gets 1.0.
     */
    fun isLoading(show: Boolean = true, isVisible: Boolean = true) {
        binding.header.playIcon.alpha = if (show && isVisible) 1.0f else 0.5f
    }

    /**
     * Fills the course card for a video step. It checks, in order: the intro, the
     * exam_end_moghademati_training action type, an already known video, and an action with no
     * video yet. In the last case it fetches the video and calls itself again with skipFetch true.
     * If the fetched video is null, skipFetch stops a second fetch and only the actionContainer
     * enabling at the end runs.
     */
    fun fillVideoCourse(
        model: ActionModelResponse.LastActionToDoModel? = null,
        video: VideoModel? = null,
        skipFetch: Boolean = false,
        isIntro: Boolean = false
    ) {
        val courseCard = binding.memorize.course
        // Returns early, so the actionContainer enabling at the end of the method is not reached
        // on this path or the next one.
        if (isIntro) {
            courseCard.clearTexts()
            courseCard.setPrimaryText("\u0622\u0645\u0648\u0632\u0634 \u0645\u0642\u062f\u0645\u0627\u062a\u06cc")
            courseCard.setSecondaryText("\u0648\u06cc\u062f\u06cc\u0648\u06cc \u0645\u0642\u062f\u0645\u0627\u062a\u06cc")
            courseCard.setButtonText("\u062f\u06cc\u062f\u0646")
            courseCard.setButtonsVisible(true)
            notifyCourseCardChanged()
            return
        }
        if (model?.type == "exam_end_moghademati_training") {
            courseCard.clearTexts()
            courseCard.setPrimaryText("\u0622\u0645\u0648\u0632\u0634 \u0645\u0642\u062f\u0645\u0627\u062a\u06cc")
            courseCard.setSecondaryText(
                "\u0622\u0632\u0645\u0648\u0646 \u067e\u0627\u06cc\u0627\u0646 \u0622\u0645\u0648\u0632\u0634 \u0645\u0642\u062f\u0645\u0627\u062a\u06cc"
            )
            courseCard.setButtonText("\u0634\u0631\u0648\u0639")
            courseCard.setButtonsVisible(true)
            notifyCourseCardChanged()
            return
        }
        // The title is an escaped prefix followed by video.title. An exam_video action gets a
        // second prefix and its own button text.
        if (video != null) {
            courseCard.clearTexts()
            courseCard.setButtonsVisible(true)
            var title = "\u0648\u06cc\u062f\u06cc\u0648\u06cc " + video.title
            if (model?.type == "exam_video") {
                title = "\u0622\u0632\u0645\u0648\u0646 " + title
                courseCard.setButtonText("\u0634\u0631\u0648\u0639")
            }
            courseCard.setSecondaryText(title)
            notifyCourseCardChanged()
        } else if (!skipFetch && model != null) {
            // For an exam_video action the video is found by related_id, otherwise by type_id. For
            // example, type "exam_video" with related_id 42 requests getVideo("42").
            val videoId = if (model.type == "exam_video") model.related_id.toString() else model.type_id.toString()
            homeViewModel.getVideo(videoId)
            // The observer removes itself once the video has arrived
            lateinit var videoObserver: Observer<VideoModel?>
            videoObserver = Observer { loadedVideo ->
                homeViewModel.video.removeObserver(videoObserver)
                fillVideoCourse(model, loadedVideo, true)
            }
            homeViewModel.video.observe(viewLifecycleOwner, videoObserver)
        }
        // Reached only on the known-video and fetch paths, including the path where nothing is
        // fetched because skipFetch is set or model is null.
        binding.memorize.course.actionContainer.isEnabled = true
    }

    /**
     * The checks run in order: network, unpaid installments, then the lock. A user with current,
     * start and finish indices all set goes to the verse screen. A user with a signed course type
     * and id but missing indices gets them filled by initCourseRange(null), with no navigation. A
     * later tap can navigate once the observers there have stored the indices.
     */
    fun startMemorize() {
        if (!isNetworkAvailable()) {
            showNoInternetDialog()
            return
        }
        if (hasUnpaidInstallments) {
            showToast(
                requireContext(),
                "\u0634\u0645\u0627 \u0627\u0642\u0633\u0627\u0637 \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0634\u062f\u0647 \u062f\u0627\u0631\u06cc\u062f!"
            )
            return
        }
        if (!isCourseLocked) {
            // The !! throws if getUserInfo returns null, so a user must be stored before this tap.
            val userModel = homeViewModel.getUserInfo()!!
            if (userModel.memorizeCurrentVerseIndex != null &&
                userModel.memorizeStartVerseIndex != null &&
                userModel.memorizeFinishVerseIndex != null
            ) {
                findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToShowVerseToMemorizeFragment())
                activity?.let { refreshMainActivity(it) }
            } else if (userModel.memorizeSignedCourseType != null && userModel.memorizeSignedCourseId != null) {
                initCourseRange(null)
            }
        }
    }

    /**
     * Unlike startMemorize, there is no network check and no check of the verse indices. Any user
     * who is not blocked by installments or the lock goes to the special course screen.
     */
    fun startSpecialMemorize() {
        if (hasUnpaidInstallments) {
            showToast(
                requireContext(),
                "\u0634\u0645\u0627 \u0627\u0642\u0633\u0627\u0637 \u067e\u0631\u062f\u0627\u062e\u062a \u0646\u0634\u062f\u0647 \u062f\u0627\u0631\u06cc\u062f!"
            )
            return
        }
        if (!isCourseLocked) {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToSpecialCourseFragment())
            activity?.let { refreshMainActivity(it) }
        }
    }

    /**
     * Builds the review arguments from the action. When the model is null or its type is not a
     * review value, verses is null and both flags are false. For example, a type that maps to
     * SECOND_REVIEW gives isSecondReview true and verses from getReviewVerses(type_id as a string,
     * SECOND_REVIEW).
     */
    fun openLastAction(model: ActionModelResponse.LastActionToDoModel?) {
        if (!isNetworkAvailable()) {
            showNoInternetDialog()
            return
        }
        var verses: Collection<VersePrimaryKeyModel>? = null
        var isSecondReview = false
        var isFourPageReview = false
        if (model != null) {
            val reviewType = model.type?.let { reviewTypeFromValue(it) }
            verses = reviewType?.let { getReviewVerses(model.type_id.toString(), it) }
            isSecondReview = reviewType == ReviewType.SECOND_REVIEW
            isFourPageReview = reviewType == ReviewType.FOUR_PAGE_REVIEW
        }
        val action = HomeFragmentDirections.actionHomeFragmentToReviewFragment(
            verses?.toTypedArray(),
            isSecondReview,
            isFourPageReview
        )
        findNavController().navigate(action)
        activity?.let { refreshMainActivity(it) }
    }

    /**
     * The reverse of what showNewCourseCard and fillUserCourseState do for the registered states:
     * the sign-in view is hidden and the course card is shown.
     */
    fun showCourseCard() {
        binding.memorize.signIn.setVisibleOrGone(false)
        binding.memorize.course.root.setVisibleOrGone(true)
    }

    /**
     * Only the can_not_load text is deduplicated through errorShown. Every other text is shown as
     * a toast each time.
     */
    fun transmit(errorText: String) {
        if (errorText == getString(R.string.can_not_load)) {
            if (errorShown) {
                return
            }
            errorShown = true
        }
        showToast(requireContext(), errorText)
    }

    /**
     * Configures the system bars: bar setup, status bar hiding while the splash is shown, and a
     * light status bar. It is skipped while the activity is finishing.
     */
    fun checkPermissionsState() {
        if (!isActivityFinishing(activity)) {
            activity?.setupSystemBars(0)
            activity?.hideStatusBar(isSplashShown)
            activity?.setStatusBarColor(0, isLightStatusBar)
        }
    }

    /**
     * Only the three registered states fetch the last action to do.
     * PREPARE_FOR_GENERAL_MEMORIZE_COURSE shows the new course card, and every other state leaves
     * the card as it is.
     */
    fun fillCourse(isSpecial: Boolean, showReviewTimer: Boolean) {
        when (userInfo.stateType) {
            UserState.REGISTERED_PUBLIC_MEMORIZE,
            UserState.REGISTERED_SPECIAL_MEMORIZE,
            UserState.RELOGIN_HAVE_SPECIAL_COURSE -> {
                homeViewModel.getLastUserActionToDo()
                homeViewModel.lastUserActionToDo.observe(viewLifecycleOwner) { action ->
                    val reviewType = action?.type?.let { reviewTypeFromValue(it) }
                    // A review no longer waited for: the card opens it (ViewClickListener kind 11, openLastAction).
                    if (action?.action == ActionType.REVIEW && reviewType != ReviewType.WAITING) {
                        binding.memorize.course.action.setOnClickListener(ViewClickListener(this, 11, action))
                    }
                    // A review action with showReviewTimer true gets the countdown, with null wait
                    // values read as 0. Any other action, and any action when showReviewTimer is
                    // false, goes to fillVideoCourse.
                    if (reviewType != null && showReviewTimer) {
                        fillCourseForReview(action.waitMinutes ?: 0, action.waitSeconds ?: 0)
                    } else {
                        fillVideoCourse(action)
                    }
                }
            }

            UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE -> showNewCourseCard()
            else -> {}
        }
    }

    /**
     * Counts down the wait before a review. For example, 2 minutes 30 seconds gives totalSeconds
     * 150. An emitted value of 30 is shown as "00:00:30", leaving 120 seconds and progress 120 *
     * 100 / 150 = 80. The hour field is always written as 00, and the minute field is elapsed /
     * 60, not the remaining time.
     */
    private fun fillCourseForReview(minutes: Int, seconds: Int) {
        val courseCard = binding.memorize.course
        val totalSeconds = (minutes * 60 + seconds).toLong()
        var remainingSeconds = totalSeconds
        var progress = 0f
        // Collection runs in viewLifecycleOwner.lifecycleScope, so it is cancelled together with
        // the view.
        courseCard.root.post {
            viewLifecycleOwner.lifecycleScope.launch {
                // Checked inside the coroutine, so a second call while a countdown is running
                // launches a coroutine that does nothing.
                if (!reviewTimerStarted) {
                    reviewTimerStarted = true
                    secondTimerFlow(minutes * 60 + seconds)
                        .onEach { elapsed ->
                            val time = String.format("%02d:%02d:%02d", 0, elapsed / 60, elapsed % 60)
                            remainingSeconds = totalSeconds - elapsed
                            progress = remainingSeconds * 100.0f / totalSeconds
                            courseCard.setPrimaryText("\u0645\u0631\u0648\u0631 \u0645\u062d\u0641\u0648\u0638\u0627\u062a")
                            courseCard.setProgressState(time, progress.toInt())
                            courseCard.setSecondaryText(
                                "\u0644\u0637\u0641\u0627 \u0645\u0646\u062a\u0638\u0631 \u0628\u0645\u0627\u0646\u06cc\u062f..."
                            )
                            notifyCourseCardChanged()
                        }
                        .onCompletion { fillCourse(isSpecialCourse(), false) }
                        .collect()
                }
            }
        }
    }

    /**
     * Sorts the response users by ascending rank and keeps at most the first six. For example,
     * nine users ranked 4, 1, 9, … are shown as ranks 1 to 6. When the response has no user list,
     * six empty placeholders are shown, and users_count is still passed to the adapter.
     */
    fun fillTopUsers(response: TopUsersRateResponse, card: HomeRankingCardBinding) {
        val placeholderUsers = ArrayList<TopUserInfoModel>()
        var users: List<TopUserInfoModel> = placeholderUsers
        for (i in 0 until 6) {
            placeholderUsers.add(TopUserInfoModel("", 0, null, null, null))
        }
        val responseUsers = response.soltelor.users
        if (responseUsers != null) {
            users = responseUsers.sortedBy { it.rank }
        }
        val shownUsers = if (users.size > 6) users.subList(0, 6) else users
        card.usersList.adapter = TopUsersAdapter(requireContext(), shownUsers, response.soltelor.users_count)
    }

    /**
     * Calls each listener synchronously on the calling thread, in the order they were added.
     */
    fun notifyCourseCardChanged() {
        for (listener in courseCardListeners) {
            listener()
        }
    }

    /**
     * Does nothing when no user is stored. NotificationChannel exists only from API 26, so older
     * devices skip this step. Creating a channel whose id already exists does not add a second
     * channel.
     */
    fun createNotificationChannel() {
        if (homeViewModel.userRepository.getUser() != null) {
            val manager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (Build.VERSION.SDK_INT >= 26) {
                val channel = NotificationChannel(
                    "home_channel",
                    getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                manager.createNotificationChannel(channel)
            }
        }
    }

    /**
     * Null ids default to 1, and a zero id is replaced by sura 2, verse 30 for the text query
     * only. For example, a null sura and aya 5 give verse 5 of sura 1. The audio request gets the
     * ids with only the null fallback, and getVerse takes the verse number before the sura.
     */
    fun fillTodayAya(soltelor: HomeViewModel.TodayAyaResponse.Soltelor?) {
        if (soltelor == null) {
            return
        }
        val ayaId = soltelor.ayaId?.toInt() ?: 1
        val suraId = soltelor.suraId?.toInt() ?: 1
        // A zero id falls back to verse 30 of sura 2
        val aya = if (ayaId == 0) 30 else ayaId
        val sura = if (suraId == 0) 2 else suraId
        loadAyaAudio(soltelor.suraId?.toInt() ?: 1, soltelor.ayaId?.toInt() ?: 1)
        // The query can emit more than once, for example when the verse table changes. Each
        // emission replaces todayAya and redraws the header.
        homeViewModel.quranRepository.getVerse(aya, sura).observe(viewLifecycleOwner) { verse ->
            todayAya = verse
            showTodayAya()
        }
    }

    /**
     * HeaderHelper chooses the current prayer time from the stored user and the activity. Its
     * title, time and still image are set at once. The video view is made fully transparent while
     * Glide downloads the file at videoUrl into VideoTarget.
     */
    fun updateOwqatHeader() {
        val header = binding.header
        val owqat = HeaderHelper.getOwghatType(homeViewModel.userRepository.getUser(), activity)
        header.owqatType.text = owqat.owghatType.title
        header.owqatTime.text = owqat.owghatTime
        header.headerImage.setImageResource(owqat.owqatImage.imageRes)
        val headerVideo = header.headerVideo
        val owqatImage = owqat.owqatImage
        headerVideo.alpha = 0.0f
        Glide.with(headerVideo)
            .downloadOnly()
            .load(owqatImage.videoUrl)
            .into(VideoTarget(headerVideo) as com.bumptech.glide.request.target.Target<File>)
        val mainActivity = activity as? MainActivity
        // Only a MainActivity that is not full screen gets the status bar colour reset here.
        if (mainActivity != null && !mainActivity.isFullScreen) {
            activity?.setStatusBarColor(0, false)
        }
    }

    /**
     * Translation mode uses the formatted translated text with iran_sans_regular at 14dp. Arabic
     * mode uses the verse text with bahij_uthman_taha_bold at 18dp. The text is padded with three
     * spaces on each side. Setting isSelected is what lets a TextView with marquee ellipsizing
     * scroll.
     */
    fun showTodayAya() {
        val header = binding.header
        if (todayAya != null) {
            val text = if (showTranslation) {
                formatTranslation(todayAya?.translatedText)
            } else {
                todayAya?.text
            }
            header.ayaText.text = "   $text   "
            header.ayaText.typeface = ResourcesCompat.getFont(
                requireContext(),
                if (showTranslation) R.font.iran_sans_regular else R.font.bahij_uthman_taha_bold
            )
            header.ayaText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, if (showTranslation) 14.0f else 18.0f)
            header.ayaInfo.text = "\u0622\u06cc\u0647 ${todayAya?.ayaInSura} \u060c ${todayAya?.suraName}"
            header.ayaText.isSelected = true
        }
    }

    /**
     * Resets the play state and icon, then stops any playing player in pool slots 1 to 4 and
     * releases all four. Exceptions are swallowed so that a failure in one slot does not skip the
     * remaining slots. Slot 0 is handled in onResume instead.
     */
    override fun onPause() {
        super.onPause()
        isAyaPlaying = false
        isAyaAudioPrepared = false
        binding.header.playIcon.setImageResource(R.drawable.ic_play)
        val context = requireContext()
        for (i in 0 until 4) {
            try {
                val player = PlayerPool.getPlayer(context, i + 1)
                if (player.isPlaying) {
                    player.stop()
                }
                player.release()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Fills the user's missing course fields and saves the user through updateUser after each
     * query answers. user is the same object as userInfo, so these writes are seen by later reads
     * of userInfo. Only the SURA and JUZ course types set start and finish indices; any other type
     * only gets its current verse filled.
     */
    fun initCourseRange(course: GetHafezStateResponse.LastAyaInCourse?) {
        val user = userInfo
        if (user.memorizeSignedCourseType == null) {
            user.memorizeSignedCourseType = course?.course?.type
        }
        if (user.memorizeSignedCourseTypeId == null) {
            user.memorizeSignedCourseTypeId = course?.course?.type_id
        }
        // With no course, the current verse defaults to verse 1 of sura 1.
        if (user.memorizeCurrentVerseIndex == null) {
            val aya = course?.aya_id?.toInt() ?: 1
            val sura = course?.sura_id?.toInt() ?: 1
            homeViewModel.quranRepository.getVerse(aya, sura).observe(viewLifecycleOwner) { verse ->
                verse ?: return@observe // null until the import has stored the verse; the table answers again then
                user.memorizeCurrentVerseIndex = verse.id
                homeViewModel.updateUser(user)
            }
        }
        // A sura course starts at verse 1 of its sura and ends one id before verse 1 of the next
        // sura. For example, for sura 2, if verse (1, 3) has id 294, the finish index is 293.
        if (user.memorizeSignedCourseType == CourseType.SURA.value) {
            homeViewModel.quranRepository.getVerse(1, user.memorizeSignedCourseTypeId!!)
                .observe(viewLifecycleOwner) { verse ->
                    verse ?: return@observe
                    courseStartVerse = verse
                    user.memorizeStartVerseIndex = verse.id
                    homeViewModel.updateUser(user)
                }
            // Sura 114 has no next sura to measure against, so the fixed last index below is used
            // instead.
            if (user.memorizeSignedCourseTypeId!! < 114) {
                homeViewModel.quranRepository.getVerse(1, user.memorizeSignedCourseTypeId!! + 1)
                    .observe(viewLifecycleOwner) { verse ->
                        verse ?: return@observe
                        user.memorizeFinishVerseIndex = verse.id - 1
                        homeViewModel.updateUser(user)
                    }
                return
            }
            // The last sura ends with the last verse of the Quran
            user.memorizeFinishVerseIndex = 6236
            homeViewModel.updateUser(user)
            return
        }
        // A juz course takes both of its bounds from the juz queries and also fills
        // courseEndVerse, which updateCourseProgress needs.
        if (user.memorizeSignedCourseType == CourseType.JUZ.value) {
            homeViewModel.quranRepository.getJuzFirstVerse(user.memorizeSignedCourseTypeId!!)
                .observe(viewLifecycleOwner) { verse ->
                    verse ?: return@observe
                    courseStartVerse = verse
                    user.memorizeStartVerseIndex = verse.id
                    homeViewModel.updateUser(user)
                }
            homeViewModel.quranRepository.getJuzLastVerse(user.memorizeSignedCourseTypeId!!)
                .observe(viewLifecycleOwner) { verse ->
                    verse ?: return@observe
                    courseEndVerse = verse
                    user.memorizeFinishVerseIndex = verse.id
                    homeViewModel.updateUser(user)
                }
        }
    }

    /**
     * First syncs the last reading position and each khatm entry, saving the user after each khatm
     * sync. Then it requests the last read verse, the user state and the notifications; the
     * notification dot shows only for a non-empty list. The course card is filled at once and
     * again on every userState emission.
     */
    override fun onResume() {
        super.onResume()
        syncLastDalroto()
        val user = homeViewModel.userRepository.getUser()
        val khatms = user?.khatms
        if (khatms != null && !khatms.isEmpty()) {
            for ((key, value) in khatms) {
                dalrotoViewModel.syncTelralor(key, value.sura, value.aya, value.per) {
                    homeViewModel.updateUser(user)
                }
            }
        }
        homeViewModel.getLastAya()
        homeViewModel.lastAya.observe(viewLifecycleOwner) { aya ->
            if (aya != null) {
                binding.quickActions.reading.description.text = aya.suraName
            }
        }
        fillUserCourseState()
        updateOwqatHeader()
        homeViewModel.getUserState(null)
        homeViewModel.userState.observe(viewLifecycleOwner) {
            fillUserCourseState()
        }
        homeViewModel.getNotifications()
        homeViewModel.notifications.observe(viewLifecycleOwner) { notifications ->
            binding.header.notificationDot.setVisibleOrGone(!notifications.isNullOrEmpty())
        }
        // Pool slot 0 is stopped and released on every resume, while onPause handles slots 1 to 4.
        val player = PlayerPool.getPlayer(requireContext(), 0)
        player.stop()
        player.release()
        binding.stories.progress.setVisibleOrInvisible(false)
        // Hides the controllers view inside each story child. A child without an R.id.controllers
        // view is skipped through the safe call.
        val childCount = binding.stories.storiesContainer.childCount
        for (i in 0 until childCount) {
            val child = binding.stories.storiesContainer.getChildAt(i)
            if (child != null) {
                val controllers = child.findViewById<View>(R.id.controllers)
                controllers?.setVisibleOrInvisible(false)
            }
        }
        // The first resume either reports the loaded home screen to MainActivity while the splash
        // is shown, or shows tooltips after 500 ms.
        if (!initialized) {
            initialized = true
            if (showSplash) {
                (activity as? MainActivity)?.isHomeLoaded = true
            } else {
                Handler(Looper.getMainLooper()).postDelayed({ showTooltips() }, 500L)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding = FragmentHomeBinding.bind(view)
        // A new view starts with no countdown running, so this view may start its own.
        reviewTimerStarted = false
        // Without a stored user only binding is set: no listeners are wired, nothing is loaded,
        // and userInfo stays unset.
        val user = homeViewModel.getUserInfo() ?: return
        userInfo = user
        if (showSplash) {
            isSplashShown = true
            binding.splash.setVisibleOrGone(true)
            binding.scroller.setVisibleOrInvisible(false)
        }
        // Six empty entries fill each ranking card until its getTopUsersRate answer arrives. All
        // four adapters share this one list instance.
        val placeholderUsers = ArrayList<TopUserInfoModel>()
        for (i in 0 until 6) {
            placeholderUsers.add(TopUserInfoModel("", 0, null, null, null))
        }
        val memorize = binding.memorize
        val general = memorize.general
        val special = memorize.special
        val ravankhani = memorize.ravankhani
        val rokhani = memorize.rokhani
        // Each ranking card opens the top users screen with its own TypeCourse.
        general.container.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToTopUsersFragment(TypeCourse.GENERAL))
            activity?.let { refreshMainActivity(it) }
        }
        general.title.text = getString(R.string.home_general)
        special.container.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToTopUsersFragment(TypeCourse.SPECIAL))
            activity?.let { refreshMainActivity(it) }
        }
        special.title.text = getString(R.string.home_special)
        rokhani.container.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToTopUsersFragment(TypeCourse.RO_KHANI))
            activity?.let { refreshMainActivity(it) }
        }
        rokhani.icon.setImageResource(R.drawable.ic_book_f)
        rokhani.title.text = getString(R.string.home_rokhani)
        ravankhani.container.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToTopUsersFragment(TypeCourse.RAVAN_KHANI))
            activity?.let { refreshMainActivity(it) }
        }
        ravankhani.title.text = getString(R.string.home_ravankhani)
        ravankhani.icon.setImageResource(R.drawable.ic_book_f)
        general.usersList.adapter = TopUsersAdapter(requireContext(), placeholderUsers, 0)
        special.usersList.adapter = TopUsersAdapter(requireContext(), placeholderUsers, 0)
        rokhani.usersList.adapter = TopUsersAdapter(requireContext(), placeholderUsers, 0)
        ravankhani.usersList.adapter = TopUsersAdapter(requireContext(), placeholderUsers, 0)

        val header = binding.header
        val mainActivity = activity as? MainActivity
        // Uses MainActivity's cached prayer-time picture, if it has one, until updateOwqatHeader
        // in onResume sets it again.
        if (mainActivity != null) {
            val owqat = mainActivity.owqat
            if (owqat != null) {
                header.headerImage.setImageResource(owqat.owqatImage.imageRes)
            }
        }
        header.azonContainer.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToOwqatFragment())
            activity?.let { refreshMainActivity(it) }
        }
        header.translate.setOnClickListener {
            showTranslation = !showTranslation
            showTodayAya()
        }
        // Only flips isAyaPlaying and the icon, and only after the verse audio is ready.
        header.play.setOnClickListener {
            if (!isAyaAudioReady) return@setOnClickListener
            isAyaPlaying = !isAyaPlaying
            header.playIcon.setImageResource(if (isAyaPlaying) R.drawable.ic_pause else R.drawable.ic_play)
        }
        // The status bar height is used as the top margin so the azon container sits below the
        // status bar. The navigation bar height is used the same way below for the version text.
        header.azonContainer.setTopMargin(getStatusBarHeight(activity))
        header.ayaText.isSelected = true

        val reading = binding.quickActions.reading
        reading.container.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToDalrotoFragment())
            activity?.let { refreshMainActivity(it) }
        }
        reading.title.text = "\u0642\u0631\u0627\u0626\u062a \u0642\u0631\u0622\u0646"
        reading.description.text =
            "\u062f\u0631 \u0642\u0631\u0627\u0626\u062a \u0634\u0631\u06a9\u062a \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f"
        val telralor = binding.quickActions.telralor
        telralor.container.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToTelralorFragment())
            activity?.let { refreshMainActivity(it) }
        }
        telralor.title.text = "\u062e\u062a\u0645"
        telralor.description.text = "\u062e\u062a\u0645 \u0642\u0631\u0622\u0646 \u0628\u0627 \u062a\u062f\u0628\u0631"

        val version = getString(R.string.splash_version_formatted, "1.4.0")
        binding.splashTextVersion.setBottomMargin(getNavigationBarHeight(activity))
        binding.splashTextVersion.text = version
        binding.splashProgress.isIndeterminate = true
        checkPermissionsState()

        // The cache flag is read before getLastQuranDatabase runs. Its callback shows the download
        // dialog, and a finished download refills the course card.
        hasCachedQuranModel = homeViewModel.homeCacheManager.contains(ConstantString.HOME_QURAN_MODEL.value)
        val downloadDialog = DownloadQuranDialog()
        downloadDialog.onDownloadFinished = { fillUserCourseState() }
        homeViewModel.homeView = viewLifecycleOwner
        homeViewModel.getLastQuranDatabase(hasCachedQuranModel) {
            downloadDialog.show(childFragmentManager, null)
        }
        // The import's last progress is 100, once the verses are stored: the dialog tells of the end.
        homeViewModel.dataBaseState.observe(viewLifecycleOwner) { progress ->
            if (progress == 100) downloadDialog.showSuccess()
        }

        // The user count replaces the escaped default description set on the telralor card above.
        homeViewModel.getCountUsersTelralor()
        homeViewModel.countUsersTelralor.observe(viewLifecycleOwner) { count ->
            binding.quickActions.telralor.description.text = count.toString()
        }
        // The play icon stays at half opacity until loadAyaAudio's observer marks the audio ready.
        isAyaAudioReady = false
        isLoading(false)

        homeViewModel.getTodayAya()
        homeViewModel.todayAya.observe(viewLifecycleOwner) { response ->
            fillTodayAya(response?.soltelor)
        }

        val memorizeSection = binding.memorize
        // Four separate requests are made, and each callback fills only the card of its own course
        // type.
        homeViewModel.getTopUsersRate(TypeCourse.GENERAL) { response -> fillTopUsers(response, memorizeSection.general) }
        homeViewModel.getTopUsersRate(TypeCourse.SPECIAL) { response -> fillTopUsers(response, memorizeSection.special) }
        homeViewModel.getTopUsersRate(TypeCourse.RO_KHANI) { response -> fillTopUsers(response, memorizeSection.rokhani) }
        homeViewModel.getTopUsersRate(TypeCourse.RAVAN_KHANI) { response -> fillTopUsers(response, memorizeSection.ravankhani) }

        homeViewModel.getBanners()
        // A banners emission only hides the stories progress view.
        homeViewModel.banners.observe(viewLifecycleOwner) {
            binding.stories.progress.setVisibleOrInvisible(false)
        }
    }

    /**
     * Maps playback within a group of versesCount verses onto the course range as a percentage
     * clamped to 0 to 100. For example, a start id of 100 and an end id of 199 give a total of
     * 100. Verse 150 with 5 verses gives a range from 50 to 55. With position 49 and duration 100
     * the ratio is 0.5, so the result is 5 * 0.5 + 50 - 1 = 51.5, shown as 51. A duration of 0 or
     * less gives ratio 0.
     */
    fun updateCourseProgress(verse: ArQuranModel, position: Double, duration: Double, versesCount: Int) {
        val start = courseStartVerse
        if (start != null && courseEndVerse != null) {
            val startId = start.id.toDouble()
            val endId = courseEndVerse!!.id.toDouble()
            val total = endId - startId + 1
            val fromPercent = (verse.id - startId) / total * 100
            val toPercent = (verse.id + versesCount - startId) / total * 100
            val ratio = if (duration > 0.0 && position + 1 > 0.0) (position + 1) / duration else 0.0
            var percent = (toPercent - fromPercent) * (if (ratio < 0.0) 0.0 else ratio) + fromPercent - 1
            if (percent < 0.0) {
                percent = 0.0
            }
            if (percent > 100.0) {
                percent = 100.0
            }
            binding.memorize.course.setProgressPercent(percent.toInt())
            notifyCourseCardChanged()
        }
    }

    /**
     * Runs only when the stored user marks its last reading position as changed. After the sync,
     * getLastAya is requested again so the lastAya observer in onResume can update the reading
     * card.
     */
    fun syncLastDalroto() {
        val user = homeViewModel.userRepository.getUser()
        if (user != null && user.lastDalrotoChanged) {
            dalrotoViewModel.syncLastDalroto(user.lastDalrotoSura, user.lastDalrotoAya) {
                homeViewModel.getLastAya()
            }
        }
    }

    /**
     * The three special states: registered, preparing, and relogin with a special course.
     */
    fun isSpecialCourse(): Boolean {
        if (userInfo.stateType == UserState.REGISTERED_SPECIAL_MEMORIZE) {
            return true
        }
        if (userInfo.stateType == UserState.PREPARE_FOR_SPECIAL_MEMORIZE_COURSE) {
            return true
        }
        return userInfo.stateType == UserState.RELOGIN_HAVE_SPECIAL_COURSE
    }

    fun loadStartJuz() {
        homeViewModel.getStartJuzInServer()
        homeViewModel.startJuzInServer.observe(viewLifecycleOwner) { juz ->
            if (juz != null) {
                fillUserCourseState()
            }
        }
    }

    /**
     * Returns false only for a SPECIAL course type whose starting juz is still 0. Every other
     * course type returns true.
     */
    fun hasSelectedStartJuz(): Boolean {
        if (userInfo.courses_usersType == TypeCourse.SPECIAL) {
            if (userInfo.selectedStartingJuzInSpecialCourse == 0) {
                return false
            }
        }
        return true
    }

    /**
     * Each call shows at most one step and then returns. The steps run in order: the translate
     * tooltip, the prayer-time tooltip, then the notification channel. On API 33 and above the
     * channel is created once POST_NOTIFICATIONS is granted, otherwise the permission is
     * requested. Below API 33 there is no runtime notification permission, so the channel is
     * created directly.
     */
    fun showTooltips() {
        val user = homeViewModel.userRepository.getUser() ?: return
        if (!user.tooltipLocation && !tooltipShown) {
            user.tooltipLocation = true
            tooltipShown = true
            val translate = binding.header.translate
            // The 500 ms delay is posted on the target view itself before the tooltip is shown.
            translate.postDelayed({
                showTooltip(
                    translate,
                    "\u0628\u0627 \u0632\u062f\u0646 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a\u060c \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u062a\u0631\u062c\u0645\u0647 \u0641\u0627\u0631\u0633\u06cc \u06cc\u0627 \u0639\u0631\u0628\u06cc \u0627\u06cc\u0646 \u0628\u062e\u0634 \u0631\u0627 \u0628\u0628\u06cc\u0646\u06cc\u062f.",
                    this@HomeFragment
                )
            }, 500L)
            return
        }
        tooltipShown = true
        user.tooltipLocation = true
        homeViewModel.updateUser(user)
        if (!user.tooltipOwqat) {
            user.tooltipOwqat = true
            homeViewModel.updateUser(user)
            val owqatContainer = binding.header.owqatContainer
            owqatContainer.postDelayed({
                showTooltip(
                    owqatContainer,
                    "\u0628\u0627 \u0632\u062f\u0646 \u0631\u0648\u06cc \u0627\u06cc\u0646 \u0642\u0633\u0645\u062a\u060c \u0645\u06cc \u062a\u0648\u0627\u0646\u06cc\u062f \u0627\u0648\u0642\u0627\u062a \u0634\u0631\u0639\u06cc \u0631\u0627 \u0637\u0628\u0642 \u0645\u062d\u0644 \u0632\u0646\u062f\u06af\u06cc \u062a\u0627\u0646 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0646\u06cc\u062f.",
                    this@HomeFragment
                )
            }, 500L)
            return
        }
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.POST_NOTIFICATIONS") ==
                PackageManager.PERMISSION_GRANTED
            ) {
                createNotificationChannel()
                return
            }
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
            return
        }
        createNotificationChannel()
    }

    /**
     * Fills the card's texts, then hides the course card and shows the sign-in view. The action
     * button opens the courses screen.
     */
    fun showNewCourseCard() {
        val courseCard = binding.memorize.course
        courseCard.setButtonsVisible(true)
        courseCard.clearTexts()
        courseCard.setPrimaryText("\u062f\u0648\u0631\u0647 \u062c\u062f\u06cc\u062f")
        val description = getString(R.string.memorize_new_course_text)
        courseCard.setDescriptionText(description)
        courseCard.setButtonText("\u062b\u0628\u062a \u0646\u0627\u0645")
        courseCard.actionContainer.isEnabled = true
        binding.memorize.signIn.setVisibleOrGone(true)
        binding.memorize.course.root.setVisibleOrGone(false)
        binding.memorize.course.action.setOnClickListener {
            findNavController().navigate(HomeFragmentDirections.actionHomeFragmentToCoursesFragment())
            activity?.let { refreshMainActivity(it) }
        }
        notifyCourseCardChanged()
    }

    /**
     * If the verse request throws, the activity is sent back with onBackPressed. Any emission of
     * verses marks the audio ready and brings the play icon to full opacity.
     */
    fun loadAyaAudio(suraId: Int, ayaId: Int) {
        try {
            showVerseViewModel.getVerses(requireActivity(), suraId.toString(), ayaId.toString())
        } catch (e: Exception) {
            activity?.onBackPressed()
        }
        showVerseViewModel.verses.observe(viewLifecycleOwner) {
            isAyaAudioReady = true
            isLoading()
        }
    }

    /**
     * Reloads userInfo from the view model first. States outside public registered, preparing
     * general, relogin special and the special states show the course card and stop here. The
     * remaining states show the sign-in view and set the title by course kind. The button checks
     * isSpecialCourse again at tap time.
     */
    fun fillUserCourseState() {
        val user = homeViewModel.getUserInfo() ?: return
        userInfo = user
        val isSpecial = isSpecialCourse()
        if (userInfo.stateType != UserState.REGISTERED_PUBLIC_MEMORIZE &&
            userInfo.stateType != UserState.PREPARE_FOR_GENERAL_MEMORIZE_COURSE &&
            userInfo.stateType != UserState.RELOGIN_HAVE_SPECIAL_COURSE &&
            !isSpecial
        ) {
            binding.memorize.signIn.setVisibleOrGone(false)
            binding.memorize.course.root.setVisibleOrGone(true)
            return
        }
        binding.memorize.signIn.setVisibleOrGone(true)
        val courseCard = binding.memorize.course
        courseCard.root.setVisibleOrGone(false)
        courseCard.subtitle.text = ""
        courseCard.title.text = if (isSpecial) {
            "\u062f\u0648\u0631\u0647 \u06cc \u062d\u0641\u0638 \u062a\u062e\u0635\u0635\u06cc"
        } else {
            "\u062f\u0648\u0631\u0647 \u06cc \u062d\u0641\u0638 \u0639\u0645\u0648\u0645\u06cc"
        }
        courseCard.action.text = "\u0627\u062f\u0627\u0645\u0647"
        binding.memorize.course.action.setOnClickListener {
            if (isSpecialCourse()) startSpecialMemorize() else startMemorize()
        }
        // A general course with no current verse gets its range from the server's hafez state when
        // a course id is signed. It returns without fillCourse either way.
        if (!isSpecial && userInfo.memorizeCurrentVerseIndex == null) {
            val currentUser = homeViewModel.getUserInfo()!!
            if (userInfo.memorizeSignedCourseId != null) {
                val coursesUsersType = currentUser.courses_usersType ?: TypeCourse.GENERAL
                homeViewModel.getHafezStateInServer(coursesUsersType, currentUser.memorizeSignedCourseId!!)
                homeViewModel.hafezStateInServer.observe(viewLifecycleOwner) { response ->
                    initCourseRange(response?.soltelor?.last_aya_in_course)
                }
            }
            return
        }
        fillCourse(isSpecial, true)
    }

    /**
     * pageNumber is passed only for PAGE_OF_COURSE exams. typeId.toInt() throws
     * NumberFormatException for text that is not a number.
     */
    fun openExam(type: ExamType, typeId: String, pageNumber: Int?) {
        if (!isNetworkAvailable()) {
            showNoInternetDialog()
            return
        }
        val action = if (pageNumber != null && type == ExamType.PAGE_OF_COURSE) {
            HomeFragmentDirections.actionHomeFragmentToExamFragment(
                examType = type,
                typeId = typeId.toInt(),
                pageNumber = pageNumber
            )
        } else {
            HomeFragmentDirections.actionHomeFragmentToExamFragment(
                examType = type,
                typeId = typeId.toInt()
            )
        }
        findNavController().navigate(action)
        activity?.let { refreshMainActivity(it) }
    }
}
