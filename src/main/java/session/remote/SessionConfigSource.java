/*
 * Common interface for session setting sources. It has nullable getters for the enabled flag, the
 * sampling rate and the restart timeout, plus a coroutine-style fetchConfig taking a Continuation.
 */
package session.remote;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import th.a_2;

public interface SessionConfigSource {
    Object fetchConfig(Continuation<? super Unit> continuation);

    Boolean isSessionEnabled();
    Double getSamplingRate();
    a_2 getRestartTimeout();
}
