/*
 * Shows the splash screen, plays its entry animations and, at the same time, asks the view model
 * for the latest app version before choosing where to go next. Navigation waits for two signals:
 * the title animation ending (isNavigating) and a no-update version result (isStarted), and
 * whichever arrives second calls navigateNext. An available update skips that wait and shows an
 * update dialog, whose callback clears hasAppUpdate and calls navigateNext again. While the
 * fragment is paused, navigateNext only sets pendingNavigation, and onResume replays it once. With
 * the reset argument, cached home data and first-time flags are cleared before this flow starts.
 */
package com.soltelor.app.ui.splash

import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.base.HiltBaseFragment
import com.soltelor.app.activity.MainActivity
import com.soltelor.app.data.database.tabels.UserModel
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.IntroEnum
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.data.models.LastAppVersionModel
import com.soltelor.app.data.notif.NotificationType
import com.soltelor.app.ui.components.HeaderHelper
import com.soltelor.app.ui.mainBottomNavFragment.homeMainPage.HomeViewModel
import com.soltelor.app.utils.getNavigationBarHeight
import com.soltelor.app.utils.getStatusBarHeight
import com.soltelor.app.utils.makeAlarmTomorrow
import com.soltelor.app.utils.refreshMainActivity
import com.soltelor.app.utils.setBottomMargin
import com.soltelor.app.utils.setStatusBarColorDefault
import com.soltelor.app.utils.setTopMargin
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.showNoInternetDialogDefault
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.app.utils.updateHeader
import com.soltelor.realse.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonRowBinding
import app.dialogs.AppUpdateDialog
import navargs.SplashFragmentArgs
import java.io.File

@AndroidEntryPoint
class SplashFragment : HiltBaseFragment(21) {

    /**
     * Set when the version check reports no update; together with isNavigating it lets navigation
     * go ahead.
     */
    private var isStarted = false
    /**
     * Set when the title animation ends, so navigation does not run before the animation has
     * finished.
     */
    private var isNavigating = false
    private var isPaused = false
    /**
     * Set by navigateNext while paused, so the skipped navigation can run on the next onResume.
     */
    private var pendingNavigation = false
    private var hasAppUpdate = false
    /**
     * Assigned only in the UpdateAvailable branch, which also sets hasAppUpdate, so navigateNext
     * reads it only after it has been set.
     */
    private lateinit var lastAppVersionModel: LastAppVersionModel
    private var _binding: ButtonRowBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Rebuilt by bindOwqatHeader and passed to updateHeader when navigateNext stays on this
     * screen.
     */
    private var headerInfo : HeaderHelper.Owqat = HeaderHelper.Owqat()
    private val splashViewModel: SplashViewModel by viewModels()
    private val homeViewModel: HomeViewModel by viewModels()

    /**
     * Its queued callbacks are cleared before the update dialog is shown.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Cleared on the reset path; when false, navigateNext always goes to the intro screen.
     */
    private var isFirstLaunch = true

