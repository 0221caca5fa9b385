/*
 * Wraps one session id string as a value object that is equal to, and hashes like, any other
 * instance with the same id.
 */
package app.session;

import runtime.RuntimeChecks;

import text.BundleStringBuilder;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(final String sessionId) {
        this.sessionId = sessionId;
    }

    public final boolean equals(final Object that) {
        if (this == that) return true;
        if (!(that instanceof SessionDetails)) return false;
        final var another = (SessionDetails) that;
        return RuntimeChecks.areEqual(this.sessionId, another.sessionId);
    }

    public final int hashCode() {
        // Reads sessionId directly, so an instance built with a null id throws
        // NullPointerException here even though equals accepts nulls.
        return this.sessionId.hashCode();
    }

    public final String toString() {
        return BundleStringBuilder.appendClosing(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
