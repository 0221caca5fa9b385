/*
 * Binds paged VideoModel rows to VideoReviewBinding holders and opens the full player for a chosen
 * video. onBindViewHolder treats a row with id "-1" as a single-button row. Every other row gets
 * its texts, a Glide poster and a player view sized to 16:9. Play, exam and rating listeners are
 * then wired, with per-bind ScheduledFuture holders shared between paired rating listeners. The
 * row is dimmed or not according to recyceler.setVisitedPosition, and at autoPlayIndex its play
 * icon is clicked. launchPlayer reads the download index and the row player's position, then hands
 * both to the listener, which must be a PrepareVideoFragment.
 */
package app.prepareVideo

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner as ViewLifecycleOwner
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView.ViewHolder as l1_2
import app.rtsp.tasks.VideoPosterPostListener
import com.google.android.exoplayer2.ExoPlayer
import downloads.VideoDownloads
import app.observers.ViewClickListener
import app.ui.adapters.ClickHandler
import app.ui.binding.VideoReviewBinding
import com.bumptech.glide.Glide
import com.soltelor.app.data.database.tabels.VideoModel
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoFragment
import com.soltelor.app.ui.memorize.prepareVideo.PrepareVideoViewModel
import com.soltelor.app.ui.memorize.prepareVideo.RateBarClickListener
import com.soltelor.app.ui.memorize.prepareVideo.RateVideoClickListener
import com.soltelor.app.ui.memorize.prepareVideo.VideoPlayerRecyclerView
import com.soltelor.app.utils.toPx
import com.soltelor.app.utils.getScreenHeight
import com.soltelor.app.utils.getScreenWidth
import com.soltelor.app.utils.toDpFromPx
import com.soltelor.realse.app.R
import app.prepareVideo.VideoItemClickListener as PlayVideoClickListener
import com.willy.ratingbar.ScaleRatingBar
import kotlin.jvm.internal.Ref
import java.util.concurrent.ScheduledFuture

/**
 * videos holds watched entries matched by id, autoPlayIndex is the position auto-clicked on bind,
 * examMode picks the single-button text, and autoClickFirst queues a poster action for position 0.
 */
