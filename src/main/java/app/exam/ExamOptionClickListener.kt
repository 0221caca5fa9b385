/*
 * Sends each click to one of three ExamFragment handlers, chosen by a fixed index. Indexes 0–3
 * select image answers, 4–7 play audio, and 8 onward select text answers. Each handler receives a
 * slot from 0 to 3 and the clicked view, cast to its expected widget type.
 */
package app.exam

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.soltelor.app.ui.exams.ExamFragment

class ExamOptionClickListener(
    private val fragment: ExamFragment,
    private val index: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The slot is the index minus its group base: 6 gives audio slot 2. Any value outside
        // 0–10, including negatives, falls to text slot 3. A null view, or a view of the wrong
        // type, throws at the cast.
        when (index) {
            0 -> fragment.onImageAnswerSelected(0, v as ImageView)
            1 -> fragment.onImageAnswerSelected(1, v as ImageView)
            2 -> fragment.onImageAnswerSelected(2, v as ImageView)
            3 -> fragment.onImageAnswerSelected(3, v as ImageView)
            4 -> fragment.onAudioPlayClick(0, v as ImageView)
            5 -> fragment.onAudioPlayClick(1, v as ImageView)
            6 -> fragment.onAudioPlayClick(2, v as ImageView)
            7 -> fragment.onAudioPlayClick(3, v as ImageView)
            8 -> fragment.onTextAnswerSelected(0, v as AppCompatButton)
            9 -> fragment.onTextAnswerSelected(1, v as AppCompatButton)
            10 -> fragment.onTextAnswerSelected(2, v as AppCompatButton)
            else -> fragment.onTextAnswerSelected(3, v as AppCompatButton)
        }
    }
}
