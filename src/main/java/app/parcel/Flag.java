/*
 * Resolves a keyed setting from an explicit value, a per-flag cache or a provider, falling back to
 * a default. On the main thread, getValue only reads the cached value. On a worker thread it first
 * refreshes the cache of every registered flag and then asks this flag's provider directly. The
 * static LOCK guards cached-value writes and main-thread reads across all flags.
 */
package app.parcel;

import java.util.List;

import threads.ThreadChecks;

public final class Flag {
    public static final Object LOCK = new Object();
    public final FlagProvider provider;
    public final Object defaultValue;
    public final String key;
    public final Object lock;

    /**
     * Null means nothing is cached yet, so main-thread reads return the default.
     */
    public volatile Object cachedValue;

    public Flag(String key, Object defaultValue, FlagProvider provider) {
        this.lock = new Object();
        this.cachedValue = null;
        this.key = key;
        this.defaultValue = defaultValue;
        this.provider = provider;
    }

    public final Object getValue(Object obj) {
        // Waits until no other thread holds this flag's lock.
        synchronized (this.lock) {
        }
        if (obj != null) {
            return obj;
        }
        if (ContextHolder.context == null) {
            return this.defaultValue;
        }
        synchronized (LOCK) {
            if (ThreadChecks.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        try {
            // A provider throwing IllegalStateException leaves null cached for that flag; a
            // SecurityException ends the refresh for all remaining flags.
            for (Flag flag : (List<Flag>) FlagRegistry.flags) {
                if (ThreadChecks.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object value = null;
                try {
                    FlagProvider flagSupplier = flag.provider;
                    if (flagSupplier != null) {
                        value = flagSupplier.provide();
                    }
                } catch (IllegalStateException unused) {
                }
                synchronized (LOCK) {
                    flag.cachedValue = value;
                }
            }
        } catch (SecurityException unused2) {
        }
        // The returned value comes fresh from the provider, not from the cache just refreshed;
        // either caught exception type yields the default.
        FlagProvider flagSupplier2 = this.provider;
        if (flagSupplier2 != null) {
            try {
                return flagSupplier2.provide();
            } catch (SecurityException | IllegalStateException unused3) {
            }
        }
        return this.defaultValue;
    }
}
