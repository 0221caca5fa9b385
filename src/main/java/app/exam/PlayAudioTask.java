package app.exam;

import com.soltelor.app.data.models.AudioFileInfo;
import com.soltelor.app.ui.exams.ExamFragment;

/**
 * Runnable that shows a finished (or failed) exam audio download in its row and then starts the
 * next pending download.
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
                // Passing -1 as the second argument is shared by every branch: the row is found by
                // the audio's url; the next pending download starts after the row is updated.
                fragment.updateAudioChoice(audioFileInfo, -1);
                fragment.downloadNextAudio();
                return;
            }
            default: {
                AudioFileInfo audioFileInfo = this.audioFileInfo;
                ExamFragment fragment = this.fragment;
                fragment.updateAudioChoice(audioFileInfo, -1);
                fragment.downloadNextAudio();
                return;
            }
        }
    }
}
