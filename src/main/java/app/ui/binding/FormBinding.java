/*
 * Holds final references to a sign-in form's views: one text input, three spinners, a container, a
 * progress bar and a submit button. bind looks up the binding for the
 * fragment_reader_sign_in_first_step layout on an inflated view. There are no nested bindings,
 * which matches the 0 passed to the base constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

public abstract class FormBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_, EditText inputText,
            Spinner firstSpinner, LinearLayout layoutContainer, Spinner secondSpinner, ProgressBar progressBar,
            Spinner thirdSpinner, AppCompatButton submitButton) {
        super(0, root_, bindingComponent);
        this.firstSpinner = firstSpinner;
        this.inputText = inputText;
        this.layoutContainer = layoutContainer;
        this.progressBar = progressBar;
        this.secondSpinner = secondSpinner;
        this.submitButton = submitButton;
        this.thirdSpinner = thirdSpinner;
    }

    public final EditText inputText;

    public final Spinner firstSpinner;

    public final LinearLayout layoutContainer;

    public final ProgressBar progressBar;

    public final Spinner secondSpinner;

    public final AppCompatButton submitButton;

    public final Spinner thirdSpinner;

    /**
     * The cast fails with ClassCastException if the binding built for that layout is not a
     * FormBinding.
     */
    public static FormBinding bind(View view) {
        return (FormBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_reader_sign_in_first_step);
    }
}