class VideoPagingAdapter(
    @JvmField val listener: VideoActionMarker,
    val context: Context,
    val viewModel: PrepareVideoViewModel,
    val settings: ViewLifecycleOwner,
    val recyceler: VideoPlayerRecyclerView,
    val videos: ArrayList<VideoModel>?,
    val autoPlayIndex: Int,
    val lastUpdate: Long,
    val showProgress: Boolean,
    val examMode: Boolean,
    val autoClickFirst: Boolean,
) : PagingDataAdapter<VideoModel, l1_2>(VideoDiff) {

    val logTag = "videoplayer"

    /** The list this adapter fills, under the name the row click listeners use. */
    val recyclerView get() = recyceler

    /** Rows are the same video when their ids match. */
    object VideoDiff : DiffUtil.ItemCallback<VideoModel>() {
        /**
         * Identity uses the id alone while contents use equals, so a video whose fields change is
         * rebound in place rather than removed and inserted.
         */
        override fun areItemsTheSame(oldItem: VideoModel, newItem: VideoModel) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: VideoModel, newItem: VideoModel) = oldItem == newItem
    }


    /**
     * Every row uses the same layout; the holder keeps the adapter so bind code reaches the
     * adapter's settings through it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): l1_2 {
        Log.i(logTag, "onCreateViewHolder: ${parent.childCount}")
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = VideoReviewBinding.inflate(layoutInflater, parent, false)
        return VideoViewHolder2(this, binding)
    }

    override fun onBindViewHolder(holder: l1_2, position: Int) {
        Log.i(logTag, "onBindViewHolder: $position")
        val viewHolder2 = holder as VideoViewHolder2
        // Read the item at this position from the paging differ
        val item = getItem(position)
        (item as VideoModel?)?.let { video ->
            val adapter = viewHolder2.adapter
            Log.i(adapter.logTag, "bind: ${video.title}")

            val binding = viewHolder2.binding
            // A row with id "-1" hides the video details and shows only the secondary button. Its
            // text depends on examMode, and its click goes to ViewClickListener with code 22.
            if (video.id == "-1") {
                binding.secondaryLayout.visibility = View.GONE
                binding.secondaryButton.visibility = View.VISIBLE
                if (adapter.examMode)
                    binding.secondaryButton.text =
                        adapter.context.getString(R.string.bottom_sheet_end_session_btn_start_exam)
                else
                    binding.secondaryButton.text =
                        adapter.context.getString(R.string.item_prepare_video_start_memorize)
                binding.secondaryButton.setOnClickListener(
                    ViewClickListener(
                        viewHolder2,
                        22,
                        adapter
                    )
                )
            } else {
                if (position == 0 && adapter.autoClickFirst) {
                    // View.post queues the listener instead of running it now, so it fires after
                    // this bind has returned.
                    binding.imageView3.post(
                        VideoPosterPostListener(
                            binding,
                            16,
                            adapter
                        )
                    )
                }
                binding.secondaryLayout.visibility = View.VISIBLE
                binding.secondaryButton.visibility = View.GONE
                // The exam button shows only for videos that have an exam.
                binding.primaryButton.visibility =
                    if (video.video_has_exam) View.VISIBLE else View.GONE
            }


            val titleText: TextView = binding.titleText
            val primaryLayout = binding.primaryLayout
            val subtitleText: TextView = binding.subtitleText
            val playerView = binding.playerView
            val imageView: ImageView = binding.imageView4
            titleText.text = video.description.toString()
            subtitleText.text = video.title.toString()
            Glide.with(imageView)
                .load(video.poster_video_link)
                .centerCrop()
                .into(imageView)

            // Fit the player to the screen width at 16:9
            val screenWidth = adapter.context.getScreenWidth()
            adapter.context.getScreenHeight()
            // 42 is subtracted in the units toDpFromPx returns before converting back; the height
            // keeps 16:9, e.g. a width of 960 gives 960 / 1.7778 = 540.
            val newWidth = (screenWidth.toDpFromPx() - 42).toPx()
            val newHeight = (newWidth / 1.777777777777778).toInt()
            playerView.layoutParams.width = newWidth
            playerView.layoutParams.height = newHeight
            Log.i(adapter.logTag, "setAspectRatioOfVideo:$newWidth  / $newHeight : ${newWidth / newHeight} ")

            // Shared state for the rating listeners of the item and of the player
            val rateRef = Ref.ObjectRef<ScheduledFuture<*>>()
            // Each bind makes new holders, so a recycled row never shares a pending task with the
            // video it showed before; rateRef pairs the imageView2 listener with the item rating
            // bar, and playerRateRef pairs the exo_rate listener with the in-player bar.
            val playerRateRef = Ref.ObjectRef<ScheduledFuture<*>>()

            // The fullscreen button and imageView1 use the same listener class with codes 0 and 1,
            // and imageView5 uses its other constructor.
            playerView.findViewById<View>(R.id.exo_fullscreen).setOnClickListener(
                PlayVideoClickListener(binding, adapter, video, binding, position, 0)
            )

            binding.primaryButton.setOnClickListener(ClickHandler(binding, adapter, video, 13))

            binding.imageView1.setOnClickListener(
                PlayVideoClickListener(binding, adapter, video, binding, position, 1)
            )

            binding.imageView5.setOnClickListener(
                PlayVideoClickListener(binding, adapter, video, position, binding)
            )


            var deleteListener = RateVideoClickListener(
                binding, binding, rateRef, adapter, video
            )
            binding.imageView2.setOnClickListener(deleteListener)

            // The in-player rating bar lives inside playerView's controller layout, so it is
            // looked up there rather than through the binding.
            val ratingLyner = playerView.findViewById<ScaleRatingBar>(R.id.exo_rate_bar_in_player)
            val mediumImageView = playerView.findViewById<View>(R.id.exo_rate)
            mediumImageView.setOnClickListener(RateBarClickListener(
                binding, ratingLyner, playerRateRef, adapter, video, binding
            ))



            binding.ratingBar.setOnRatingChangeListener(RatingAnimationListener(
                rateRef, adapter,
                video, binding, 0
            ))
            ratingLyner.setOnRatingChangeListener(
                RatingAnimationListener(
                    playerRateRef,
                    adapter,
                    video,
                    binding,
                    1
                )
            )


            // With no watched list the visited check is skipped and alpha is not set. Otherwise a
            // row counts as seen when any entry shares its id. The exam counts as done when
            // finished or when the video has none, so a video without an exam always passes.
            val watchedItemsList = adapter.videos
            if (watchedItemsList != null) {
                val currentVideoWatchedItemsList = ArrayList<VideoModel>()
                var hasSeen = false
                var hasDoneExam = false
                watchedItemsList.forEach { watched ->
                    if (watched.id == video.id) {
                        currentVideoWatchedItemsList.add(watched)
                    }
                }
                hasSeen = currentVideoWatchedItemsList.isNotEmpty()
                hasDoneExam = video.video_exam_has_been_done || !video.video_has_exam
                // recyceler decides from these flags and showProgress; true leaves the row fully
                // opaque and false dims it to half.
                when (adapter.recyceler.setVisitedPosition(
                    position,
                    hasSeen,
                    adapter.showProgress,
                    hasDoneExam
                )) {
                    true -> {
                        primaryLayout.alpha = 1f
                    }

                    false -> {
                        primaryLayout.alpha = 0.5f

                    }
                }
            }
            // performClick runs the imageView5 listener set above at once, so this must stay after
            // that setOnClickListener call.
            if (position == adapter.autoPlayIndex) {
                binding.imageView5.performClick()
            }
        }
    }
    /**
     * Opens the full player for one video, passing its offline state, rating and start position
     * along with the row position.
     */
    fun launchPlayer(
        videoLink: String,
        id: String,
        binding: VideoReviewBinding,
        Score: Float,
        goToFs: Boolean,
        position: Int
    ) {
        val downloadHelper =
            VideoDownloads.getInstance(context).downloadIndex
        val cachedVideo = downloadHelper.getDownload(id)

        // When goToFs is true or the row has no player yet, playback starts from 0; otherwise the
        // row's player must be an ExoPlayer for the cast to hold.
        var currentPlaybackPosition = 0L
        if (!goToFs) {
            val player = binding.playerView.player
            if (player != null) {
                currentPlaybackPosition = (player as ExoPlayer).currentPosition
            }
        }

        // A video counts as downloaded once more than 95% of it is stored
        if (cachedVideo != null && cachedVideo.percentDownloaded > 95.0f) {
            (listener as PrepareVideoFragment).navigateToVideoPlayer(
                id, videoLink, true , Score ,  currentPlaybackPosition , position)
        } else {
            (listener as PrepareVideoFragment).navigateToVideoPlayer(
                id, videoLink, false, Score ,  currentPlaybackPosition ,position
            )
        }
    }

}
