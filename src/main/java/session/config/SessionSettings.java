/*
 * Immutable bundle of session settings as returned by SessionConfigParser.parse: a cache time, an
 * AppSession, the SessionFlags, two doubles and a count.
 */
package session.config;

import appdata.AppSession;

public final class SessionSettings {
    public final long cacheTime;
    public final AppSession sessionInfo;
    /**
     * The final reference fixes which SessionFlags object is held, but that object's own fields
     * stay mutable.
     */
    public final SessionFlags flags;
    public final double samplingRate;
    public final double threshold;
    public final int count;

    public SessionSettings(long cacheTime, AppSession sessionInfo, SessionFlags flags,
                           double samplingRate, double threshold, int count) {
        this.cacheTime = cacheTime;
        this.sessionInfo = sessionInfo;
        this.flags = flags;
        this.samplingRate = samplingRate;
        this.threshold = threshold;
        this.count = count;
    }
}
