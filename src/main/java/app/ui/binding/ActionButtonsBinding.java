/*
 * Abstract view binding that holds final references to one bottom-sheet layout's title, three
 * buttons, a button row, a progress bar and its root, each assigned once in the constructor. The
 * static bind method gets the binding for an already inflated view through the data-binding
 * library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;

public abstract class ActionButtonsBinding extends androidx.databinding.ViewDataBinding {

    public static final int EMPTY;
    public final TextView titleView;
    public final PrimaryButton primaryButton;
    public final AppCompatButton secondaryButton;
    public final PrimaryButton tertiaryButton;
    public final LinearLayout buttonsContainer;
    public final ProgressBar progressBar;
    public final ConstraintLayout rootLayout;

    static {
        EMPTY = 0;
    }

    public ActionButtonsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView titleView, PrimaryButton primaryButton, AppCompatButton secondaryButton, PrimaryButton tertiaryButton, LinearLayout buttonsContainer, ProgressBar progressBar, ConstraintLayout rootLayout) {
        super(0, root, bindingComponent);
        this.titleView = titleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.buttonsContainer = buttonsContainer;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
    }

    /**
     * Passes a null binding component and the end-session sheet's layout id to the library lookup;
     * the cast holds only if that layout's binding class extends this one.
     */
    public static ActionButtonsBinding bind(View view) {
        return (ActionButtonsBinding) bind(null, view, com.soltelor.realse.app.R.layout.bottom_sheet_end_session);
    }
}
