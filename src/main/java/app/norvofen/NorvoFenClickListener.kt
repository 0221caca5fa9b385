/*
 * Handles taps on one audio question screen, with one listener instance per control chosen by
 * clickType. It reads and writes state on the owning NorvoFenFragment. pendingFlag is set when the
 * permitted record branch runs and is cleared by the next record tap, so record taps alternate
 * between the two branches. unusedFlag holds whether the verse text is expanded. Playback taps go
 * to the fragment's toggleSoundPlayback along with a waveform view from the binding.
 */
package app.norvofen

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import app.ui.binding.AudioQuestionBinding
import com.soltelor.app.ui.memorize.submission.norvoFen.NorvoFenFragment
import com.soltelor.realse.app.R

class NorvoFenClickListener(
    private val fragment: NorvoFenFragment,
    private val binding: AudioQuestionBinding,
    private val clickType: Int
) : View.OnClickListener {
    
    // 0: record button, 1: sysaro voice playback, 2: your voice playback, other: expand/collapse text
    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                // This is true only after the previous record tap took the permitted branch below,
                // so clearing it here sends the next tap back to that branch.
                if (fragment.pendingFlag) {
                    fragment.pendingFlag = false
                    binding.recordAnimation.apply {
                        f()
                        // The animation is reset to the fragment's startFrame before it is hidden,
                        // so the next time it is shown it starts from that frame.
                        setFrame(fragment.startFrame)
                        visibility = View.GONE
                    }
                    fragment.recorder.G()
                } else if (fragment.hasRecordPermissions()) {
                    binding.recordAnimation.apply {
                        visibility = View.VISIBLE
                        g()
                    }
                    fragment.recorder.F()
                    fragment.binding!!.recordButton.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_microphone_red))
                    fragment.binding!!.recordButton.setImageDrawable(fragment.requireContext().getDrawable(R.drawable.ic_send_message))
                    fragment.pendingFlag = true
                } else {
                    // This branch only asks for permission and changes no other state, so
                    // recording needs another tap once the permission is granted.
                    ActivityCompat.requestPermissions(fragment.requireActivity(), fragment.recordPermissions, fragment.permissionRequestCode)
                }
            }
            1 -> {
                // The non-null assertion throws before playback if no sysaro audio is loaded.
                fragment.submitViewModel.sysaroAudio!!
                // v is cast to ImageView, so this listener must be set on an ImageView. The 1 here
                // and the 2 below are passed as the last argument and match the clickType.
                fragment.toggleSoundPlayback( v as ImageView, binding.waveFormSysaroVoice, 1 )
            }
            2 -> {
                // This throws NullPointerException before playback when lastSoundUrl is null.
                fragment.lastSoundUrl!!
                fragment.toggleSoundPlayback( v as ImageView, binding.waveFormYourVoice, 2 )
            }
            else -> {
                // Flips the expanded state: true shows every line of the verse, false shows one
                // line ending in an ellipsis.
                fragment.unusedFlag = !fragment.unusedFlag
                with(binding.verseText) {
                    if (fragment.unusedFlag) {
                        maxLines = Int.MAX_VALUE
                        ellipsize = null
                    } else {
                        maxLines = 1
                        ellipsize = TextUtils.TruncateAt.END
                    }
                    
                    invalidate()
                }
                
                with(binding.moreButton) {
                    this.text = context?.getString(if (fragment.unusedFlag) R.string.close else R.string.more)
                    // In the relative variant the third argument is the end side, so the arrow
                    // follows the layout direction.
                    this.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(if (fragment.unusedFlag) R.drawable.ic_up_arrow else R.drawable.ic_down_arrow), null)
                    invalidate()
                }
            }
        }
    }
}
