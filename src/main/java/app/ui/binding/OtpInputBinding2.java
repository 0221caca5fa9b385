package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the OTP input layout; it keeps eight code fields plus status views and adds
 * no binding logic.
 */
public abstract class OtpInputBinding2 extends ViewDataBinding {

    public final android.widget.EditText codeInput1;
    public final android.widget.EditText codeInput2;
    public final android.widget.EditText codeInput3;
    public final android.widget.EditText codeInput4;
    public final android.widget.EditText codeInput5;
    public final android.widget.EditText codeInput6;
    public final android.widget.EditText codeInput7;
    public final android.widget.EditText codeInput8;
    public final android.widget.ProgressBar progressBar;
    public final android.widget.ImageView logoView;
    public final android.widget.TextView messageView;
    public final android.widget.TextView timerView;
    public final android.widget.ImageView resendIcon;
    /**
     * Root slot index passed to the base constructor; this layout uses slot 0 for its root.
     */
    public static final int ROOT_INDEX = 0;


    /**
     * Argument order must match the field order the concrete binding passes; swapping two EditText
     * arguments silently swaps the digit boxes.
     */
    public OtpInputBinding2(DataBindingComponent bindingComponent,
        View root, android.widget.EditText codeInput1,
        android.widget.EditText codeInput2, android.widget.EditText codeInput3,
        android.widget.EditText codeInput4, android.widget.EditText codeInput5,
        android.widget.EditText codeInput6, android.widget.EditText codeInput7,
        android.widget.EditText codeInput8, android.widget.ProgressBar progressBar,
        android.widget.ImageView logoView, android.widget.TextView messageView, android.widget.TextView timerView,
        android.widget.ImageView resendIcon) {
        super(ROOT_INDEX, root, bindingComponent);
        this.codeInput1 = codeInput1;
        this.codeInput2 = codeInput2;
        this.codeInput3 = codeInput3;
        this.codeInput4 = codeInput4;
        this.codeInput5 = codeInput5;
        this.codeInput6 = codeInput6;
        this.codeInput7 = codeInput7;
        this.codeInput8 = codeInput8;
        this.progressBar = progressBar;
        this.logoView = logoView;
        this.messageView = messageView;
        this.timerView = timerView;
        this.resendIcon = resendIcon;
    }

}
