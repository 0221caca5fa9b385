/*
 * Value object holding five nullable session configuration values. equals compares them field by
 * field with null-safe Intrinsics.areEqual, and hashCode folds the same five fields with
 * multiplier 31, counting null as 0, so the two stay consistent. toString prints the fields under
 * the label SessionConfigs.
 */
package session.remote;

import kotlin.jvm.internal.Intrinsics;

public final class SessionConfigValues {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;

    public SessionConfigValues(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout,
                               Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        // instanceof is enough here because the class is final, so no subclass can break symmetry.
        if (!(obj instanceof SessionConfigValues)) return false;
        SessionConfigValues that = (SessionConfigValues) obj;
        // Because Double.equals is used, a NaN sampling rate equals another NaN, while 0.0 and
        // -0.0 count as different.
        return Intrinsics.areEqual(sessionEnabled, that.sessionEnabled) &&
                // compared with equals(), not numerically
                Intrinsics.areEqual((Object) sessionSamplingRate, that.sessionSamplingRate) &&
                Intrinsics.areEqual(sessionRestartTimeout, that.sessionRestartTimeout) &&
                Intrinsics.areEqual(cacheDuration, that.cacheDuration) &&
                Intrinsics.areEqual(cacheUpdatedTime, that.cacheUpdatedTime);
    }

    @Override
    public int hashCode() {
        // For example, all fields null gives 0; sessionEnabled true with the rest null gives 1231
        // * 31^4 = 1136854351.
        int result = sessionEnabled != null ? sessionEnabled.hashCode() : 0;
        result = 31 * result + (sessionSamplingRate != null ? sessionSamplingRate.hashCode() : 0);
        result = 31 * result + (sessionRestartTimeout != null ? sessionRestartTimeout.hashCode() : 0);
        result = 31 * result + (cacheDuration != null ? cacheDuration.hashCode() : 0);
        result = 31 * result + (cacheUpdatedTime != null ? cacheUpdatedTime.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The label is SessionConfigs, not the class name.
        return "SessionConfigs(sessionEnabled=" + sessionEnabled +
                ", sessionSamplingRate=" + sessionSamplingRate +
                ", sessionRestartTimeout=" + sessionRestartTimeout +
                ", cacheDuration=" + cacheDuration +
                ", cacheUpdatedTime=" + cacheUpdatedTime + ")";
    }
}
