/*
 * Wraps a Provider so its factory runs at most once and every later get returns the cached result.
 * of returns a ScopedProvider unchanged, which avoids wrapping twice, and it seeds instance with
 * the UNINITIALIZED sentinel. The factory reference is dropped after the first successful call.
 */
package app.di3;

public final class ScopedProvider implements Provider {
    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile Provider factory;

    public static final Provider of(Provider provider) {
        if (provider instanceof ScopedProvider) {
            return provider;
        }
        ScopedProvider scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.factory = provider;
        return scopedProvider;
    }

    @Override
    public final Object get() {
        Object value = this.instance;
        Object uninitialized = UNINITIALIZED;
        if (value == uninitialized) {
            Object result;
            // Double-checked locking so the factory runs at most once.
            synchronized (this) {
                result = this.instance;
                if (result == uninitialized) {
                    result = this.factory.get();
                    // The lock is reentrant, so a factory that calls back into this get on the
                    // same thread can store a result first. A different result from that inner
                    // call signals a dependency cycle.
                    Object current = this.instance;
                    if (current != uninitialized && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    this.instance = result;
                    this.factory = null;
                }
            }
            return result;
        }
        return value;
    }
}
