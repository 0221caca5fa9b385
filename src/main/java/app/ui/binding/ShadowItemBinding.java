/*
 * Holds a ShadowLayout with a title and an icon in public final fields, set once by the
 * constructor for subclasses to use.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ShadowItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ShadowLayout shadowLayout;
    public final TextView titleText;
    public final ImageView iconView;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameters run layout, title, icon, the same order as the fields, and each type appears only
     * once.
     */
    public ShadowItemBinding(DataBindingComponent _bindingComponent, View _root, ShadowLayout shadowLayout, TextView titleText, ImageView iconView) {
        super(0, _root, _bindingComponent);
        this.shadowLayout = shadowLayout;
        this.titleText = titleText;
        this.iconView = iconView;
    }
}
