package app.ui.binding;

import android.view.View;
import android.widget.TextView;

/**
 * Holds two text views, stored in the order they are passed.
 */
public abstract class DualTextBinding extends x0.d_2 {
    public final TextView hectoText;
    public final TextView pageText;

    public DualTextBinding(x0.b_2 bindingComponent, View view, TextView textView, TextView textView2) {
        super(0, view, bindingComponent);
        this.hectoText = textView;
        this.pageText = textView2;
    }
}
