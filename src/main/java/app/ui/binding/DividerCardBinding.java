/*
 * Abstract base binding holding a card and a divider view, both set once by the constructor, with
 * zero local field slots and no dirty tracking of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class DividerCardBinding extends ViewDataBinding {
    public final CardView card;
    public final View divider;

    public DividerCardBinding(DataBindingComponent bindingComponent, View view, CardView cardView, View view2) {
        super(0 , view, bindingComponent);
        card = cardView;
        divider = view2;
    }
}
