/*
 * Drives the prepare-video screen. Each resume forces portrait, reapplies the toolbar, bottom-nav
 * and status-bar styling, then hands the visited-video load to a network check. When the view is
 * created, it binds the layout, asks the view model for the exam of the END_MOGHADEMATI_TRAINING
 * type and observes saveState. A successful save result marks the current user as registered for
 * public memorizing, persists the user and opens the verse screen, but only when all three verse
 * indices are set. Visit results go to PrepareVideoResultHandler2, and navigateToVideoPlayer
 * builds the full-screen navigation action.
 */
package com.soltelor.app.ui.memorize.prepareVideo

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.misc.ApiClientManager
import app.core.misc.ResourceOnce
import app.memorize.InjectableFragment
import app.prepareVideo.PrepareToFullScreenAction
import app.prepareVideo.PrepareToShowVerseAction
import app.prepareVideo.PrepareVideoArgs
import app.prepareVideo.PrepareVideoResultHandler2
import app.prepareVideo.VideoActionMarker
import app.text.CommonUtils
import app.ui.binding.VideoPlaybackBinding
import com.soltelor.app.data.enums.ConstantString
import com.soltelor.app.data.enums.ExamType
import com.soltelor.app.data.enums.UserState
import com.soltelor.app.utils.NewResource
import com.soltelor.app.utils.StatusResource
import com.soltelor.app.utils.checkNetworkAndRun
import com.soltelor.app.utils.setStatusBarColor2 as setStatusBarColorDefault
import com.soltelor.app.utils.setToolbarTitle
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.updateBottomNav
import com.soltelor.realse.app.R

class PrepareVideoFragment : InjectableFragment(5),
    VideoActionMarker {

    @JvmField
    val logTag = "VideoPlayerRecyclerView"
    /**
     * Scoped to this fragment by viewModels(), so the same instance survives configuration changes
     * and is shared by every observer below.
     */
    val viewModel: PrepareVideoViewModel by viewModels()
    val navArgs: PrepareVideoArgs by navArgs()
    @JvmField
    var autoPlayEnabled = true
    @JvmField
    var isVideoReady = true

    lateinit var binding: VideoPlaybackBinding

    /**
     * Runs on every return to the foreground, so the orientation and screen chrome are re-set each
     * time, not just once.
     */
    override fun onResume() {
        super.onResume()
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // An exception from setupToolbar is caught here, so the title, bottom-nav and status-bar
        // steps still run.
        try {
            activity?.setupToolbar(true)
        } catch (e: Exception) {
        }
        activity?.setToolbarTitle(getString(R.string.preserver_prepare_video_toolbar_title))
        activity?.updateBottomNav(false)
        activity?.setStatusBarColorDefault(
            ContextCompat.getColor(
                requireContext(), R.color.gray
            ),
            true
        )

        // The load is passed as a lambda, so it runs only if and when checkNetworkAndRun invokes
        // it.
        checkNetworkAndRun(parentFragmentManager, viewModel.application, true) {
            loadVisitedVideo()
        }
    }

    override fun onStart() {
        super.onStart()
        // onStart precedes onResume, so the client is closed before the network-gated load above
        // begins.
        ApiClientManager.closeClient(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must be set before any code reads it, since lateinit throws if it is
        // accessed first.
        binding = VideoPlaybackBinding.bind(view)
        viewModel.fetchExamFromServer(ExamType.END_MOGHADEMATI_TRAINING.value)

        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed even
        // if the fragment lives on.
        viewModel.saveState.observe(viewLifecycleOwner) { handleSaveState(it) }
    }

    /**
     * The value is pulled with take() and cast to a nullable NewResource, so a null result skips
     * the when entirely; LOADING is ignored and any status other than SUCCESS shows an error
     * toast.
     */
    private fun handleSaveState(once: ResourceOnce<*>) = (once.take() as NewResource<*>?)?.let { res ->
        when (res.statusResource) {
            StatusResource.SUCCESS -> {
                saveRegisteredState()
            }

            StatusResource.LOADING -> {}

            else -> {
                CommonUtils.showErrorToast(res, requireContext())
            }
        }
    }

    /**
     * Acts only when the user and its start, finish and current verse indices are all non-null;
     * for example, a user whose finish index is null is left unchanged and no navigation happens.
     */
    fun saveRegisteredState() {
        viewModel.getCurrentUser().apply {
            if (this?.memorizeStartVerseIndex == null || this?.memorizeFinishVerseIndex == null || this?.memorizeCurrentVerseIndex == null) {
            } else {
                this.stateType = UserState.REGISTERED_PUBLIC_MEMORIZE
                viewModel.saveUser(this)
                goToShowVerseToMemorizeFragment()
            }
        }
    }

    private fun handleVisit(once: ResourceOnce<*>) = (once.take() as NewResource<*>?)?.let { res ->
        when (res.statusResource) {
            StatusResource.SUCCESS, StatusResource.LOADING -> {
            }

            else -> {
                CommonUtils.showErrorToast(res, requireContext())
            }
        }
    }

    fun loadVisitedVideo() {
        // Requires a current user whose courses_usersType is non-null, because both are forced
        // with !!.
        val user = viewModel.getCurrentUser()!!
        viewModel.getVideoVisitedByUser(user.courses_usersType!!)

        viewModel.visit.observe(viewLifecycleOwner) { PrepareVideoResultHandler2(this, 1).invoke(it) }
    }

    fun goToShowVerseToMemorizeFragment() {
        Log.i(logTag, "goToShowVerseToMemorizeFragment:  ")
        findNavController().navigate(
            PrepareToShowVerseAction(null)
        )
        Log.i(logTag, "goToShowVerseToMemorizeFragment: END ")
    }

    fun navigateToVideoPlayer(
        videoId: String,
        path: String?,
        isOffline: Boolean,
        localRate: Float,
        currentVideoPosition: Long?,
        lastSelectedRate: Int
    ) {
        // Arguments are reordered for the action: the position comes before localRate and
        // lastSelectedRate, and the position must be non-null because of !!.
        val action =
            PrepareToFullScreenAction(
                videoId,
                path, isOffline,
                ConstantString.FULL_SCREEN_VIDEO_SOURCE_TAG_PREPARE.value,
                currentVideoPosition!!,
                localRate, lastSelectedRate
            )
        findNavController().navigate(action)
    }


}
