/*
 * Mutable set of three flags, combined by isActive.
 */
package session.config;

public final class SessionFlags {
    public boolean enabled;
    public boolean overridden;
    public boolean debug;

    public SessionFlags(boolean enabled, boolean overridden, boolean debug) {
        this.enabled = enabled;
        this.overridden = overridden;
        this.debug = debug;
    }

    /**
     * True only when enabled and at least one of debug or overridden is set; enabled alone gives
     * false.
     */
    public boolean isActive() {
        return enabled && (debug || overridden);
    }

    public SessionFlags() {
    }
}
