package app.core.misc;

import a6.l0;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

/**
 * Loops the video when prepared and posts a follow-up task one second later.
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
        view.postDelayed(new l0(27, view), 1000L);
    }
}
