/*
 * Pairs a coroutine Mutex with an optional Subscriber and gives the pair value semantics: equals,
 * hashCode and toString each read both fields, and a new instance starts with no subscriber.
 */
package app.session;

import kotlinx.coroutines.sync.Mutex;

import reporting.Subscriber;

import runtime.RuntimeChecks;

public final class Dependency {
    public final Mutex mutex;
    /**
     * Mutable and part of both equals and hashCode, so reassigning it changes the hash of an
     * instance already stored in a hash-based collection.
     */
    public Subscriber subscriber;

    public Dependency(final Mutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public final boolean equals(final Object that) {
        if (this != that) {
            if (that instanceof Dependency) {
                final var another = (Dependency) that;
                if (this.mutex.equals(another.mutex)) {
                    return RuntimeChecks.areEqual(this.subscriber, another.subscriber);
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        final var hash = this.mutex.hashCode() * 31;
        final var sub = this.subscriber;
        return hash + (sub == null ? 0 : sub.hashCode());
    }

    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
