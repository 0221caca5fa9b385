/*
 * Abstract binding base for a footer bar made of five included item bindings and the LinearLayout
 * that holds them. All six are stored as public final fields for a concrete subclass to supply.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MenuBarBinding extends ViewDataBinding {
    public final AvatarItemBinding4 menuItemOne;
    public final AvatarItemBinding4 menuItemTwo;
    public final AvatarItemBinding4 menuItemThree;
    public final AvatarItemBinding4 menuItemFour;
    public final AvatarItemBinding4 menuItemFive;
    public final LinearLayout footer;
    public MenuBarBinding(DataBindingComponent component, View view, AvatarItemBinding4 menuItemOne, AvatarItemBinding4 menuItemTwo, AvatarItemBinding4 menuItemThree, AvatarItemBinding4 menuItemFour, AvatarItemBinding4 menuItemFive, LinearLayout footer) {
        // Passes 5 where the other bindings here pass 0, which lines up with the five
        // AvatarItemBinding4 fields held below.
        super(5, view, component);
        this.menuItemOne = menuItemOne;
        this.menuItemTwo = menuItemTwo;
        this.menuItemThree = menuItemThree;
        this.menuItemFour = menuItemFour;
        this.menuItemFive = menuItemFive;
        this.footer = footer;
    }
}
