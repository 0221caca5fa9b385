/*
 * Abstract holder that pairs two nested card-text bindings, left and right, under one root view.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public abstract class AbstractDualItemBinding extends BindingBase {

    public AbstractDualItemBinding(DataBindingComponent bindingComponent, View root, CardTextBinding4 left, CardTextBinding4 right) {
        // Passes 2 to the base, which matches the two nested binding fields this class holds.
        super(2, root, bindingComponent);
        this.leftItem = left;
        this.rightItem = right;
    }
    public final CardTextBinding4 leftItem;
    public final CardTextBinding4 rightItem;
}
