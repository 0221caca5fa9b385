/*
 * Abstract binding for a row layout wrapped in a ShadowLayout, holding its icons, title, subtitle,
 * value text and switch as final references set once by the constructor.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.lihang.ShadowLayout;

public abstract class ShadowSettingsBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final ImageView arrowView;
    public final ShadowLayout shadowLayout;
    public final TextView titleText;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final SwitchCompat toggleSwitch;
    public final TextView subtitleText;
    public final TextView valueText;

    /**
     * iconView, arrowView, leftIcon and rightIcon all share the ImageView type, so parameter
     * position alone decides which image each field gets; a swap compiles but binds the wrong
     * view.
     */
    public ShadowSettingsBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, ImageView arrowView, ShadowLayout shadowLayout, TextView titleText, ImageView leftIcon, ImageView rightIcon, SwitchCompat toggleSwitch, TextView subtitleText, TextView valueText) {
        super(0, root, bindingComponent);
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.shadowLayout = shadowLayout;
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.toggleSwitch = toggleSwitch;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }
}
