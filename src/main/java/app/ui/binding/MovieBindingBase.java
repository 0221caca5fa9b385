/*
 * Passes its three constructor arguments straight to ViewDataBinding and adds no fields of its
 * own.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MovieBindingBase extends ViewDataBinding {
    public MovieBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
