/*
 * Handles a click on the rate control, but only while the primary layout is fully opaque. It fades
 * in the player binding's rating bar and schedules FadeOutRunnable(playerBinding, 0) two seconds
 * later in the shared Ref. It then requests the video's rate and routes the view model's exam
 * updates to a RateResponseHandler. That handler targets the rating bar of binding, not
 * playerBinding.
 */
package com.soltelor.app.ui.memorize.prepareVideo

import android.view.View
import app.prepareVideo.FadeOutRunnable
import app.prepareVideo.RateResponseHandler
import app.prepareVideo.VideoPagingAdapter
import app.ui.binding.VideoReviewBinding
import com.soltelor.app.data.database.tabels.VideoModel
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class RateVideoClickListener(
    private val binding: VideoReviewBinding,
    private val playerBinding: VideoReviewBinding,
    private val task: Ref.ObjectRef<ScheduledFuture<*>>,
    private val owner: VideoPagingAdapter,
    private val video: VideoModel,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // The exact alpha check means clicks during a fade do nothing.
        if (binding.primaryLayout.alpha == 1F) {
            playerBinding.ratingBar.visibility = View.VISIBLE
            playerBinding.ratingBar.animate().alpha(0.9F).duration = 1000

            val executor = Executors.newSingleThreadScheduledExecutor()
            // Replaces whatever future the shared Ref held before with this new fade-out task.
            task.element =
                executor.schedule(
                    FadeOutRunnable(playerBinding, 0),
                    2,
                    TimeUnit.SECONDS
                )

            owner.viewModel.getVideoRateInServer(video.id)
            // The lifecycle comes from owner.settings, and results update binding.ratingBar.
            owner.viewModel.exam.observe(owner.settings) { RateResponseHandler(0, binding.ratingBar).invoke(it) }
        }
    }
}
