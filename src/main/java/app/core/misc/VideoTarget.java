/*
 * Glide CustomTarget that receives a video as a File and points the VideoView at it through a file
 * Uri. It then installs VideoPreparedListener, which loops the video and fades it in once
 * prepared, and starts playback. onLoadCleared leaves the view as it is.
 */
package app.core.misc;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.VideoView;

import com.bumptech.glide.request.target.CustomTarget;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class VideoTarget extends CustomTarget {
    public final VideoView videoView;

    public VideoTarget(VideoView videoView) {
        super();
        this.videoView = videoView;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        File file = (File) obj;
        Uri fromFile = Uri.fromFile(file);
        Intrinsics.checkNotNullExpressionValue(fromFile, "fromFile(...)");
        VideoView videoView = this.videoView;
        videoView.setVideoURI(fromFile);
        // The prepared listener is set before start(), so it is already in place when preparation
        // completes.
        videoView.setOnPreparedListener(new VideoPreparedListener(videoView));
        videoView.start();
    }
}
