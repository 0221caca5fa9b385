/*
 * Runnable that computes a vertical scroll position bringing a character offset of a laid-out
 * TextView into view, and passes it to a callback. It starts from the top of the offset's line and
 * backs off by toPx(40) when the line is lower than that. If the text below that point is shorter
 * than height, it scrolls to the bottom plus toPx(20) instead.
 */
package app.core.misc;

import android.text.Layout;
import android.widget.TextView;

import com.soltelor.app.utils.AppUtilsKt;

import kotlin.jvm.functions.Function1;

public final class TextScrollRunnable implements Runnable {
    public final Function1 callback;
    public final int height;
    public final int offset;
    public final TextView textView;

    public TextScrollRunnable(TextView textView, int offset, int height, Function1 callback) {
        this.textView = textView;
        this.offset = offset;
        this.height = height;
        this.callback = callback;
    }

    @Override
    public final void run() {
        int scrollY;
        TextView textView = this.textView;
        int offset = this.offset;
        int height = this.height;
        Function1 callback = this.callback;
        // getLayout() is null until the view has been laid out. The NullPointerException from the
        // first layout call is then caught below and only logged, and the callback is not invoked.
        Layout layout = textView.getLayout();
        try {
            int lineTop = layout.getLineTop(layout.getLineForOffset(offset));
            if (lineTop > AppUtilsKt.toPx(40)) {
                lineTop -= AppUtilsKt.toPx(40);
            }
            // Example: for a layout 1000 px tall, height 400 and lineTop 800, only 200 px remain,
            // which is less than 400, so scrollY = 1000 - 400 + toPx(20). Math.abs keeps the value
            // non-negative when the layout is shorter than height.
            if (layout.getHeight() - lineTop < height) {
                scrollY = (layout.getHeight() - height) + AppUtilsKt.toPx(20);
            } else {
                scrollY = lineTop;
            }
            callback.invoke(Math.abs(scrollY));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
