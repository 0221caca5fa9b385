/*
 * Abstract base that exposes one RecyclerView as a public final field, set by the constructor, and
 * leaves all rebinding logic to subclasses.
 */
package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class RecyclerBinding extends ViewDataBinding {
    public static final int NONE = 0;
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    public RecyclerBinding(DataBindingComponent bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView1) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView1;
    }
}
