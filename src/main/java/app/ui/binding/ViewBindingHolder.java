package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;

import binder.BaseBinding;
import binder.BindingComponent;

/**
 * Base binding that keeps a reference to the container it was built with.
 */
public abstract class ViewBindingHolder extends BaseBinding {

    public final Object container;

    /**
     * The first argument passed to super is 0 here and 1 in the other constructor.
     */
    public ViewBindingHolder(BindingComponent bindingComponent, View itemView,
        ViewGroup container) {

        super(0, itemView, bindingComponent);

        this.container = container;
    }

    public ViewBindingHolder(BindingComponent bindingComponent,
                      View root, ArchiveBaseBinding2 binding) {
        super(1, root, bindingComponent);
        // Here container holds a binding object instead of a ViewGroup.
        container = binding;


    }
}
