package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import bindingcore.BaseBinding;
import bindingcore.BindingComponent;

/**
 * Holds a card with a divider view and no observable fields, hence the count of 0.
 */
public abstract class DividerCardBinding extends BaseBinding {
    public final CardView card;
    public final View divider;

    public DividerCardBinding(BindingComponent bindingComponent, View view, CardView cardView, View view2) {
        super(0 , view, bindingComponent);
        card = cardView;
        divider = view2;
    }
}
