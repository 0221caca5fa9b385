/*
 * Abstract holder that keeps a layout's ImageView and TextView in final fields, set once at
 * construction, and leaves slot mapping and binding passes to subclasses.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    // Static fields
    public static final int NO_ID = 0;
    /**
     * Both fields are final, so a binding instance stays tied to the views it was built with.
     */
    public final ImageView imageView;
    public final TextView textView;

    // Constructor
    public ImageTextBinding(final DataBindingComponent bindingComponent, final View root_,
            final ImageView imageView, final TextView textView) {
        super(0, root_, bindingComponent);
        this.imageView = imageView;
        this.textView = textView;
    }

}
