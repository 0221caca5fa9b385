/*
 * Holds final references to a ShadowLayout with an image, a text and a RecyclerView.
 * HomeSignInBinding uses it as the type of each included button layout. The constructor only
 * stores the views and passes 0, since there are no nested bindings.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public abstract class ShadowListBinding extends androidx.databinding.ViewDataBinding {
    public ShadowListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            ShadowLayout shadowLayout, ImageView imageView, TextView textView, RecyclerView recyclerView) {
        super(0, root_, bindingComponent);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.shadowLayout = shadowLayout;
        this.textView = textView;
    }

    public final ImageView imageView;

    public final RecyclerView recyclerView;

    public final ShadowLayout shadowLayout;

    public final TextView textView;
}
