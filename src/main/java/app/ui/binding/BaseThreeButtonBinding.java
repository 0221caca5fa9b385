/*
 * Abstract ViewDataBinding exposing three PrimaryButtons and a nested SysaroHeaderBinding, each
 * stored once in a final field. Because the three buttons share a type, argument position alone
 * decides which one becomes firstButton, secondButton or thirdButton.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.soltelor.app.ui.components.PrimaryButton;

public abstract class BaseThreeButtonBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final PrimaryButton firstButton;

    @NonNull
    public final PrimaryButton secondButton;

    @NonNull
    public final PrimaryButton thirdButton;

    @NonNull
    public final SysaroHeaderBinding headerBinding;

    public BaseThreeButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                  @NonNull View root,
                                  @NonNull PrimaryButton firstButton,
                                  @NonNull PrimaryButton secondButton,
                                  @NonNull PrimaryButton thirdButton,
                                  @NonNull SysaroHeaderBinding headerBinding) {
        // Passes 1 as the first superclass argument, as BasePrimaryButtonBinding does; those two
        // are the bases here that hold a nested binding.
        super(1, root, bindingComponent);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.headerBinding = headerBinding;
    }
}
