/*
 * Abstract base for a course item binding: it stores a container and four text views passed by a
 * subclass. The fields are final and set once here, so the subclass alone decides which mapped
 * view each one holds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CourseItemBinding extends ViewDataBinding {

    public static final int NONE;

    public final ConstraintLayout container;

    public final TextView titleText;

    public final TextView offPriceText;

    public final TextView priceText;

    public final TextView discountText;

    static {
        NONE = 0;
    }

    public CourseItemBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final ConstraintLayout container,
            final TextView titleText,
            final TextView offPriceText,
            final TextView priceText,
            final TextView discountText) {
        // Zero local fields, so no observable-field listeners are allocated.
        super(0, root, bindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.offPriceText = offPriceText;
        this.priceText = priceText;
        this.discountText = discountText;
    }
}
