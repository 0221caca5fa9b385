/*
 * Gives a card button press feedback through its gradient view and label color. The gradient's
 * visibility and the label color follow one value that turns true once the finger has moved or
 * lifted. A lift also fires a click and clears the shared moved flag for the next gesture.
 */
package app.ui.base

import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.soltelor.app.ui.memorize.review.NewReviewFragment
import com.soltelor.app.utils.setVisibleOrGone
import com.soltelor.realse.app.R
import app.ui.binding.AbstractCardTextBinding as GradientButtonBinding
import kotlin.jvm.internal.Ref

class ReviewTouchListener(
    val hasMoved: Ref.BooleanRef,
    val fragment: NewReviewFragment,
    val binding: GradientButtonBinding
) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val endTouchAction = (event.action == MotionEvent.ACTION_UP)
        val moveAction = (event.action == MotionEvent.ACTION_MOVE)
        // The moved flag is sticky: after one ACTION_MOVE it stays true for the rest of the
        // gesture, until ACTION_UP resets it.
        if (!hasMoved.element)
            hasMoved.element = moveAction
        val notActiveTouch = hasMoved.element or endTouchAction
        val binding = this.binding
        with(fragment) {
            // the text color only changes when the gradient visibility was applied
            if (binding.gradient.setVisibleOrGone(notActiveTouch)) {
                if (notActiveTouch) {
                    binding.label.setTextColor(ContextCompat.getColor(requireContext(), R.color.secondary_main))
                } else {
                    binding.label.setTextColor(Color.parseColor("#EFFEF5"))
                }
            }
        }
        if (endTouchAction) {
            view.performClick()
            hasMoved.element = false
        }
        // Returning true consumes every event, so the click comes only from the performClick call
        // above.
        return true
    }
}

// The card binding names its views by the layout ids; the pressed gradient is found in the card.
private val GradientButtonBinding.gradient get() = layoutContainer.findViewById<View>(R.id.gradient)
private val GradientButtonBinding.label get() = titleView
