/*
 * Abstract base that forwards its three constructor arguments to ViewDataBinding unchanged and
 * declares no views.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewIndexBinding extends ViewDataBinding {
    public static final int NONE = 0;


    public ViewIndexBinding(int _bindingTarget, View _root, Object bindingComponent) {
        super(_bindingTarget, _root, bindingComponent);

    }
}
