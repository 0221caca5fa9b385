/*
 * Base binding holding final references to a card and one text view, stored once by the
 * constructor for subclasses to use; it passes 0 as the leading count to the base class.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class CardTextBaseBinding extends ViewDataBinding {
    public CardTextBaseBinding(DataBindingComponent bindingComponent, View view, CardView cardView, TextView textView) {
        super(0, view, bindingComponent);
        this.cardView = cardView;
        this.textView = textView;
    }

    public final CardView cardView;
    public final TextView textView;


}
