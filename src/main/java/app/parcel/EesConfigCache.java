/*
 * Fills a 20-entry LRU cache of per-app configs on a miss. It loads the app's stored row, parses
 * its bytes and registers the result with the manager, then returns whatever the manager's own
 * cache now holds for that app id.
 */
package app.parcel;

import app.media.KeyedLruCache;
import lru.LinkedStore;
import pair.ValuePair;
import validation.Validate;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EesConfigCache extends KeyedLruCache {
    public final ConfigManager owner;

    public EesConfigCache(ConfigManager manager) {
        super(20);
        this.owner = manager;
    }

    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        Validate.notEmpty(str);
        ConfigManager manager = this.owner;
        manager.checkInitialized();
        Validate.notEmpty(str);
        AnalyticsDatabase database = manager.service.database;
        com.google.android.gms.measurement.internal.d_2.S(database);
        ValuePair row = database.loadConfigRow(str);
        // With no stored row, the miss resolves to null and nothing is parsed or registered.
        if (row == null) {
            return null;
        }
        EventLogger logger = ((AnalyticsHost) manager.host).logger;
        AnalyticsHost.ensureLogger(logger);
        logger.verbose.log(str, "Populate EES config from database on cache miss. appId");
        manager.register(str, manager.parse(str, (byte[]) row.second));
        KeyedLruCache cache = manager.cache;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // Copy a snapshot of the cache entries while holding its lock.
        synchronized ((RequestContext) cache.lock) {
            Iterable<Map.Entry> entries = ((LinkedHashMap) ((LinkedStore) cache.map).entries).entrySet();
            for (Map.Entry entry : entries) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        // The result is looked up in the manager cache after register, not taken from parse; it is
        // null if that cache has no entry for the id.
        return (com.google.android.gms.internal.measurement.c0_2) linkedHashMap.get(str);
    }
}
