/*
 * Abstract base holding two TextViews as hectoText and pageText, assigned in constructor argument
 * order, for subclasses to bind.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class DualTextBinding extends ViewDataBinding {
    public final TextView hectoText;
    public final TextView pageText;

    public DualTextBinding(DataBindingComponent bindingComponent, View view, TextView textView, TextView textView2) {
        super(0, view, bindingComponent);
        this.hectoText = textView;
        this.pageText = textView2;
    }
}
