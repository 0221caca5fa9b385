/*
 * Thin ViewDataBinding base that forwards its three constructor arguments unchanged to the
 * superclass.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;

    public BaseBinding(final int localFieldCount, final View root, final Object rootTag) {
        super(localFieldCount, root, rootTag);
    }
}
