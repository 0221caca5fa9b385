package media;

import android.content.Context;

import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;

import java.io.File;

/**
 * The one video cache of the process: the caching source factory the players share
 * (ApiClientManager.resetClient) and the cache behind it.
 */
public final class CacheProvider {

    public static CacheDataSource.Factory factory;
    private static Cache cache;

    /** A folder may hold only one SimpleCache, so it is made once. */
    public static synchronized Cache createStorage(Context context) {
        if (cache == null) {
            cache = new SimpleCache(new File(context.getCacheDir(), "video"), new NoOpCacheEvictor(),
                    new StandaloneDatabaseProvider(context));
        }
        return cache;
    }

    public static DataSource.Factory createUpstream(Context context) {
        return new DefaultDataSource.Factory(context);
    }
}
