/*
 * Abstract holder for a layout with two PrimaryButton views, an image and two text views. A
 * subclass constructor fixes the views in final fields, and subclasses supply the binding logic.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.app.ui.components.PrimaryButton;

public abstract class ButtonPairBinding extends ViewDataBinding {

    // Static fields
    public static final int NO_ID = 0;
    public final PrimaryButton primaryButton;
    public final ImageView imageView;
    public final TextView textView;
    public final PrimaryButton secondaryButton;
    public final TextView textView1;

    // Constructor
    public ButtonPairBinding(final DataBindingComponent bindingComponent, final View root_,
            final PrimaryButton primaryButton, final TextView textView,
            final ImageView imageView, final PrimaryButton secondaryButton,
            final TextView textView1) {
        // Arguments arrive as primary button, textView, imageView, secondary button, textView1.
        // This order differs from the field order, so callers must pass them by position.
        super(0, root_, bindingComponent);
        this.primaryButton = primaryButton;
        this.imageView = imageView;
        this.textView = textView;
        this.secondaryButton = secondaryButton;
        this.textView1 = textView1;
    }

}
