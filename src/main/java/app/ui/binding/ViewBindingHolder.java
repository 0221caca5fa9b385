/*
 * Abstract base that keeps one container object, either a ViewGroup or an ArchiveBaseBinding2,
 * depending on which constructor is used.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ViewBindingHolder extends ViewDataBinding {

    public final Object container;

    public ViewBindingHolder(DataBindingComponent bindingComponent, View itemView,
        ViewGroup container) {

        super(0, itemView, bindingComponent);

        this.container = container;
    }

    public ViewBindingHolder(DataBindingComponent bindingComponent,
                      View root, ArchiveBaseBinding2 binding) {
        // This constructor passes 1 first to ViewDataBinding, while the ViewGroup constructor
        // passes 0.
        super(1, root, bindingComponent);
        container = binding;


    }
}
