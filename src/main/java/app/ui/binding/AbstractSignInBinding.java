package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;

import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the sign-in screen buttons and cover image; the general start button is stored as
 * startFromSoltelor.
 */
public abstract class AbstractSignInBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final ImageView coverImage;
    public final AppCompatButton startFromSoltelor;
    public final PrimaryButton startSpecial;
    // The cover image, the general start button and the special start button as the sign-in
    // screens read them.
    public final ImageView iconView;
    public final AppCompatButton primaryButton;
    public final PrimaryButton actionButton;

    public AbstractSignInBinding(
        DataBindingComponent bindingComponent,
        View root,
        AppCompatButton startFromSoltelor,
        ImageView coverImage,
        PrimaryButton startSpecial
    ) {
        // No observable fields are registered, so the local field count is 0.
        super(0, root, bindingComponent);
        this.startFromSoltelor = startFromSoltelor;
        this.coverImage = coverImage;
        this.startSpecial = startSpecial;
        this.iconView = coverImage;
        this.primaryButton = startFromSoltelor;
        this.actionButton = startSpecial;
    }
}
