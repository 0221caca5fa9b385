package cache;

import com.soltelor.app.data.database.cash.HomeCache;
import com.soltelor.app.data.enums.ConstantString;

import com.orhanobut.hawk.Hawk;

/**
 * Reads the cached home data and builds the keys under which home models are stored.
 */
public final class HomeCacheAccess {
    /**
     * Builds the key of a user's home model by appending the given id to the base model key.
     *
     * @param uid Identifier appended to the base key.
     * @return A String representing the user-specific cache key.
     */
    public static String buildUserKey(String uid) {
        // Concatenate the base model key with the id using an underscore
        return ConstantString.HOME_USER_MESHKAT_MODEL.getValue() + "_" + uid;
    }

    /**
     * Returns the shared home cache entry, or whatever the cache returns when nothing is stored
     * under the key; a stored object of another type fails the cast with ClassCastException.
     */
    public HomeCache getHomeCache() {
        // Retrieve the cache key for HomeCache from a constant
        final String modelKey = ConstantString.HOME_CACHE_MODEL.getValue();

        // Fetch and return the HomeCache object from storage using the key
        return (HomeCache) Hawk.get(modelKey);
    }

    /**
     * Stores a home model under the given key, replacing what was stored there.
     */
    public <T> void saveHomeCache(T model, String key) {
        Hawk.put(key, model);
    }

    /**
     * Whether a home model is stored under the given key.
     */
    public boolean contains(String key) {
        return Hawk.contains(key);
    }

    /** The model stored under the key, or null. */
    public <T> T read(String key) {
        return Hawk.get(key);
    }

    public <T> void write(T model, String key) {
        Hawk.put(key, model);
    }

    /** A stored flag, or the default when nothing is stored under the key. */
    public boolean getBoolean(String key, boolean defaultValue) {
        return Hawk.get(key, defaultValue);
    }

    public <T> void add(String key, T value) {
        Hawk.put(key, value);
    }

    public void remove(String key) {
        Hawk.delete(key);
    }

    /** Drops a cached home model, so the next load goes to the server. */
    public void clearCache(String key) {
        Hawk.delete(key);
    }
}
