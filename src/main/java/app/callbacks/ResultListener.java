package app.callbacks;

/// Callback that receives a {@link ValueProvider}.
public interface ResultListener {
    /**
     * Receives the provider itself, so the listener decides whether and when to call get().
     */
    void onResult(ValueProvider value);
}
