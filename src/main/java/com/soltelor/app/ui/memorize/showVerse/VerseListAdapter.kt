/*
 * Builds each row of a list of verse parts being memorized. Play, repeat, check-mark and submit
 * controls are faded or shown according to currentPartIndex and highlightedIndex. The row at
 * playingPosition shows a play or pause icon that follows the shared player client, and its text
 * gets a highlighted background. Each control's click is handed to a listener that receives this
 * adapter or the related views, plus the row position.
 */
package com.soltelor.app.ui.memorize.showVerse

import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.FragmentActivity

import com.soltelor.app.data.models.MemorizeShowingVerseItemModel
import com.soltelor.app.utils.appendVerseText
import com.soltelor.realse.app.R

import app.core.misc.ApiClientManager
import app.observers.ViewClickListener

class VerseListAdapter(
    val activity: FragmentActivity,
    val mainVerseList: ArrayList<MemorizeShowingVerseItemModel>,
    @JvmField val fragment: ShowVerseToMemorizeFragment,
    val currentPartIndex: Int,
    val highlightedIndex: Int
) :
    ArrayAdapter<MemorizeShowingVerseItemModel>(activity, R.layout.item_show_verse_to_memorize_main_text, mainVerseList) {
    /**
     * Position of the row tied to playback; -1 means no row gets the icon swap or the highlighted
     * background.
     */
    var playingPosition = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val inflater = activity.layoutInflater
        // convertView is ignored, so every call inflates a fresh row and all visibility and alpha
        // changes below start from the layout defaults.
        val itemView = inflater.inflate(R.layout.item_show_verse_to_memorize_main_text, null, true)

        val tvItemMemorizeVerseText = itemView.findViewById<TextView>(R.id.tv_item_memorize_verse_text_container)
        val ivPlay = itemView.findViewById<ImageView>(R.id.item_memorize_verse_play)
        val ivRepeat = itemView.findViewById<ImageView>(R.id.item_memorize_verse_repeat)
        val buttonSubmit = itemView.findViewById<AppCompatButton>(R.id.item_memorize_verse_btn_submit)
        val checkMarkSubmit = itemView.findViewById<AppCompatButton>(R.id.item_memorize_check_mark_submit)

        // Button Visibility Logic
        if (mainVerseList.size == 1) {
            buttonSubmit.visibility = View.GONE
            checkMarkSubmit.visibility = View.GONE
        } else {
            // Parts up to and including currentPartIndex show the check mark as done.
            if (position <= currentPartIndex) checkMarkSubmit.visibility = View.VISIBLE

            // Example with currentPartIndex = 2: rows 0–2 are fully opaque, row 3 has play and
            // repeat enabled but faded submit controls, and rows 4 and beyond are faded entirely.
            if (position > currentPartIndex + 1) {
                ivPlay.alpha = 0.5f
                ivRepeat.alpha = 0.5f
                checkMarkSubmit.alpha = 0.5f
                buttonSubmit.alpha = 0.5f
            } else if (position == currentPartIndex + 1) {
                ivPlay.alpha = 1f
                ivRepeat.alpha = 1f
                checkMarkSubmit.alpha = 0.5f
                buttonSubmit.alpha = 0.5f
            } else if (position <= currentPartIndex) {
                ivPlay.alpha = 1f
                ivRepeat.alpha = 1f
                checkMarkSubmit.alpha = 1f
                buttonSubmit.alpha = 1f
            }

            // A highlighted row beyond the current part gets full-opacity submit controls,
            // overriding the fade applied above.
            if (highlightedIndex > currentPartIndex && position == highlightedIndex) {
                checkMarkSubmit.alpha = 1f
                buttonSubmit.alpha = 1f
            }
        }

        // Update icons if currently playing
        if (playingPosition == position) {
            // The icon reads the player state only when the row is bound, so it changes only after
            // the list redraws this row.
            if (ApiClientManager.getClient(activity, 0).isPlaying) {
                ivPlay.setImageDrawable(activity.getDrawable(R.drawable.ic_home_movie_pause))
            } else {
                ivPlay.setImageDrawable(activity.getDrawable(R.drawable.ic_home_movie_play))
            }
            tvItemMemorizeVerseText.background = activity.getDrawable(R.drawable.show_verse_main_text_background)
        }

        // Text Prep
        if (mainVerseList[position].isLastPartOfVerse) {
            tvItemMemorizeVerseText.appendVerseText(
                activity,
                mainVerseList[position].versePartText.split(" ").toTypedArray(),
                mainVerseList[position].verseIdInSura
            )
        } else {
            tvItemMemorizeVerseText.appendVerseText(
                activity,
                mainVerseList[position].versePartText.split(" ").toTypedArray(),
                -1
            )
        }

        // Assign Click Listeners
        ivPlay.setOnClickListener(VerseItemClickListener(this, position, tvItemMemorizeVerseText, ivPlay, 0))
        ivRepeat.setOnClickListener(VerseItemClickListener(this, position, tvItemMemorizeVerseText, ivPlay, 1))
        checkMarkSubmit.setOnClickListener(ViewClickListener(checkMarkSubmit, 2, buttonSubmit))
        buttonSubmit.setOnClickListener(VerseActionClickListener(checkMarkSubmit, this, position))
        tvItemMemorizeVerseText.setOnClickListener(ClickHandler(this, position))

        return itemView
    }
}
