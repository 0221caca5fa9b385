/*
 * Abstract ViewDataBinding that exposes one PrimaryButton from its layout, stored once in a final
 * field, with 0 as the first superclass argument.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltelor.app.ui.components.PrimaryButton;

public abstract class BaseSingleButtonBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Set in the static block, so reads of it are not inlined as a constant.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final PrimaryButton actionButton;

    public BaseSingleButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                   @NonNull View root,
                                   @NonNull PrimaryButton actionButton) {
        super(0, root, bindingComponent);
        this.actionButton = actionButton;
    }

}
