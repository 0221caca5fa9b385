/*
 * Holds the thirteen views of an input screen: six digit EditTexts, two more EditTexts, a progress
 * bar, a logo, a resend message with its icon and a timer. The class is abstract and only stores
 * views, so a concrete subclass has to implement the binding methods that ViewDataBinding leaves
 * abstract.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class OtpInputBinding2 extends ViewDataBinding {

    /**
     * The six digit fields are separate views, numbered 1 to 6 in the same order as their
     * constructor parameters.
     */
    public final android.widget.EditText authorizeDigitCod1;
    public final android.widget.EditText authorizeDigitCod2;
    public final android.widget.EditText authorizeDigitCod3;
    public final android.widget.EditText authorizeDigitCod4;
    public final android.widget.EditText authorizeDigitCod5;
    public final android.widget.EditText authorizeDigitCod6;
    public final android.widget.EditText invisibleInput;
    public final android.widget.EditText codeInput8;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView logoView;
    public final android.widget.TextView txtResendMessageView;
    public final android.widget.TextView timerView;
    public final android.widget.ImageView resendIcon;
    public static final int ROOT_INDEX = 0;


    /**
     * The parameters come in the same order as the field declarations. Each one is stored as given
     * without checks, so a null argument leaves a null field.
     */
    public OtpInputBinding2(DataBindingComponent bindingComponent,
        View root, android.widget.EditText authorizeDigitCod1,
        android.widget.EditText authorizeDigitCod2, android.widget.EditText authorizeDigitCod3,
        android.widget.EditText authorizeDigitCod4, android.widget.EditText authorizeDigitCod5,
        android.widget.EditText authorizeDigitCod6, android.widget.EditText invisibleInput,
        android.widget.EditText codeInput8, android.widget.ProgressBar progressBar,
        android.widget.ImageView logoView, android.widget.TextView txtResendMessageView, android.widget.TextView timerView,
        android.widget.ImageView resendIcon) {
        // Passes ROOT_INDEX, which is 0, first to the base constructor, along with the root and
        // component.
        super(ROOT_INDEX, root, bindingComponent);
        this.authorizeDigitCod1 = authorizeDigitCod1;
        this.authorizeDigitCod2 = authorizeDigitCod2;
        this.authorizeDigitCod3 = authorizeDigitCod3;
        this.authorizeDigitCod4 = authorizeDigitCod4;
        this.authorizeDigitCod5 = authorizeDigitCod5;
        this.authorizeDigitCod6 = authorizeDigitCod6;
        this.invisibleInput = invisibleInput;
        this.codeInput8 = codeInput8;
        this.progressBar = progressBar;
        this.logoView = logoView;
        this.txtResendMessageView = txtResendMessageView;
        this.timerView = timerView;
        this.resendIcon = resendIcon;
    }

}
