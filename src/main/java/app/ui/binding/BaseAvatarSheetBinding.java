/*
 * Abstract holder for a bottom sheet's views: a container, title and subtitle text, a footer
 * container, a progress bar and a content layout. The constructor only stores the references it is
 * given, so whoever calls it must supply views from the matching layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class BaseAvatarSheetBinding extends androidx.databinding.ViewDataBinding {

    public final ConstraintLayout contentLayout;
    public final LinearLayout footerContainer;
    public final ProgressBar progressBar;
    public final TextView subtitleText;
    public final LinearLayout container;
    public final TextView titleText;

    /**
     * Parameter order differs from field order; swapping two arguments of the same type, such as
     * titleText and subtitleText, still compiles but binds the wrong views.
     */
    public BaseAvatarSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            LinearLayout container, TextView titleText, TextView subtitleText, LinearLayout footerContainer,
            ProgressBar progressBar, ConstraintLayout contentLayout) {
        super(0, root, bindingComponent);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerContainer = footerContainer;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
    }

    public static final int LAYOUT_VERSION = 0;

}
