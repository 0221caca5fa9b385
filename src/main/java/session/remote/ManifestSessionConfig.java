/*
 * Reads session settings from the application's manifest meta-data once, in the constructor, and
 * answers every later query from that stored Bundle. Each getter checks for its
 * firebase_sessions_* key and returns null when the key is absent, so callers can tell unset apart
 * from false or zero. fetchConfig does nothing and returns at once.
 */
package session.remote;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.time.DurationUnit;

import qd.c_2;

import th.a_2;

public final class ManifestSessionConfig implements SessionConfigSource {

    public final Bundle metaData;

    public ManifestSessionConfig(Context appContext) {
        try {
            Bundle bundle = appContext.getPackageManager()
                    .getApplicationInfo(appContext.getPackageName(), PackageManager.GET_META_DATA)
                    .metaData;
            // An app without meta-data gets Bundle.EMPTY, so the getters never touch a null
            // Bundle.
            this.metaData = bundle != null ? bundle : Bundle.EMPTY;
        } catch (Throwable thrown) {
            // Any failure, including a checked PackageManager.NameNotFoundException, is rethrown
            // as is, without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Boolean isSessionEnabled() {
        if (metaData.containsKey("firebase_sessions_enabled")) {
            // Read only after containsKey, so a missing key yields null rather than getBoolean's
            // false default.
            return metaData.getBoolean("firebase_sessions_enabled");
        }
        return null;
    }

    @Override
    public Object fetchConfig(Continuation<? super Unit> continuation) {
        // No-op implementation
        return Unit.INSTANCE;
    }

    @Override
    public Double getSamplingRate() {
        if (metaData.containsKey("firebase_sessions_sampling_rate")) {
            return metaData.getDouble("firebase_sessions_sampling_rate");
        }
        return null;
    }

    @Override
    public a_2 getRestartTimeout() {
        if (metaData.containsKey("firebase_sessions_sessions_restart_timeout")) {
            // The stored int is passed on as a count of seconds, tagged DurationUnit.SECONDS.
            int seconds = metaData.getInt("firebase_sessions_sessions_restart_timeout");
            return new a_2(c_2.D(seconds, DurationUnit.SECONDS));
        }
        return null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
