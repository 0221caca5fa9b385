package app.exam;

import com.soltelor.app.data.models.AudioFileInfo;
import com.soltelor.app.ui.exams.ExamFragment;

/**
 * Runnable that starts an exam audio file from the beginning of the fragment's playback and then
 * refreshes the audio controls.
 */
public final class PlayAudioTask implements Runnable {
    public final int variant;
    public final ExamFragment fragment;
    public final AudioFileInfo audioFileInfo;

    public PlayAudioTask(ExamFragment fragment, AudioFileInfo audioFileInfo, int variant) {
        this.variant = variant;
        this.fragment = fragment;
        this.audioFileInfo = audioFileInfo;
    }

    @Override
    public final void run() {
        // Both branches do the same thing, so any value of variant, not just 0, plays the audio
        // and refreshes the state.
        switch (this.variant) {
            case 0: {
                AudioFileInfo audioFileInfo = this.audioFileInfo;
                ExamFragment fragment = this.fragment;
                // Passing -1 as the second argument is shared by every branch; refreshAudioState
                // runs after playAudio so the controls show the new playback.
                fragment.playAudio(audioFileInfo, -1);
                fragment.refreshAudioState();
                return;
            }
            default: {
                AudioFileInfo audioFileInfo = this.audioFileInfo;
                ExamFragment fragment = this.fragment;
                fragment.playAudio(audioFileInfo, -1);
                fragment.refreshAudioState();
                return;
            }
        }
    }
}
