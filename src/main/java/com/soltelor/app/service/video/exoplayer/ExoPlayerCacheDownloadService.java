package com.soltelor.app.service.video.exoplayer;

import android.app.Notification;

import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.offline.DownloadService;
import com.google.android.exoplayer2.scheduler.Scheduler;

import java.util.List;

import downloads.VideoDownloads;

/**
 * Runs the video downloads of VideoDownloads in the background, with no foreground notification
 * and no scheduler.
 */
public class ExoPlayerCacheDownloadService extends DownloadService {

    public ExoPlayerCacheDownloadService() {
        super(FOREGROUND_NOTIFICATION_ID_NONE);
    }

    @Override
    protected DownloadManager getDownloadManager() {
        return VideoDownloads.getInstance(this).downloadManager;
    }

    @Override
    protected Scheduler getScheduler() {
        return null;
    }

    /** Never called: the service runs without a foreground notification. */
    @Override
    protected Notification getForegroundNotification(List<Download> downloads, int notMetRequirements) {
        throw new UnsupportedOperationException();
    }
}
