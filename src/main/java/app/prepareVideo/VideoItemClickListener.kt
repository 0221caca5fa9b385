/*
 * Handles a tap on a video row and starts playback in one of three ways chosen by mode. Modes 0
 * and 1 pass the link to the adapter's launchPlayer, and mode 1 records a visit first. Any other
 * mode, which is the default of the five-argument constructor, plays inline in the adapter's
 * recycler view. Inline playback uses a local download when it is more than 95 percent complete;
 * otherwise it checks for a network, queues a background cache download and streams, or with no
 * network shows a toast and icons. Every mode does nothing unless the row's primaryLayout is fully
 * opaque.
 */
package app.prepareVideo

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import app.core.misc.ApiClientManager
import app.ui.binding.VideoReviewBinding
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.offline.DownloadService
import com.soltelor.app.data.database.tabels.VideoModel
import com.soltelor.app.service.video.exoplayer.ExoPlayerCacheDownloadService
import com.soltelor.app.utils.showToast
import com.soltelor.realse.app.R
import downloads.VideoDownloads

class VideoItemClickListener(
    val itemHolder: VideoReviewBinding,
    val host:       VideoPagingAdapter,
    val video:      VideoModel,
    val rowHolder:  VideoReviewBinding,
    val position:   Int,
    val mode:       Int
) : View.OnClickListener {

    /**
     * The argument order differs from the primary constructor: position comes before rowHolder.
     * mode is fixed to 2, which falls into the inline branch.
     */
    constructor(
        itemHolder: VideoReviewBinding,
        host: VideoPagingAdapter,
        video: VideoModel,
        position: Int,
        rowHolder: VideoReviewBinding
    ) : this(itemHolder, host, video, rowHolder, position, 2)
    
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                // Only an alpha of exactly 1f passes, so a row that is faded or mid-animation
                // ignores taps.
                if (itemHolder.primaryLayout.alpha == 1f) {
                    // video_link is forced non-null, so a video without a link throws
                    // NullPointerException here. The rating currently shown on rowHolder's bar is
                    // passed along.
                    host.launchPlayer(
                        video.video_link!!,
                        video.id,
                        itemHolder,
                        rowHolder.ratingBar.rating,
                        false,
                        position
                    )
                }
            }
            1 -> {
                if (itemHolder.primaryLayout.alpha == 1f) {

                    host.viewModel.saveVideoVisit(video.id)

                    host.launchPlayer(
                        video.video_link!!,
                        video.id,
                        itemHolder,
                        rowHolder.ratingBar.rating,
                        true,
                        position
                    )
                }
            }
            else -> {
                if (itemHolder.primaryLayout.alpha == 1f) {
                    host.videos?.add(video)

                    host.recyclerView.releasePlayer()
                    host.recyclerView.setLastPlayPosition(position)
                    // isExamCheck is false only when the video has an exam that is not done yet.
                    // For example, video_has_exam true and video_exam_has_been_done false give
                    // !(true && true) = false, while a video with no exam gives true.
                    val isExamCheck = !(!video.video_exam_has_been_done && video.video_has_exam)
                    Log.i("VideoPlayerRecyclerView", "isExamCheck $isExamCheck video_exam_has_been_done:" + video.video_exam_has_been_done + " video_has_exam:" + video.video_has_exam)
                    host.recyclerView.playAt(
                        position,
                        true,
                        host.showProgress,
                        isExamCheck
                    )

                    try {
                        // Asks the adapter to rebind the single row after this one; a failure here
                        // is ignored so that playback setup continues.
                        host.recyclerView.adapter?.notifyItemRangeChanged(
                            position + 1,
                            1
                        )
                    } catch (e: java.lang.Exception) {
                    }
                    Log.i(host.logTag, "onClick: $position  recyceler.adapter? ${host.recyclerView.adapter}")
                    // Everything below runs only when the video has a link. Without one the player
                    // is not set up here, although playAt has already been called.
                    video.video_link?.let {
                        host.viewModel.saveVideoVisit(video.id)

                        // The hidden icons are split across both bindings: imageView5 and
                        // imageView4 on rowHolder, imageView2 and imageView1 on itemHolder.
                        rowHolder.imageView5.visibility = View.GONE
                        itemHolder.imageView2.visibility = View.GONE
                        rowHolder.imageView4.visibility = View.GONE
                        itemHolder.imageView1.visibility = View.GONE

                        // buscamos el estado en que se encuentra el video en el
                        // caso del que que el porcentaje sea mayor a 95% significa que se ha descargado
                        // en la aplicacion

                        val download = VideoDownloads.getInstance(host.context)
                            .downloadIndex
                            .getDownload(video.id)
                        // percentDownloaded is on a 0 to 100 scale, so 96.0 takes the local path,
                        // while 95.0 or a missing download falls through to the network check.
                        if (download != null && download.percentDownloaded > 95f) {
                            val player = ApiClientManager.resetClient(host.context, false)
                            itemHolder.playerView.setPlayer(player)

                            val mediaItem = MediaItem.Builder()
                                .setMediaId(video.id)
                                .setUri(Uri.parse(it))
                                .build()

                            player.setMediaItem(mediaItem)
                            player.prepare()

                            // The saved position host.lastUpdate is applied only to the row at
                            // host.autoPlayIndex.
                            if (position == host.autoPlayIndex)
                                player.seekTo(host.lastUpdate)

                            player.play()
                        } else {
                            val connectivityManager = host.viewModel.application.getSystemService(Context.CONNECTIVITY_SERVICE)
                                    as ConnectivityManager

                            // On API 23 and later a network counts only if its capabilities
                            // include Wi-Fi, cellular or Ethernet transport. Older versions check
                            // the active network's type against the same three. A null network or
                            // null capabilities counts as no connection.
                            val hasInternet = run {
                                connectivityManager.run {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        val network = activeNetwork
                                        if (network != null)
                                            getNetworkCapabilities(network)?.run {
                                                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || hasTransport(
                                                    NetworkCapabilities.TRANSPORT_CELLULAR
                                                ) || hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                            } ?: false
                                        else false
                                    } else {
                                        val n = activeNetworkInfo
                                        n != null && (
                                                n.type  == ConnectivityManager.TYPE_WIFI
                                                        || n.type == ConnectivityManager.TYPE_MOBILE
                                                        || n.type == ConnectivityManager.TYPE_ETHERNET
                                                )
                                    }
                                }
                            }

                            if (hasInternet) {
                                // resetClient gets true on this streaming path and false on the
                                // downloaded path above.
                                val player = ApiClientManager.resetClient(host.context, true)
                                itemHolder.playerView.setPlayer(player)
                                val uri = Uri.parse(it)

                                // The request uses video.id as its id, the same key used for the
                                // download-index lookup above.
                                val request = DownloadRequest.Builder(video.id, uri).build()
                                val context: Context
                                run {
                                    context = host.context
                                    // The service is started without foreground status and with
                                    // stop reason 0, which ExoPlayer treats as no stop reason, so
                                    // the download is not held back.
                                    context.startService(
                                        Intent( context, ExoPlayerCacheDownloadService::class.java )
                                            .setAction( DownloadService.ACTION_ADD_DOWNLOAD )
                                            .putExtra( DownloadService.KEY_FOREGROUND, false )
                                            .putExtra( DownloadService.KEY_DOWNLOAD_REQUEST, request )
                                            .putExtra( DownloadService.KEY_STOP_REASON, 0 )
                                    )
                                }

                                val mediaItem = MediaItem.Builder()
                                    .setMediaId(video.id)
                                    .setUri(Uri.parse(it))
                                    .build()

                                player.setMediaItem(mediaItem)
                                player.prepare()

                                if (position == host.autoPlayIndex)
                                    player.seekTo(host.lastUpdate)

                                player.play()
                            } else {
                                // With no connection and no finished download, nothing is played;
                                // the toast and itemHolder's imageView4 and imageView5 are shown
                                // instead.
                                val message = host.context.getString(R.string.not_complete_video_download)
                                showToast(host.context, message)

                                itemHolder.imageView4.visibility = View.VISIBLE
                                itemHolder.imageView5.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }
    
}
