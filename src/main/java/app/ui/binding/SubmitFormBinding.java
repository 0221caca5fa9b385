/*
 * Abstract base holding a form's views as final fields: two EditTexts, three Spinners, three
 * ProgressBars, a container and a button. It also has a static bind that obtains the concrete
 * binding for an inflated view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatButton;

public abstract class SubmitFormBinding extends androidx.databinding.ViewDataBinding {
    public static final int NO_VIEW = 0;
    public final EditText ageInput;
    public final ProgressBar genderProgress;
    public final Spinner genderSpinner;
    public final LinearLayout submitContainer;
    public final AppCompatButton submitNameButton;
    public final ProgressBar submitNameProgress;
    public final Spinner submitSpinner;
    public final EditText testNameInput;
    public final ProgressBar testNameProgress;
    public final Spinner testSpinner;

    /**
     * Each field takes the parameter in the same position. A subclass that passes views in another
     * order stores them under the wrong names.
     */
    public SubmitFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, EditText editText, ProgressBar progressBar, Spinner spinner, LinearLayout linearLayout, AppCompatButton appCompatButton, ProgressBar progressBar2, Spinner spinner2, EditText editText2, ProgressBar progressBar3, Spinner spinner3) {
        super(0, view, bindingComponent);
        this.ageInput = editText;
        this.genderProgress = progressBar;
        this.genderSpinner = spinner;
        this.submitContainer = linearLayout;
        this.submitNameButton = appCompatButton;
        this.submitNameProgress = progressBar2;
        this.submitSpinner = spinner2;
        this.testNameInput = editText2;
        this.testNameProgress = progressBar3;
        this.testSpinner = spinner3;
    }

    public static SubmitFormBinding bind(View view) {
        // Delegates to data binding's lookup for the fragment_edit_profile layout id. The cast
        // throws ClassCastException if the binding found for that layout is not a
        // SubmitFormBinding.
        return (SubmitFormBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_edit_profile);
    }
}
