/*
 * Abstract data-binding base whose constructor passes its three arguments unchanged to
 * ViewDataBinding; it adds nothing else.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class MemorizeBindingBase extends ViewDataBinding {
    public MemorizeBindingBase(int localFieldCount, View root, Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }
}
