package com.google.android.exoplayer2.source.rtsp;

import java.io.IOException;

/**
 * Stand-in for ExoPlayer's RTSP module (exoplayer-rtsp), which no registry here serves: only the
 * error type that the RTSP client code raises.
 */
public final class RtspMediaSource {

    private RtspMediaSource() {
    }

    /** An RTSP session or transport failure. */
    public static final class RtspPlaybackException extends IOException {

        public RtspPlaybackException(String message) {
            super(message);
        }

        public RtspPlaybackException(Throwable cause) {
            super(cause);
        }

        public RtspPlaybackException(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
