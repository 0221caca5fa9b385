/*
 * Base data binding that exposes two views of a card layout, the CardView container and its title
 * TextView, as final fields set once by the constructor, with 0 passed to the ViewDataBinding
 * constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractCardTextBinding extends ViewDataBinding {
    public final CardView layoutContainer;
    public final TextView titleView;

    public AbstractCardTextBinding(DataBindingComponent bindingComponent, View root, CardView layoutContainer, TextView titleView) {
        super(0, root, bindingComponent);
        this.layoutContainer = layoutContainer;
        this.titleView = titleView;
    }
}
