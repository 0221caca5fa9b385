/*
 * Handles taps in one row of the verse-compare list and acts on the row at position through the
 * adapter's fragment. Two click types start or stop playback on the row's left or right waveform.
 * The remaining type, which the secondary constructor selects, deletes the user's recording for
 * the row. Deleting clears the row's data, stops the client-2 player if this row was selected, and
 * then refreshes the list and the submit state in that order.
 */
package app.norvofen

import android.view.View
import android.widget.ImageView
import app.ui.binding.WaveformPlayerBinding
import com.google.android.exoplayer2.Player

class NorvoFenRowClickListener(
    private val adapterHolder: VerseCompareAdapter,
    private val position: Int,
    private val binding: WaveformPlayerBinding,
    private val clickType: Int
) :  View.OnClickListener{
    
    /**
     * With this argument order the listener always takes the delete branch, because clickType is
     * 2.
     */
    constructor(binding: WaveformPlayerBinding, adapterHolder: VerseCompareAdapter, position: Int) :
            this(adapterHolder, position, binding, 2)
    
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // The boolean tells togglePlayback which side is meant: false goes with the left
                // waveform here, true with the right one below.
                adapterHolder.fragment.togglePlayback(position,v as ImageView, binding.waveformLeft, false)
            }
            1 -> {
                adapterHolder.fragment.togglePlayback(position,v as ImageView, binding.waveformRight, true)
            }
            else -> {
                /// delete your voice
                binding.controlsLayout.visibility = View.GONE
                binding.prevButton.visibility = View.GONE
                
                // Both audio fields are cleared before the list is refreshed, so the rebound row
                // sees no recording.
                adapterHolder.fragment.mainListToShow[position].yourAudioSample = null
                adapterHolder.fragment.mainListToShow[position].yourAudioFileLocation = null
                
                // Playback is stopped only when this row is the selected one, and -1 then marks
                // that no row is selected.
                if(adapterHolder.fragment.yourSelectedIndex == position){
                    // The cast throws ClassCastException if the returned client is not a Player.
                    val mediaManager = app.core.misc.ApiClientManager.getClient(
                        adapterHolder.fragment.requireContext(),
                        2
                    ) as Player
                    mediaManager.stop()
                    adapterHolder.fragment.yourSelectedIndex = -1
                }
                // This rebinds every row, then updates whether submit is enabled now that this
                // recording is gone.
                adapterHolder.fragment.myListAdapter.notifyDataSetChanged()
                adapterHolder.fragment.updateSubmitEnabled()
            }
        }
    }
}

// The row binding's views under the names this listener uses.
private val WaveformPlayerBinding.waveFormSysaroVoice get() = waveformLeft
/**
 * This is the right-hand waveform, the view that clickType 1 passes to togglePlayback.
 */
private val WaveformPlayerBinding.waveFormYourVoice get() = waveformRight
private val WaveformPlayerBinding.yourVoiceLayout get() = controlsLayout
private val WaveformPlayerBinding.deleteYourVoice get() = closeButton
