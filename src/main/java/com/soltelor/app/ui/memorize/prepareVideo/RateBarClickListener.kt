/*
 * Click listener that, only while the primary layout is fully opaque, fades the given rating bar
 * in over one second. It schedules a FadeOutRunnable for two seconds later and stores that future
 * in the shared Ref. It then requests the video's rate from the server and feeds the view model's
 * exam updates to a RateResponseHandler for this bar.
 */
package com.soltelor.app.ui.memorize.prepareVideo

import android.view.View
import app.prepareVideo.FadeOutRunnable
import app.prepareVideo.RateResponseHandler
import app.prepareVideo.VideoPagingAdapter
import app.ui.binding.VideoReviewBinding
import com.soltelor.app.data.database.tabels.VideoModel
import com.willy.ratingbar.ScaleRatingBar
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class RateBarClickListener(
    private val binding: VideoReviewBinding,
    private val ratingBar: ScaleRatingBar,
    private val task: Ref.ObjectRef<ScheduledFuture<*>>,
    private val owner: VideoPagingAdapter,
    private val video: VideoModel,
    private val playerBinding: VideoReviewBinding,
) : View.OnClickListener {
    override fun onClick(p0: View?) {
        // Compares the alpha for exact equality, so a click is ignored while the layout is partly
        // faded.
        if (binding.primaryLayout.alpha == 1F) {
            ratingBar.visibility = View.VISIBLE
            ratingBar.animate().alpha(0.9F).duration = 1000
            val executor = Executors.newSingleThreadScheduledExecutor()
            // Stored in the shared Ref, so any other holder of the same Ref can reach the pending
            // fade-out.
            task.element = executor.schedule(
                FadeOutRunnable(
                    playerBinding, 1
                ), 2, TimeUnit.SECONDS
            )
            owner.viewModel.getVideoRateInServer(video.id)
            // Observes with owner.settings as the lifecycle owner, so the handler follows that
            // owner's lifecycle.
            owner.viewModel.exam.observe(owner.settings) { RateResponseHandler(0, ratingBar).invoke(it) }
        }
    }
}
