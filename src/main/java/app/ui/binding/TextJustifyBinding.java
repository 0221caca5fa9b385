/*
 * Holds final references to a plain TextView and a JustifyText view, set once by the constructor
 * that a concrete subclass calls. With no nested bindings, it passes 0 to the base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import com.soltelor.app.ui.components.JustifyText;

public abstract class TextJustifyBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public TextJustifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, TextView textView, JustifyText justifyText) {
        super(0, root_, bindingComponent);
        this.justifyText = justifyText;
        this.textView = textView;
    }

    public final JustifyText justifyText;

    public final TextView textView;
}
