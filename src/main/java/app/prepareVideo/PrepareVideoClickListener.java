/*
 * Handles clicks on a NewPrepareVideo screen by mode. Mode 0 reloads course progress, and any
 * other mode opens the END_MOGHADEMATI_TRAINING exam with id "-1" and the end-of-prepare-video
 * title.
 */
package app.prepareVideo;

import android.view.View;

import com.soltelor.app.data.enums.ExamType;
import com.soltelor.app.ui.memorize.prepareVideo.NewPrepareVideo;
import com.soltelor.realse.app.R;

public final class PrepareVideoClickListener implements View.OnClickListener {
    public final int mode;
    public final NewPrepareVideo video;

    public PrepareVideoClickListener(NewPrepareVideo video, int mode) {
        this.mode = mode;
        this.video = video;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                video.loadCourseProgress();
                break;

            default:
                // Navigate to exam
                ExamType examType = ExamType.END_MOGHADEMATI_TRAINING;
                // The title is read from resources at click time, so the fragment must still be
                // attached.
                video.navigateToExam(examType, "-1", video.getString(R.string.end_of_prepare_video_exam));
                break;
        }
    }
}
