/*
 * Abstract binding holding final references to a container LinearLayout and its ProgressBar, both
 * set once by the constructor; EMPTY is a static final zero assigned in a static block, so it is
 * not a compile-time constant.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public abstract class ProgressLayoutBinding extends ViewDataBinding {

    public static final int EMPTY;
    public final LinearLayout container;
    public final ProgressBar progressBar;

    static {
        EMPTY = 0;
    }

    public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root, LinearLayout container, ProgressBar progressBar) {
        super(0, root, bindingComponent);
        this.container = container;
        this.progressBar = progressBar;
    }
}
