/*
 * Runs one of two analytics jobs, chosen by kind, on a host reached through the wrapped service.
 * Kind 0 stores timeoutMs as the session timeout and logs it. Every other kind does a full
 * front-end reset. It restarts the session activity timer, resets identity, records timeoutMs as
 * the reset time and clears stored ids, times and pending parameters. It then wipes storage, posts
 * a service task built from fresh parameters and cancels the session task. Each host member passes
 * an ensure call before it is used.
 */
package app.parcel;

import android.os.SystemClock;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzr;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import timing.ActivityTimer;

public final class AnalyticsTask implements Runnable {
    public final long timeoutMs;
    public final int kind;

    /**
     * The meaning of timeoutMs depends on kind: for kind 0 it is the session timeout length, and
     * for other kinds it is the value written as the reset time. A null service fails here with a
     * NullPointerException instead of later inside run.
     */
    public AnalyticsTask(com.google.android.gms.measurement.internal.b_2 service, long timeoutMs, int kind) {
        this.kind = kind;
        this.timeoutMs = timeoutMs;
        Objects.requireNonNull(service);
        this.service = service;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AnalyticsHost host = (AnalyticsHost) this.service.t;
                AnalyticsPrefs prefs = host.prefs;
                AnalyticsHost.ensurePrefs(prefs);
                prefs.sessionTimeout.set(this.timeoutMs);
                EventLogger logger = host.logger;
                AnalyticsHost.ensureLogger(logger);
                logger.debug.log(Long.valueOf(this.timeoutMs), "Session timeout duration set");
                return;
            default:
                com.google.android.gms.measurement.internal.b_2 analyticsService = this.service;
                analyticsService.A();
                analyticsService.C();
                AnalyticsHost analyticsHost = (AnalyticsHost) analyticsService.t;
                EventLogger eventLogger = analyticsHost.logger;
                AnalyticsHost.ensureLogger(eventLogger);
                eventLogger.debug.log("Resetting analytics data (FE)");
                SessionManager sessions = analyticsHost.sessions;
                AnalyticsHost.ensureActive(sessions);
                sessions.checkWorkerThread();
                ActivityTimer timer = sessions.timer;
                ((PendingTask) timer.task).cancel();
                ((AnalyticsHost) ((SessionManager) timer.owner).host).clock.getClass();
                // Start and last times take the same elapsedRealtime reading, so once the pending
                // timer task is cancelled the timer measures from zero again.
                timer.lastTime = timer.startTime = SystemClock.elapsedRealtime();
                analyticsHost.identity().reset();
                // This is read before any preference is cleared. The same value is written to the
                // preferences when the config has no override, and it is stored on the service
                // near the end.
                boolean disabled = !analyticsHost.isEnabled();
                AnalyticsPrefs resetPrefs = analyticsHost.prefs;
                AnalyticsHost.ensurePrefs(resetPrefs);
                resetPrefs.resetTime.set(this.timeoutMs);
                AnalyticsHost prefsHost = (AnalyticsHost) resetPrefs.host;
                AnalyticsPrefs currentPrefs = prefsHost.prefs;
                AnalyticsHost.ensurePrefs(currentPrefs);
                // The instance id is cleared only when it currently holds a non-empty string.
                if (!TextUtils.isEmpty(currentPrefs.instanceId.get())) {
                    resetPrefs.instanceId.set(null);
                }
                resetPrefs.lastEventTime.set(0L);
                resetPrefs.lastSessionTime.set(0L);
                if (!prefsHost.config.hasOverride()) {
                    resetPrefs.setDisabled(disabled);
                }
                resetPrefs.pendingId.set(null);
                resetPrefs.lastSyncTime.set(0L);
                resetPrefs.pendingParams.store(null);
                ServiceClient client = analyticsHost.service();
                client.checkWorkerThread();
                client.checkInitialized();
                // Parameters are built before storage is cleared, and the posted task carries
                // them.
                zzr params = client.buildParams(false);
                client.prepare();
                ((AnalyticsHost) client.host).storage().clear();
                client.post(new ServiceTask(client, params, 0));
                AnalyticsHost.ensureActive(sessions);
                sessions.sessionTask.cancel();
                analyticsService.L = disabled;
                analyticsHost.service().requestInto(new AtomicReference<>());
                return;
        }
    }

    public final com.google.android.gms.measurement.internal.b_2 service;

}
