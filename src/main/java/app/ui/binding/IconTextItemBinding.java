/*
 * Holds a list item's container, icon and two text views in public final fields, for subclasses
 * that look them up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView iconView;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The container is the first parameter, though iconView is the first field, so pass arguments
     * in parameter order. The two TextView parameters can be swapped without a compile error.
     */
    public IconTextItemBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout container, ImageView iconView, TextView titleText, TextView subtitleText) {
        super(0, _root, _bindingComponent);
        this.container = container;
        this.iconView = iconView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
