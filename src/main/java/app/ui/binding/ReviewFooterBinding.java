/*
 * Abstract base for a review footer binding: it stores a progress bar, a container, three buttons
 * and a title passed by a subclass, and reserves no observable fields. A static bind resolves the
 * binding for a view that is already inflated.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ReviewFooterBinding extends ViewDataBinding {

    public static final int NONE;

    public final ProgressBar progressBar;

    public final LinearLayout layout;

    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final AppCompatButton thirdButton;

    public final TextView titleText;

    static {
        NONE = 0;
    }

    public ReviewFooterBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final ProgressBar progressBar,
            final LinearLayout layout,
            final AppCompatButton firstButton,
            final AppCompatButton secondButton,
            final AppCompatButton thirdButton,
            final TextView titleText) {
        super(0, root, bindingComponent);
        this.progressBar = progressBar;
        this.layout = layout;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.titleText = titleText;
    }

    /**
     * Asks ViewDataBinding to bind the view against the fragment_review_after_submit_memorize
     * layout and casts the result. A binding of another type throws ClassCastException, while null
     * passes through the cast unchanged.
     */
    public static ReviewFooterBinding bind(View view) {
        return (ReviewFooterBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_review_after_submit_memorize);
    }
}
