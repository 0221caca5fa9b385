package hint

import android.view.View
import androidx.fragment.app.Fragment
import app.dialog.TooltipDialogFragment

/**
 * Posted once the exam question is laid out on a user's first exam: shows the tooltip that
 * explains how to answer, anchored on [view]. [kind] 1 is the exam screen's hint.
 */
class FirstExamHintRunnable(
    private val view: View,
    private val kind: Int,
    private val fragment: Fragment
) : Runnable {
    override fun run() {
        if (kind != 1 || !fragment.isAdded) return
        TooltipDialogFragment(view, null, "گزینه درست را انتخاب کنید؛ گزینه‌های صوتی را اول گوش دهید.", 48, null, 18)
            .show(fragment.childFragmentManager, "FirstExamHint")
    }
}
