/*
 * Runnable that TickTask posts to a view, rendering minutes and seconds as mm:ss. The values are
 * computed by the poster; this class only formats and sets the text.
 */
package app.observers;

import android.widget.TextView;

import java.util.Arrays;

/**
 * Writes an elapsed time as mm:ss into a text view.
 */
public final class ClockTextUpdater implements Runnable {

    public final int kind;

    public final TextView textView;
    public final int minutes;
    public final int seconds;

    @Override
    public final void run() {
        int i = this.kind;
        int seconds = this.seconds;
        int minutes = this.minutes;
        TextView textView = this.textView;
        switch (i) {
            case 0:
                // %02d pads to at least two digits: 3 minutes and 7 seconds show as "03:07", while
                // 125 minutes show as "125:00".
                textView.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2)));
                return;
            default:
                textView.setText(String.format("%02d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2)));
                return;
        }
    }

    /**
     * Argument order is text view, minutes, seconds, then kind.
     */
    public ClockTextUpdater(TextView textView, int i, int i2, int i3) {
        this.kind = i3;
        this.textView = textView;
        this.minutes = i;
        this.seconds = i2;
    }

}
