/*
 * Handles one button of the prepare-video dialog, with the branch chosen by the action code fixed
 * at construction. Actions 0 and 1 pass the video link, id and current star rating to
 * fragment.startPlayback and then dismiss the dialog; action 1 also records a visit first and
 * passes true instead of false. Any other action marks the video watched, and when the video has a
 * link it records a visit and swaps the row icons. It then plays the video in binding3's player
 * view if the download index reports a near-complete download, or if a network is available;
 * otherwise it shows a toast. Every non-0/1 action then sets the cancel button's dimmed state.
 */
package app.prepareVideo

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.Uri
import android.os.Build
import android.view.View
import app.core.misc.ApiClientManager
import downloads.VideoDownloads
import app.ui.binding.RatingBaseBinding
import com.google.common.collect.ImmutableList
import com.google.android.exoplayer2.MediaItem
import com.soltelor.app.ui.components.PrimaryButton
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoDialog
import com.soltelor.app.utils.setEnabledDimmed
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.app.utils.setVisibleOrInvisible
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R

/**
 * One instance serves one button role, since action never changes after construction; fragment
 * supplies the video, view model and listener, and binding supplies the rating bar, icons and
 * cancel button.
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
                // The !! means a video without a link throws here instead of starting playback.
                val videoUrl = video.video_link!!

                // The current rating bar value travels with the request; the last argument is the
                // only one that differs from action 1.
                fragment.startPlayback(videoUrl, video.id , binding.ratingBar.rating , false)
                fragment.dismiss()

            }
            1 -> {
                val fragment = this.fragment
                val binding = this.binding
                val viewModel = fragment.viewModel
                val video = fragment.video
                // The visit is saved through the view model before playback starts, which action 0
                // does not do.
                viewModel.saveVideoVisit(video.id)
                val videoUrl = video.video_link!!
                fragment.startPlayback(videoUrl, video.id , binding.ratingBar.rating  , true)

                fragment.dismiss()

            }
            else -> {
                val fragment = this.fragment
                val binding = this.binding
                val videoListener = fragment.videoListener
                val video = fragment.video
                // This runs before the null check below, so the listener hears about the video
                // even when it has no link.
                videoListener.setWatchedVideo(video)

                val videoUrl = fragment.video.video_link
                if (videoUrl != null) {


                    fragment.viewModel.saveVideoVisit(fragment.video.id)

                    // Hides the right icon and shows the left and image icons before playback is
                    // chosen, so they change whichever way the branch goes.
                    binding.rightIcon.visibility = View.GONE
                    binding.leftIcon.setVisibleOrInvisible(true)
                    binding.iconImage.setVisibleOrGone(true)
                    val videoId = fragment.video.id
                    val downloadCache = VideoDownloads.getInstance(fragment.requireContext()).downloadIndex
                    val cachedVideo = downloadCache.getDownload(videoId)

                    // Play offline when more than 95% of the video is downloaded
                    val isOffline = cachedVideo != null && cachedVideo.percentDownloaded > 95.0f

                    // The threshold is strictly greater: a download at 95.0 percent takes the
                    // network route, one at 95.5 plays here.
                    if (isOffline) {
                        val simpleExoPlayer = ApiClientManager.resetClient(fragment.requireContext(), false)

                        // The player is attached to binding3's view before media is set;
                        // setMediaItem, prepare and play follow the order ExoPlayer needs to load
                        // before it starts.
                        fragment.binding3.playerView.player = simpleExoPlayer
                        val mediaItem = MediaItem.Builder().setMediaId(videoId).setUri(Uri.parse(videoUrl)).build()

                        simpleExoPlayer.setMediaItem(mediaItem)
                        simpleExoPlayer.prepare()
                        simpleExoPlayer.play()

                    } else {
                        // Not cached, check network
                        val connectivityManager =
                            fragment.viewModel.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        var isConnected = false
                        // activeNetwork and getNetworkCapabilities need API 23, hence the version
                        // split; on both paths isConnected stays false when no network is active.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val network: Network? = connectivityManager.activeNetwork
                            if (network != null) {
                                val capabilities: NetworkCapabilities? =
                                    connectivityManager.getNetworkCapabilities(network)
                                // Only Wi-Fi, cellular or Ethernet transports count; any other
                                // transport leaves the flag false.
                                isConnected = capabilities != null &&
                                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
                            }
                        } else {
                            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                            if (activeNetworkInfo != null) {
                                val type = activeNetworkInfo.type
                                // The older path compares the deprecated network type against
                                // three fixed codes.
                                isConnected = type == 0 || type == 1 || type == 9
                            }
                        }

                        if (isConnected) {
                            // This is the same start sequence as the offline branch, but the
                            // player comes from resetClient with true.
                            val simpleExoPlayer = ApiClientManager.resetClient(fragment.requireContext(), true)

                            fragment.binding3.playerView.player = simpleExoPlayer
                            val mediaItem = MediaItem.Builder().setMediaId(videoId).setUri(Uri.parse(videoUrl)).build()

                            simpleExoPlayer.setMediaItem(mediaItem)
                            simpleExoPlayer.prepare()
                            simpleExoPlayer.play()
                        } else {
                            // With no near-complete download and no connection, nothing is played;
                            // the user gets a toast and binding3's two icons are made visible
                            // again.
                            showToast(
                                fragment.requireContext(),
                                fragment.requireContext().getString(R.string.not_complete_video_download)
                            )
                            fragment.binding3.leftIcon.visibility = View.VISIBLE
                            fragment.binding3.rightIcon.visibility = View.VISIBLE
                        }

                    }
                }
                val primaryButton:PrimaryButton = binding.cancelButton
                // This line is reached for a video with no link as well. The value passed to
                // setEnabledDimmed is true only when the dialog is exam-only or this video's exam
                // is done.
                primaryButton.setEnabledDimmed(fragment.examOnly || fragment.video.video_exam_has_been_done)
            }
        }
    }
}
