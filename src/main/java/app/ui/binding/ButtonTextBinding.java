/*
 * Abstract base that holds a layout's primary button and its title and subtitle text views as
 * public final fields, each set once by the constructor, and leaves the dirty-flag and binding
 * logic to subclasses.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.PrimaryButton;

public abstract class ButtonTextBinding extends ViewDataBinding {
    public static final int NONE = 0;
    // views
    public final com.soltelor.app.ui.components.PrimaryButton primaryButton;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;


    public ButtonTextBinding(DataBindingComponent bindingComponent, View root, com.soltelor.app.ui.components.PrimaryButton primaryButton1, android.widget.TextView titleView1, android.widget.TextView subtitleView1) {
        // Passes 0 as the first ViewDataBinding argument, as the other view-only bases here do.
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton1;
        this.titleView = titleView1;
        this.subtitleView = subtitleView1;
    }
}
