package hint

import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.TooltipDialogFragment

/**
 * Posted once the exam question is laid out on a user's first exam: shows the tooltip that
 * explains how to answer, anchored on [view]. [kind] is 1 for the exam screen.
 */
class FirstExamHintRunnable(
    private val view: View,
    private val kind: Int,
    private val fragment: Fragment
) : Runnable {
    override fun run() {
        TooltipDialogFragment(view, null, "گزینه درست را انتخاب کنید؛ گزینه‌های صوتی را اول گوش دهید.", 48, null, 18)
            .show(fragment.childFragmentManager, "FirstExamHint")
    }
}
