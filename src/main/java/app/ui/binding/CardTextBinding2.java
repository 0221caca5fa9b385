/*
 * Abstract base for a binding over a card and a text view; it only stores the two views a subclass
 * gives it, and the zero passed to ViewDataBinding reserves no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardTextBinding2 extends ViewDataBinding {

    public static final int NONE;

    public final CardView card;

    public final TextView textView;

    static {
        NONE = 0;
    }

    public CardTextBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final CardView card,
            final TextView textView) {
        super(0, root, bindingComponent);
        this.card = card;
        this.textView = textView;
    }
}
