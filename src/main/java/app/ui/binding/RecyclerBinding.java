package app.ui.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import binder.BaseBinding;
import binder.BindingComponent;

/**
 * Abstract holder for a layout whose only view field is the RecyclerView.
 */
public abstract class RecyclerBinding extends BaseBinding {
    public static final int NONE = 0;
    // views
    public final androidx.recyclerview.widget.RecyclerView recyclerView;


    public RecyclerBinding(BindingComponent bindingComponent, View root, androidx.recyclerview.widget.RecyclerView recyclerView1) {
        super(0, root, bindingComponent);
        this.recyclerView = recyclerView1;
    }
}
