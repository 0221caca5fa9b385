package downloads;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.offline.Download;
import com.google.android.exoplayer2.offline.DownloadIndex;
import com.google.android.exoplayer2.offline.DownloadManager;

import java.io.IOException;
import java.util.concurrent.Executors;

import media.CacheProvider;

/**
 * The one download manager of the process: videos saved for offline playback go into the shared
 * video cache, and their state is read back through downloadIndex.
 */
public final class VideoDownloads {
    private static VideoDownloads instance;

    public final DownloadManager downloadManager;
    public final Index downloadIndex;

    private VideoDownloads(Context context) {
        downloadManager = new DownloadManager(context, new StandaloneDatabaseProvider(context),
                CacheProvider.createStorage(context), CacheProvider.createUpstream(context),
                Executors.newFixedThreadPool(2));
        downloadIndex = new Index(downloadManager.getDownloadIndex());
    }

    public static synchronized VideoDownloads getInstance(Context context) {
        if (instance == null) {
            instance = new VideoDownloads(context.getApplicationContext());
        }
        return instance;
    }

    /** The download index; a video never downloaded, or an index that cannot be read, gives null. */
    public static final class Index {
        private final DownloadIndex index;

        Index(DownloadIndex index) {
            this.index = index;
        }

        public Download getDownload(String videoId) {
            try {
                return index.getDownload(videoId);
            } catch (IOException e) {
                return null;
            }
        }
    }
}
