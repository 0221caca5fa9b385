/*
 * Abstract ViewDataBinding that holds typed references to a card layout's views: a title, an icon,
 * body text, and a primary and a secondary CardView. The constructor passes root and component to
 * the superclass with 0 as its first argument, then stores each view once in a final field.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

public abstract class BaseCardBinding extends ViewDataBinding {
    /**
     * Set in the static block rather than inline, so it is not a compile-time constant and other
     * classes read it at run time instead of copying 0 into their own code.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView bodyView;

    public BaseCardBinding(@Nullable DataBindingComponent bindingComponent,
                           @NonNull View root,
                           @NonNull TextView titleView,
                           @NonNull ImageView iconView,
                           @NonNull TextView bodyView,
                           @NonNull CardView primaryCard,
                           @NonNull CardView secondaryCard) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.iconView = iconView;
        this.bodyView = bodyView;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final CardView primaryCard;

    @NonNull
    public final CardView secondaryCard;
}
