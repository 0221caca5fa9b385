/*
 * Holds an action button and a justified label text as final fields. The constructor stores both
 * and passes 0, the root and the component to ViewDataBinding, leaving view lookup to the
 * subclass.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.PrimaryButton;

public abstract class TextButtonBaseBinding extends ViewDataBinding {
    public final PrimaryButton actionButton;
    public final JustifyText labelText;

    public TextButtonBaseBinding(DataBindingComponent bindingComponent, View root,
                                    PrimaryButton actionButton, JustifyText labelText) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
        this.labelText = labelText;
    }

}
