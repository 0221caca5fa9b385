package lambdas;

import android.text.Layout;
import android.widget.TextView;

import app.quran.view.QuranPageView;

/**
 * Scrolls a Quran page so that the line holding the given text offset (the start of the current
 * aya) is at the top of the page's scroll view.
 */
public final class ScrollToAyaRunnable implements Runnable {
    public final int offset;
    public final int kind;
    public final QuranPageView view;

    public ScrollToAyaRunnable(int offset, int kind, QuranPageView view) {
        this.offset = offset;
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        TextView text = this.view.binding.headerText;
        Layout layout = text.getLayout();
        // Before the first layout pass there is nothing to measure, and the page stays where it is.
        if (layout != null) {
            this.view.binding.scrollView.smoothScrollTo(0, layout.getLineTop(layout.getLineForOffset(this.offset)));
        }
    }
}
