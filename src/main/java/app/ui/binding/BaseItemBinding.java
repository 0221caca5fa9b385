/*
 * Abstract data-binding base that hands the local field count, root view and binding component
 * straight to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {

    public BaseItemBinding(int _localFieldCount,
            View _root,
            Object _bindingComponent) {
        super(_localFieldCount, _root, _bindingComponent);
    }
}
