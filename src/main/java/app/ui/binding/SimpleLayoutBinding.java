/*
 * Holds a linear content layout and a constraint root layout as final fields. The constructor
 * stores both and passes 0, the root and the component to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class SimpleLayoutBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout contentLayout;
    public final ConstraintLayout rootLayout;

    static {
        DEFAULT_VALUE = 0;
    }

    public SimpleLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                  LinearLayout contentLayout, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.contentLayout = contentLayout;
        this.rootLayout = rootLayout;
    }

}
