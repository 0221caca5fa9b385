package app.core.misc;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

/**
 * Loops the video when prepared and, one second later, fades in the view (the home header starts it
 * at alpha 0).
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public VideoPreparedListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        View view = this.videoView;
        // The delay is 1000 ms, and the task is posted on the video view itself.
        view.postDelayed(() -> view.animate().alpha(1.0f), 1000L);
    }
}
