package app.prepareVideo

import a6.a1
import a6.c1_2
import a6.e1_2
import a6.g1_2
import a6.x0_2
import a6.z0_2
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.view.View
import app.core.misc.ApiClientManager
import app.download.VideoDownloadHelper
import app.ui.binding.RatingBaseBinding
import com.google.common.collect.ImmutableList
import com.soltelor.app.ui.components.PrimaryButton
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoDialog
import com.soltelor.app.utils.setEnabledDimmed
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R
import java.util.Collections

/**
 * Click handler for the rating dialog. The action value selects the behavior: 0 plays the video, 1
 * records a visit and plays in fullscreen, and any other value plays it inline.
 */
class VideoItemClickListener2(
    val fragment: PrepareVideoDialog,
    val binding: RatingBaseBinding,
    val action: Int
): View.OnClickListener {

    override fun onClick(v: View?) {
        when (this.action) {

            0 -> {
                val fragment = this.fragment
                val binding = this.binding
                val video = fragment.video
                // This throws if the video has no link. Only the inline branch checks for null.
                val videoUrl = video.video_link!!

                fragment.startPlayback(videoUrl, video.id , binding.ratingBar.rating , false)
                // Same call as in action 0, after fullscreen playback has been started.
                fragment.h0(false, false)

            }
            1 -> {
                val fragment = this.fragment
                val binding = this.binding
                val viewModel = fragment.viewModel
                val video = fragment.video
                viewModel.saveVideoVisit(video.id)
                val videoUrl = video.video_link!!
                fragment.startPlayback(videoUrl, video.id , binding.ratingBar.rating  , true)

                fragment.h0(false, false)

            }
            else -> {
                val fragment = this.fragment
                val binding = this.binding
                val videoListener = fragment.videoListener
                val video = fragment.video
                // The video is marked as watched before the link is checked, so it is marked even
                // when nothing can play.
                videoListener.setWatchedVideo(video)

                val videoUrl = fragment.video.video_link
                if (videoUrl != null) {


                    // A visit is saved only when the video has a link.
                    fragment.viewModel.saveVideoVisit(fragment.video.id)

                    binding.rightIcon.visibility = View.GONE
                    setVisibleOrInvisible(binding.poster, true)
                    setVisibleOrGone(binding.maximize, true)
                    val videoId = fragment.video.id
                    val downloadCache = VideoDownloadHelper.getInstance(fragment.requireContext()).downloadIndex
                    val cachedVideo = downloadCache.d(videoId)

                    // Play offline when more than 95% of the video is downloaded
                    val isOffline = cachedVideo != null && cachedVideo.h.b > 95.0f

                    if (isOffline) {
                        // The second argument is false here and true in the online branch. The
                        // offline and online setups are otherwise identical.
                        val simpleExoPlayer = ApiClientManager.resetClient(fragment.requireContext(), false)

                        fragment.binding.playerView.player = simpleExoPlayer
                        val clippingBuilder = x0_2()
                        dc.d_2()
                        val streamKeys: List<Any?> = Collections.emptyList()
                        val subtitleConfigurations = ImmutableList.of<Any?>()
                        val liveConfigBuilder = a1()
                        val uri = Uri.parse(videoUrl)
                        val localConfig =
                            if (uri != null) c1_2(uri, null, streamKeys, null, subtitleConfigurations) else null
                        val mediaItem = e1_2(videoId, z0_2(clippingBuilder), localConfig, liveConfigBuilder.a(), g1_2.Z)

                        simpleExoPlayer.x(mediaItem)
                        simpleExoPlayer.Y()
                        // The media item is set first, then the two calls after it run, in this
                        // order, on the same player.
                        simpleExoPlayer.s()

                    } else {
                        // Not cached, check network
                        val connectivityManager =
                            fragment.viewModel.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        var isConnected = false
                        // From API 23 on, connectivity is read from the active network's
                        // transports. Only Wi-Fi, cellular and ethernet count as connected.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val network: Network? = connectivityManager.activeNetwork
                            if (network != null) {
                                val capabilities: NetworkCapabilities? =
                                    connectivityManager.getNetworkCapabilities(network)
                                isConnected = capabilities != null &&
                                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            }
                        } else {
                            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                            if (activeNetworkInfo != null) {
                                val type = activeNetworkInfo.type
                                // These types are the platform's mobile, Wi-Fi and ethernet types,
                                // matching the transports checked above.
                                isConnected = type == 0 || type == 1 || type == 9
                            }
                        }

                        if (isConnected) {
                            val simpleExoPlayer = ApiClientManager.resetClient(fragment.requireContext(), true)

                            fragment.binding.playerView.player = simpleExoPlayer
                            val clippingBuilder = x0_2()
                            dc.d_2()
                            val streamKeys: List<Any?> = Collections.emptyList()
                            val subtitleConfigurations = ImmutableList.of<Any?>()
                            val liveConfigBuilder = a1()
                            val uri = Uri.parse(videoUrl)
                            val localConfig =
                                if (uri != null) c1_2(uri, null, streamKeys, null, subtitleConfigurations) else null
                            val mediaItem = e1_2(videoId, z0_2(clippingBuilder), localConfig, liveConfigBuilder.a(), g1_2.Z)

                            simpleExoPlayer.x(mediaItem)
                            simpleExoPlayer.Y()
                            simpleExoPlayer.s()
                        } else {
                            showToast(
                                fragment.requireContext(),
                                fragment.requireContext().getString(R.string.not_complete_video_download)
                            )
                            // With no network and no full download, the poster and icon are
                            // restored so the card looks unplayed again.
                            fragment.binding.poster.visibility = View.VISIBLE
                            fragment.binding.rightIcon.visibility = View.VISIBLE
                        }

                    }
                }
                val primaryButton:PrimaryButton = binding.cancelButton
                // The cancel button is enabled only in exam-only mode or after the exam is done.
                // This also runs when the video has no link.
                setEnabledDimmed(primaryButton, fragment.examOnly || fragment.video.video_exam_has_been_done)
            }
        }
    }
}
