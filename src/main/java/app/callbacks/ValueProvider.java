package app.callbacks;

/// Supplies a value on request.
public interface ValueProvider {
    /**
     * Each call may return a different value; callers should not assume it is cached.
     */
    Object get();
}
