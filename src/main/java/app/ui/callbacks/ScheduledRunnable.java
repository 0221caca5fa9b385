/*
 * A Runnable whose effect depends on kind. Kind 0 calls a method with an empty body, so running it
 * does nothing. Any other kind reads a static field of the alarm-manager scheduler broadcast
 * receiver class.
 */
package app.ui.callbacks;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class ScheduledRunnable implements Runnable {
    public final int kind;

    public ScheduledRunnable(int kind) {
        this.kind = kind;
    }

    private void prepare() {
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                prepare();
                return;
            default:
                // reading the static field makes sure the receiver class is initialized
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
        }
    }
}
