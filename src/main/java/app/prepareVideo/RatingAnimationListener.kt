/*
 * Reacts to a rating the user sets on a video row. It cancels a pending scheduled task, stores the
 * rating through the adapter's view model, fades the rating bar out over two seconds and swaps a
 * star icon to its filled drawable. In both branches the untyped fields are cast on use: target to
 * an ObjectRef of a ScheduledFuture, owner to a VideoPagingAdapter, info to a VideoModel and
 * occurs to a VideoReviewBinding. A field holding any other type throws ClassCastException.
 */
package app.prepareVideo

import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentManager
import app.ui.binding.VideoReviewBinding
import app.ui.ratingbar.OnRatingChangedListener
import com.soltelor.app.data.database.tabels.VideoModel
import com.soltelor.realse.app.R
import com.willy.ratingbar.BaseRatingBar
import kotlin.jvm.internal.Ref
import java.util.concurrent.ScheduledFuture

/**
 * Rating listener of a video row; what the four fields hold depends on the kind.
 */
class RatingAnimationListener : OnRatingChangedListener {
    
    val target: Any?
    val owner:  Any?
    val info:   Any?
    val occurs: Any?
    val kind:   Int

    constructor(
        target: Any?,
        owner: Any?,
        info: Any?,
        occurs: Any?,
        kind: Int,
    ) {
        this.target = target
        this.owner = owner
        this.info = info
        this.occurs = occurs
        this.kind = kind
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRatingChanged(
        ratingBar: BaseRatingBar?,
        rating: Float,
        fromUser: Boolean
    ) {
        // kind 0 fades the binding's own ratingBar and updates imageView2. Every other value fades
        // the bar that fired the event and updates the exo_rate image inside the player view.
        when(kind) {
            0 -> {
                // Changes made from code report fromUser as false and are ignored, so setting a
                // rating programmatically neither saves nor animates anything.
                if (fromUser) {
                    target as Ref.ObjectRef<ScheduledFuture<*>?>

                    // cancel(true) may interrupt the task if it is already running; a null element
                    // cancels nothing.
                    target.element?.cancel(true)
                    owner as VideoPagingAdapter
                    info as VideoModel
                    occurs as VideoReviewBinding
                    owner.viewModel.saveVideoRate( rating, info.id )

                    occurs.ratingBar.animate()
                        .alpha(0f)
                        .setDuration(2000)

                    // The rating is already saved by this point, so an exception while loading the
                    // drawable only leaves the old icon in place.
                    try {
                        occurs.imageView2.setImageDrawable(
                            owner.context.getDrawable(R.drawable.ic_home_movie_rating_fill_star)
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            else -> {
                if (fromUser) {
                    target as Ref.ObjectRef<ScheduledFuture<*>?>

                    target.element?.cancel(true)
                    owner as VideoPagingAdapter
                    info as VideoModel
                    occurs as VideoReviewBinding
                    owner.viewModel.saveVideoRate( rating, info.id )

                    ratingBar!!.animate()
                        .alpha(0f)
                        .setDuration(2000)
                    
                    try {
                        occurs.playerView
                            .findViewById<ImageView>(R.id.exo_rate)
                            .setImageDrawable(
                            owner.context.getDrawable(R.drawable.ic_home_movie_rating_fill_star)
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        }
    }
}
