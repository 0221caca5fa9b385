/*
 * Base data binding holding the two PrimaryButton views of a cancel and confirm pair as final
 * fields assigned once by the constructor, with 0 passed to the ViewDataBinding constructor.
 */
package app.ui.binding;

import android.view.View;

import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTwoButtonBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final PrimaryButton cancelButton;
    public final PrimaryButton okButton;

    public AbstractTwoButtonBinding(DataBindingComponent bindingComponent, View root, PrimaryButton cancelButton, PrimaryButton okButton) {
        super(0, root, bindingComponent);
        this.cancelButton = cancelButton;
        this.okButton = okButton;
    }
}
