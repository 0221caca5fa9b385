package counters;

/**
 * A count shared by the verse screen's click handlers.
 */
public final class ClickCounter {
    public static int value;

    private ClickCounter() {
    }
}
