package notifications;

import android.text.Layout;
import android.widget.TextView;

import app.ui.binding.PrimaryActionBinding;

import com.soltelor.app.utils.AppUtilsKt;

/**
 * Posted after a notification row is laid out: the "more" label shows only when the caption is
 * cut short.
 */
public final class CaptionMoreCheck implements Runnable {
    public final PrimaryActionBinding binding;
    public final int kind;
    public final TextView caption;

    public CaptionMoreCheck(PrimaryActionBinding binding, int kind, TextView caption) {
        this.binding = binding;
        this.kind = kind;
        this.caption = caption;
    }

    @Override
    public final void run() {
        Layout layout = this.caption.getLayout();
        boolean cut = layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0;
        AppUtilsKt.setVisibleOrGone(this.binding.subtitleText, !cut);
    }
}