    private val navArgs: SplashFragmentArgs by navArgs()

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onResume() {
        super.onResume()

        activity?.updateBottomNav(setGone = true)

        activity?.setupToolbar(false)

        activity?.setStatusBarColorDefault(0, true)

        // Run a navigation that was deferred while paused
        isPaused = false
        // pendingNavigation is cleared before the deferred call, so it runs only once.
        if (pendingNavigation) {
            pendingNavigation = false
            navigateNext()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        _binding = ButtonRowBinding.bind(view)
        binding.container2.setVisibleOrGone(false)
        binding.headerSplash.setVisibleOrGone(true)

        if (navArgs.isReset) {
            isFirstLaunch = false
            // The active user is read before the reset, so a blank replacement is saved only when
            // a user existed.
            val activeUser = if (splashViewModel.hasActiveUser()) splashViewModel.getActiveUser() else null
            // Clear the cached home data and first-time flags.
            splashViewModel.preferences.clearCache(ConstantString.HOME_CACHE_MODEL.value)
            splashViewModel.preferences.remove(ConstantString.HOME_BANNER_MODEL.value)
            splashViewModel.preferences.remove(ConstantString.HOME_HAFEZ_STATE_MODEL.value)
            splashViewModel.preferences.remove(ConstantString.HOME_TOP_USERS_MODEL.value)
            splashViewModel.preferences.remove(ConstantString.HOME_USER_MESHKAT_MODEL.value)
            splashViewModel.preferences.remove(ConstantString.HOME_VIDEO_MODEL.value)
            splashViewModel.preferences.clearCache(ConstantString.HOME_PROGRESS_MODEL.value)
            splashViewModel.preferences.remove(ConstantString.FIRST_VIDEO.value)
            splashViewModel.preferences.remove(ConstantString.FIRST_MEMORIZE.value)
            splashViewModel.preferences.remove(ConstantString.FIRST_SUBMIT.value)
            splashViewModel.preferences.remove(ConstantString.FIRST_VOICE.value)
            splashViewModel.preferences.remove(ConstantString.FIRST_ROSHD_CHART.value)
            splashViewModel.preferences.remove(ConstantString.FIRST_REVIEW.value)
            splashViewModel.preferences.remove(ConstantString.FIRST_EXAM.value)
            splashViewModel.preferences.remove(ConstantString.HOME_LAST_ACTION_MODEL.value)
            activeUser?.let {
                // Replace the stored user with a blank first-install one.
                splashViewModel.saveUser(
                    UserModel("", "", "", "", "").apply {
                        stateType = UserState.FIRST_INSTALLED
                    }
                )
            }
            activity?.refreshMainActivity()
            // Any exception from initFragments is swallowed, so the reset never stops the splash
            // flow.
            try {
                (activity as? MainActivity)?.initFragments()
            } catch (_: Exception) {
            }
        }

        // The version request starts before the animations, so its result can arrive before or
        // after the title animation ends.
        fetchLastAppVersion()
        val versionText = getString(R.string.splash_version_formatted, "1.4.0")
        // A bottom margin equal to the navigation bar height keeps the version label above the
        // system navigation bar.
        binding.splashTextVersion.setBottomMargin(activity.getNavigationBarHeight())
        binding.splashTextVersion.text = versionText
        binding.spinnerBar.isIndeterminate = true
        binding.primaryButton.setOnClickListener { onPrimaryButtonClicked() }
        // Deletes an update file left at the download path: the app-specific Downloads folder on
        // API 30 and above, a hidden folder on external storage below that; any error is ignored.
        try {
            val storagePath = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
            } else {
                Environment.getExternalStorageDirectory().absolutePath + "/.n"
            }
            val file = File("$storagePath/app_update.apk")
            file.delete()
        } catch (ignored: Exception) {
        }

        lifecycleScope.launchWhenCreated {
            // Logo: slide in from above
            val logoAnim = TranslateAnimation(0f, 0f, -80f, 0f).apply {
                interpolator = DecelerateInterpolator(3f)
                duration = 2500
                fillBefore = true
            }
            binding.logo.startAnimation(logoAnim)

            // Text: rise from below
            val textAnim = TranslateAnimation(0f, 0f, 160f, 0f).apply {
                interpolator = DecelerateInterpolator(3f)
                duration = 1000
                fillBefore = true
            }
            binding.splashTextVersion.startAnimation(textAnim)
            // Title: rise from below; navigation may continue once it ends
            val pageAnim = TranslateAnimation(0f, 0f, 80f, 0f).apply {
                interpolator = DecelerateInterpolator(3f)
                duration = 2500
                fillBefore = true
            }
            pageAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                // If the version result is not in yet, isNavigating is kept so the NoUpdate branch
                // can navigate when the result arrives.
                override fun onAnimationEnd(animation: Animation) {
                    isNavigating = true
                    if (isStarted) {
                        navigateNext()
                    }
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            binding.splashTextTitle.startAnimation(pageAnim)
        }
        bindOwqatHeader()
        // Loads header data with a null city; each homeLiveData emission then refreshes the
        // header.
        homeViewModel.getOwqatByCity(null)
        homeViewModel.homeLiveData.observe(viewLifecycleOwner) {
            bindOwqatHeader()
        }
    }

    fun fetchLastAppVersion() {
        splashViewModel.getLastApplicationVersion()
        // Each retry calls this again; the previous observer is removed first, so a single later
        // state is handled once.
        splashViewModel.versionState.removeObservers(viewLifecycleOwner)
        splashViewModel.versionState.observe(viewLifecycleOwner) { state ->
            handleVersionState(state)
        }
    }

    /**
     * Error shows the retry UI; UpdateAvailable navigates at once without waiting for the
     * animation; NoUpdate navigates only if the animation has already ended.
     */
    private fun handleVersionState(state: VersionState) {
        when (state) {
            is VersionState.Error -> {
                showConnectionError(true)
            }

            is VersionState.UpdateAvailable -> {
                lastAppVersionModel = state.version
                hasAppUpdate = true
                navigateNext()
            }

            is VersionState.NoUpdate -> {
                isStarted = true
                if (isNavigating) {
                    navigateNext()
                }
            }
        }
    }

    private fun onPrimaryButtonClicked() {
        // Hides the retry UI and shows the spinner again before the request is repeated.
        showConnectionError(false)
        fetchLastAppVersion()
    }

    private fun navigateNext() {
        // For example, if the animation ends while the app is in the background, this flag is set
        // and onResume calls navigateNext again.
        if (isPaused) {
            pendingNavigation = true
            return
        }
        if (hasAppUpdate) {
            val appVersionModel = lastAppVersionModel
            mainHandler.removeCallbacksAndMessages(null)
            // A null version ends the call here, with no dialog and no navigation.
            val version = appVersionModel.version ?: return
            // The callback clears hasAppUpdate before calling navigateNext again, so the second
            // call goes on to the user-state branch instead of reopening the dialog.
            AppUpdateDialog(version) {
                hasAppUpdate = false
                navigateNext()
            }.show(childFragmentManager, "DownloadUpdateFragment")
            return
        }

        // read user state
        val userModel = splashViewModel.getActiveUser()
        // Schedules a WEEKLY notification when courses_usersType is set, otherwise a MONTHLY one.
        requireContext().makeAlarmTomorrow(if (userModel?.courses_usersType != null) NotificationType.WEEKLY else NotificationType.MONTHLY)
        // Goes to intro when there is no user, when the user is first-installed with an empty
        // token, or after a reset; otherwise it stays here and shows the header.
        if (userModel == null || (userModel.stateType == UserState.FIRST_INSTALLED && userModel.token.isEmpty()) || !isFirstLaunch) {
            val action = SplashFragmentDirections.globalToIntro(IntroEnum.APP)
            findNavController().navigate(action)
        } else {
            // Offsets the header container by the status bar height and hands headerInfo to the
            // activity header.
            binding.stateHolder.azonContainer.setTopMargin(requireActivity().getStatusBarHeight())
            activity?.updateHeader(false, headerInfo)
        }
        // Reads the stored model or a default one, overwrites prev_version_code and writes it back
        // each time this point is reached.
        val versionModel = splashViewModel.preferences.read<LastAppVersionModel.AppVersionModel>(ConstantString.APP_MODEL.value) ?: LastAppVersionModel.AppVersionModel()
        versionModel.prev_version_code = 26
        splashViewModel.preferences.write(versionModel, ConstantString.APP_MODEL.value)
    }

    fun bindOwqatHeader() {
        val holder = binding.stateHolder
        // Recomputed from the current active user on each call, which happens once at start and
        // again on every homeLiveData emission.
        headerInfo = HeaderHelper.getOwghatType(splashViewModel.getActiveUser(), activity)
        holder.apply {
            titleText.setText(headerInfo.owghatType.textRes)
            subtitleText.setText(headerInfo.owghatTime)
            thumbnail.setImageResource(headerInfo.owqatImage.imageRes)
        }
    }

    /**
     * With show true, the retry button appears, the spinner turns invisible but keeps its space,
     * the label shows the no-internet text and a retry dialog opens; with false, only the button
     * and spinner switch back.
     */
    fun showConnectionError(show: Boolean) {
        binding.apply {
            primaryButton.visibility = if (show) View.VISIBLE else View.GONE
            spinnerBar.visibility = if (show) View.INVISIBLE else View.VISIBLE
            if (show) {
                rightLabel.text = getString(R.string.no_internet_connection)
            }
        }
        if (show) {
            showNoInternetDialogDefault(onRetry = ::onPrimaryButtonClicked)
        }
    }
}
