/*
 * Seek-bar listener for the voice waveform of one answer choice. A progress event is passed to
 * ExamFragment.onWaveformProgress together with that choice's play button, but only while the
 * fragment reports the same choice as playing; otherwise the event is dropped.
 */
package app.exam;

import android.widget.ImageView;

import com.soltelor.app.ui.exams.ExamFragment;
import com.masoudss.lib.WaveformSeekBar;

import app.ui.binding.AudioPlayerBinding;
import com.masoudss.lib.SeekBarOnProgressChanged;

public final class VoiceSeekListener implements SeekBarOnProgressChanged {
    /**
     * Indices 0 to 2 select play buttons 1 to 3. Any other value, such as 3 or 7, falls to the
     * default branch, which acts as choice 3 with button 4.
     */
    public final int choiceIndex;
    public final ExamFragment fragment;
    public final AudioPlayerBinding binding;

    public VoiceSeekListener(ExamFragment fragment, AudioPlayerBinding binding, int choiceIndex) {
        this.choiceIndex = choiceIndex;
        this.fragment = fragment;
        this.binding = binding;
    }

    // Seek events are forwarded only while the voice of this listener's choice is the one playing.
    @Override
    public final void onProgressChanged(WaveformSeekBar waveformSeekBar, float progress, boolean fromUser) {
        // Each branch reads the playing index when the event arrives, so a listener created before
        // playback begins still forwards events once its choice starts playing.
        switch (this.choiceIndex) {
            case 0: {
                ExamFragment fragment = this.fragment;
                if (fragment.getPlayingChoiceIndex() == 0) {
                    ImageView playButton = binding.examChoiceVoicePlayBtn1;
                    fragment.onWaveformProgress(waveformSeekBar, progress, fromUser, playButton);
                }
                return;
            }
            case 1: {
                ExamFragment fragment = this.fragment;
                if (fragment.getPlayingChoiceIndex() == 1) {
                    ImageView playButton = binding.examChoiceVoicePlayBtn2;
                    fragment.onWaveformProgress(waveformSeekBar, progress, fromUser, playButton);
                }
                return;
            }
            case 2: {
                ExamFragment fragment = this.fragment;
                if (fragment.getPlayingChoiceIndex() == 2) {
                    ImageView playButton = binding.examChoiceVoicePlayBtn3;
                    fragment.onWaveformProgress(waveformSeekBar, progress, fromUser, playButton);
                }
                return;
            }
            default: {
                ExamFragment fragment = this.fragment;
                // The default branch compares against 3 rather than choiceIndex, so an
                // out-of-range index forwards events only while choice 3 is playing.
                if (fragment.getPlayingChoiceIndex() == 3) {
                    ImageView playButton = binding.examChoiceVoicePlayBtn4;
                    fragment.onWaveformProgress(waveformSeekBar, progress, fromUser, playButton);
                }
                return;
            }
        }
    }
}
