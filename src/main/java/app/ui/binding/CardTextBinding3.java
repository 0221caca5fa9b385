/*
 * Abstract holder that fixes a layout's CardView and its AppCompatTextView in final fields at
 * construction, leaving slot mapping and binding passes to subclasses.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

public abstract class CardTextBinding3 extends ViewDataBinding {

    // Static fields
    public static final int NO_ID = 0;
    public final CardView cardView;
    public final AppCompatTextView textView;

    // Constructor
    public CardTextBinding3(final DataBindingComponent bindingComponent, final View root_,
            final CardView cardView, final AppCompatTextView textView) {
        // Both fields are assigned once here and never replaced.
        super(0, root_, bindingComponent);
        this.cardView = cardView;
        this.textView = textView;
    }

}
