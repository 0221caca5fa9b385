/*
 * Abstract holder for a card header: a ConstraintLayout and a title TextView, stored as given,
 * with no model field and no binding logic.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

public abstract class AbstractTitleBinding extends BindingBase {

    /**
     * The same constant appears on the other single-layout holders here, none of which pass
     * included layouts.
     */
    public static final int sNoIncludes = 0;
    public AbstractTitleBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout cardHeader, TextView title) {
        super(0, root, bindingComponent);
        this.cardHeader = cardHeader;
        this.title = title;
    }

    public final ConstraintLayout cardHeader;
    public final TextView title;

}
