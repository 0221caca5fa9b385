/*
 * Abstract ViewDataBinding for a button layout. It holds a PrimaryButton with title, subtitle and
 * description text, two flexbox rows, a progress bar, a secondary row with two labels and an icon
 * in a frame, a footer text, and a nested binding in actionState. The constructor copies each
 * argument into a final field by position, but many parameter names differ from the field they
 * fill, so arguments must be matched by position, not by name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.soltelor.app.ui.components.PrimaryButton;

public abstract class BasePrimaryButtonBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Set in the static block, so it is not a compile-time constant and is read at run time.
     */
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final PrimaryButton actionButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView descriptionButton;
    @NonNull
    public final FlexboxLayout labelLayout;
    @NonNull
    public final FlexboxLayout subLabelLayout;
    @NonNull
    public final ConstraintLayout primaryButtonLayout;
    @NonNull
    public final ProgressBar cacheButtonProgress;
    @NonNull
    public final LinearLayout secondaryButtonLayout;
    @NonNull
    public final TextView secondaryPrimaryButton;
    @NonNull
    public final TextView descriptionButton2;
    @NonNull
    public final ImageView secondaryButtonIcon;
    @NonNull
    public final FrameLayout secondaryButtonIconContainer;
    /**
     * Holds a nested ArchiveBaseBinding2 rather than a single view.
     */
    @NonNull
    public final ArchiveBaseBinding2 actionState;

    public BasePrimaryButtonBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root,
                                    @NonNull PrimaryButton actionButton,
                                    @NonNull TextView titleView,
                                    @NonNull ConstraintLayout containerLayout,
                                    @NonNull TextView subtitleView,
                                    @NonNull TextView descriptionView,
                                    @NonNull FlexboxLayout tagFlexLayout,
                                    @NonNull FlexboxLayout chipFlexLayout,
                                    @NonNull ConstraintLayout actionContainer,
                                    @NonNull ProgressBar progressBar,
                                    @NonNull LinearLayout footerLayout,
                                    @NonNull TextView leftLabelView,
                                    @NonNull TextView rightLabelView,
                                    @NonNull ImageView iconView,
                                    @NonNull FrameLayout iconContainer,
                                    @NonNull ArchiveBaseBinding2 actionState,
                                    @NonNull TextView footerText) {
        // Passes 1 as the first superclass argument, where the bases without a nested binding pass
        // 0; BaseThreeButtonBinding, the other base here with a nested binding, also passes 1.
        super(1, root, bindingComponent);
        this.actionButton = actionButton;
        this.titleView = titleView;
        this.containerLayout = containerLayout;
        this.subtitleView = subtitleView;
        // From here the mapping is positional: descriptionView fills descriptionButton,
        // tagFlexLayout fills labelLayout, chipFlexLayout fills subLabelLayout, actionContainer
        // fills primaryButtonLayout and progressBar fills cacheButtonProgress.
        this.descriptionButton = descriptionView;
        this.labelLayout = tagFlexLayout;
        this.subLabelLayout = chipFlexLayout;
        this.primaryButtonLayout = actionContainer;
        this.cacheButtonProgress = progressBar;
        // Continuing by position: footerLayout fills secondaryButtonLayout, leftLabelView fills
        // secondaryPrimaryButton, rightLabelView fills descriptionButton2, iconView fills
        // secondaryButtonIcon and iconContainer fills secondaryButtonIconContainer. Only
        // titleView, containerLayout, subtitleView, actionState and footerText keep their
        // parameter names.
        this.secondaryButtonLayout = footerLayout;
        this.secondaryPrimaryButton = leftLabelView;
        this.descriptionButton2 = rightLabelView;
        this.secondaryButtonIcon = iconView;
        this.secondaryButtonIconContainer = iconContainer;
        this.actionState = actionState;
        this.footerText = footerText;
    }

    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final TextView footerText;
}
