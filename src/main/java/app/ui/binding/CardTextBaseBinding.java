package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds a card and its text view, and passes 0 with no included bindings.
 */
public abstract class CardTextBaseBinding extends androidx.databinding.ViewDataBinding {
    public CardTextBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CardView cardView, TextView textView) {
        super(0, view, bindingComponent);
        this.cardView = cardView;
        this.textView = textView;
    }

    public final CardView cardView;
    public final TextView textView;


}
