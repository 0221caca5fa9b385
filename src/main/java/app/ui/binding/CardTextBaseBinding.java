package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

/**
 * Holds a card and its text view, and passes 0 with no included bindings.
 */
public abstract class CardTextBaseBinding extends x0.d_2 {
    public CardTextBaseBinding(x0.b_2 bindingComponent, View view, CardView cardView, TextView textView) {
        super(0, view, bindingComponent);
        this.cardView = cardView;
        this.textView = textView;
    }

    public final CardView cardView;
    public final TextView textView;


}
