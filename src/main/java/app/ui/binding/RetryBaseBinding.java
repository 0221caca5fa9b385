/*
 * Base binding that keeps a final reference to one retry button, stored by the constructor, with 0
 * passed as the leading count.
 */
package app.ui.binding;

import android.view.View;

import com.soltelor.app.ui.components.PrimaryButton;

public abstract class RetryBaseBinding extends androidx.databinding.ViewDataBinding {
    public RetryBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, PrimaryButton button) {
        super(0, view, bindingComponent);
        this.retryButton = button;
    }

    public static final int sNoIncludes = 0;

    public final PrimaryButton retryButton;

}
