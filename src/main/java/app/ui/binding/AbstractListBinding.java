/*
 * Abstract holder that exposes a single RecyclerView, the container, under a root view, and keeps
 * no model field of its own.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public abstract class AbstractListBinding extends BindingBase {

    public static final int sNoIncludes = 0;
    public AbstractListBinding(DataBindingComponent bindingComponent, View root, RecyclerView container) {
        super(0, root, bindingComponent);
        this.container = container;
    }
    public final RecyclerView container;

}
