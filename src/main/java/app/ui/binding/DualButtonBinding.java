/*
 * Abstract binding that keeps final references to two PrimaryButton views, stored by the
 * constructor in the order given; EMPTY is a static constant set to zero.
 */
package app.ui.binding;

import android.view.View;

import com.soltelor.app.ui.components.PrimaryButton;

public abstract class DualButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int EMPTY;
    public final PrimaryButton firstButton;
    public final PrimaryButton secondButton;

    static {
        EMPTY = 0;
    }

    public DualButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, PrimaryButton firstButton, PrimaryButton secondButton) {
        super(0, root, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
    }
}
