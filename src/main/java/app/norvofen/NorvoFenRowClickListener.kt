package app.norvofen

import android.view.View
import android.widget.ImageView
import app.ui.binding.WaveformPlayerBinding
import a4.f_2

class NorvoFenRowClickListener(
    private val adapterHolder: VerseCompareAdapter,
    private val position: Int,
    private val binding: WaveformPlayerBinding,
    private val clickType: Int
) :  View.OnClickListener{
    
    /**
     * This constructor always uses click type 2, the delete action.
     */
    constructor(binding: WaveformPlayerBinding, adapterHolder: VerseCompareAdapter, position: Int) :
            this(adapterHolder, position, binding, 2)
    
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                adapterHolder.fragment.togglePlayback(position,v as ImageView, binding.waveFormSysaroVoice, false)
            }
            1 -> {
                adapterHolder.fragment.togglePlayback(position,v as ImageView, binding.waveFormYourVoice, true)
            }
            else -> {
                /// delete your voice
                binding.yourVoiceLayout.visibility = View.GONE
                binding.deleteYourVoice.visibility = View.GONE
                
                adapterHolder.fragment.mainListToShow[position].yourAudioSample = null
                adapterHolder.fragment.mainListToShow[position].yourAudioFileLocation = null
                
                // Playback stops only when the deleted row is the one now selected; -1 then means
                // no selection.
                if(adapterHolder.fragment.yourSelectedIndex == position){
                    val mediaManager = app.core.misc.ApiClientManager.getClient(
                        adapterHolder.fragment.requireContext(),
                        2
                    ) as f_2
                    mediaManager.r()
                    adapterHolder.fragment.yourSelectedIndex = -1
                }
                // The whole list is refreshed, then submit is re-checked because a recording was
                // removed.
                adapterHolder.fragment.myListAdapter.notifyDataSetChanged()
                adapterHolder.fragment.updateSubmitEnabled()
            }
        }
    }
}
