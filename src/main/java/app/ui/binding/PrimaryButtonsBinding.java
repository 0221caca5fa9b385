/*
 * Abstract base for a layout with two PrimaryButtons, a ConstraintLayout and a LinearLayout
 * container, a text view, an image and a progress bar. The constructor stores each view in a
 * public final field, and subclasses add the dirty-flag handling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.PrimaryButton;

public abstract class PrimaryButtonsBinding extends ViewDataBinding {
    public static final int NONE = 0;
    // views
    public final com.soltelor.app.ui.components.PrimaryButton primaryButton;
    public final androidx.constraintlayout.widget.ConstraintLayout constraintContainer;
    public final android.widget.LinearLayout linearContainer;
    public final android.widget.TextView textView;
    public final android.widget.ImageView imageView;
    public final com.soltelor.app.ui.components.PrimaryButton secondaryButton;
    public final android.widget.ProgressBar progressBar;


    /**
     * The first view argument becomes primaryButton and the sixth becomes secondaryButton. Both
     * have the PrimaryButton type, so swapping them still compiles but swaps the fields.
     */
    public PrimaryButtonsBinding(DataBindingComponent bindingComponent, View root, com.soltelor.app.ui.components.PrimaryButton primaryButton1, androidx.constraintlayout.widget.ConstraintLayout constraintContainer1, android.widget.LinearLayout linearContainer1, android.widget.TextView textView1, android.widget.ImageView imageView1, com.soltelor.app.ui.components.PrimaryButton secondaryButton1, android.widget.ProgressBar progressBar1) {
        // Passes 0 first to ViewDataBinding, like the other view-only bases.
        super(0, root, bindingComponent);
        this.primaryButton = primaryButton1;
        this.constraintContainer = constraintContainer1;
        this.linearContainer = linearContainer1;
        this.textView = textView1;
        this.imageView = imageView1;
        this.secondaryButton = secondaryButton1;
        this.progressBar = progressBar1;
    }
}
