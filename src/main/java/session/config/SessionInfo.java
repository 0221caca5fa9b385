/*
 * Immutable record of one session's identifiers, client details and a SessionType, filled entirely
 * by the constructor. Nothing is checked, so any field except the int versionCode may be null.
 */
package session.config;

import reporting.SessionType;

public final class SessionInfo {
    public final String sessionId;
    public final String appVersion;
    public final String deviceId;
    public final String platform;
    /**
     * Holds a SessionType, despite the field name config.
     */
    public final SessionType config;
    public final String token;
    public final String userId;
    public final String locale;
    public final int versionCode;

    public SessionInfo(String sessionId, String appVersion, String deviceId, String platform,
                       SessionType config, String token, String userId, String locale, int versionCode) {
        this.sessionId = sessionId;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.platform = platform;
        this.config = config;
        this.token = token;
        this.userId = userId;
        this.locale = locale;
        this.versionCode = versionCode;
    }
}
