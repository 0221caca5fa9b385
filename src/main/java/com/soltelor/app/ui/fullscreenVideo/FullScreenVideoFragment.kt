/*
 * Plays a video full screen in landscape and wires the player's overlay controls to the fragment.
 * onViewCreated binds the layout, forces landscape, sets control visibility and the rating from
 * the navigation args, and attaches listeners to each control. onResume and onPause swap the
 * fullscreen icon and hide the bottom navigation and toolbar. The download flow checks permissions
 * first: onDownloadClicked either requests them or calls startDownloadVideoToGallery, and granted
 * results come back through onRequestPermissionsResult.
 */
package com.soltelor.app.ui.fullscreenVideo

import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.core.misc.ApiClientManager
import app.ui.base.HiltLayoutFragment
import com.soltelor.app.data.enums.ConstantString
import pub.devrel.easypermissions.AfterPermissionGranted
import app.ui.binding.PlayerBaseBinding
import com.soltelor.app.utils.CertificateChainCleaner
import com.soltelor.app.utils.NotificationHelper
import com.soltelor.app.utils.getRequiredPermissions
import com.soltelor.app.utils.setStatusBarColor2
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.setupToolbar
import com.soltelor.app.utils.showToast
import com.soltelor.app.utils.updateBottomNav
import app.video.fullscreen.FullScreenShareClickListener
import app.video.fullscreen.FullScreenVideoFragmentArgs
import app.video.fullscreen.FullScreenVideoViewModel
import com.soltelor.realse.app.R
import com.willy.ratingbar.ScaleRatingBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FullScreenVideoFragment : HiltLayoutFragment(R.layout.fragment_fullscreen_video) {
    private val TAG: String = "Tvsd"
    private var _binding: PlayerBaseBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated assigns _binding.
     */
    private val binding get() = _binding!!
    val args: FullScreenVideoFragmentArgs by navArgs()
    /**
     * The viewModel delegate below reads this same lazy, so both resolve to one instance scoped to
     * this fragment.
     */
    val viewModelLazy = viewModels<FullScreenVideoViewModel>()
    private val viewModel: FullScreenVideoViewModel by viewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.i(TAG, "onCreate: ")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Log.i(TAG, "onCreateView: ")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Orientation is assigned only when it differs from landscape.
        if (requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        _binding = PlayerBaseBinding.bind(view)
        // Two seconds after the view is created, onDownloadClicked runs on the main thread without
        // any tap, so the permission prompt or the download starts on its own.
        Handler(Looper.getMainLooper()).postDelayed({ onDownloadClicked() }, 2000L)
        val nc_download = binding.playerView.findViewById<View>(R.id.nc_download)
        val nc_share = binding.playerView.findViewById<View>(R.id.nc_share)
        // Download and share are shown only when the fragment was opened with the home source tag;
        // otherwise they are GONE and take no layout space.
        if (args.sourceTag == ConstantString.FULL_SCREEN_VIDEO_SOURCE_TAG_HOME.value) {
            nc_download.visibility = View.VISIBLE
            nc_share.visibility = View.VISIBLE
        } else {
            nc_download.visibility = View.GONE
            nc_share.visibility = View.GONE
        }
        // The cast throws ClassCastException if nc_rate is not a ScaleRatingBar.
        val rating = binding.playerView.findViewById(R.id.nc_rate) as ScaleRatingBar
        rating.rating = args.rate
        // Each control gets a FullScreenShareClickListener built from this fragment and an int: 0
        // for fullscreen, 1 for back, 2 for download and 3 for share.
        binding.playerView.apply {
            findViewById<View>(R.id.nc_fullscreen).setOnClickListener(
                FullScreenShareClickListener(this@FullScreenVideoFragment,0))
            findViewById<View>(R.id.back_card).setOnClickListener(
                FullScreenShareClickListener(this@FullScreenVideoFragment,1))
            findViewById<ScaleRatingBar>(R.id.nc_rate).setOnRatingChangeListener(
                RatingChangeListener(this@FullScreenVideoFragment))
            findViewById<View>(R.id.nc_download).setOnClickListener(
                FullScreenShareClickListener(this@FullScreenVideoFragment,2))
            findViewById<View>(R.id.nc_share).setOnClickListener(
                FullScreenShareClickListener(this@FullScreenVideoFragment,3))
        }

        Log.i(TAG, "onViewCreated: ")
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            it.setStatusBarColor2(ContextCompat.getColor(requireContext(), R.color.black), false)
        }
        // The icon shows minimize while resumed and is set back to maximize in onPause.
        val nc_fullscreen = binding.playerView.findViewById<ImageView>(R.id.nc_fullscreen)
        nc_fullscreen.setImageDrawable(requireContext().getDrawable(R.drawable.ic_minimize_new))
        //hide bottom and back from play exo video View
        binding.playerView.findViewById<View>(R.id.back_card).setVisibleOrInvisible(false)
        // The bottom navigation and toolbar are hidden while the video is in front.
        requireActivity().updateBottomNav(false)

        requireActivity().setupToolbar(false)
    }

    override fun onPause() {
        super.onPause()
        binding.playerView.findViewById<ImageView>(R.id.nc_fullscreen).setImageDrawable(requireContext().getDrawable(R.drawable.ic_maximize_new))
        Log.i(TAG, "onPause: ")
    }

    override fun onDetach() {
        super.onDetach()
        Log.i(TAG, "onDetach: ")
        // Closes the API client when the fragment leaves its activity.
        ApiClientManager.closeClient(requireContext())
    }

    /**
     * EasyPermissions calls this method again once all permissions for request code 0 are granted.
     */
    @AfterPermissionGranted(0)
    fun onDownloadClicked() {
        val REQUIRED_PERMISSIONS = getRequiredPermissions(false)
        // If any required permission is missing, they are requested with a rationale string;
        // otherwise the download starts at once.
        if (!NotificationHelper.hasPermissions(requireContext(), *REQUIRED_PERMISSIONS)) {
            NotificationHelper.requestPermissions(
                this,
                getString(R.string.permission_file),
                *REQUIRED_PERMISSIONS
            )
        } else {
            startDownloadVideoToGallery()
        }
    }

    private fun startDownloadVideoToGallery() {
        lifecycleScope.launch {
                // Passes the video link, parsed as a Uri, to getFilePath; the success toast
                // appears when either this result or getDefaultUri is non-null.
                val success = CertificateChainCleaner.getFilePath(requireContext(),Uri.parse(args.videoLink),requireContext().contentResolver)
                val filePath = CertificateChainCleaner.getDefaultUri()
                if (success != null || filePath != null) {
                    showToast(requireContext(), getString(R.string.video_success_download_without_path))
                } else {
                    showToast(requireContext(), getString(R.string.not_video_success_download))
                }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Forwards the result to NotificationHelper so the grant can be routed back to
        // onDownloadClicked.
        NotificationHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

}
