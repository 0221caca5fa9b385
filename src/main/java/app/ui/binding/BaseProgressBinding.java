/*
 * Abstract ViewDataBinding for a progress layout. It holds a circular indicator, a linear
 * ProgressBar, a Lottie animation, a PrimaryButton, and title and subtitle text inside a
 * ConstraintLayout. The constructor stores each view once in a final field, and the class adds two
 * int constants that Java treats differently.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.soltelor.app.ui.components.PrimaryButton;

public abstract class BaseProgressBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Assigned in the static block, so it is not a constant expression and other classes read the
     * field at run time.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Initialized inline with a literal, so it is a compile-time constant: javac copies 0 into any
     * class that reads it, and a change here needs those classes rebuilt.
     */
    public static final int MARKER = 0;

    static {
        DEFAULT_VALUE = 0;
    }

    @NonNull
    public final LottieAnimationView animationView;


    @NonNull
    public final ProgressBar loadingBar;

    public BaseProgressBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                               @NonNull View root,
                               @NonNull CircularProgressIndicator progressIndicator,
                               @NonNull PrimaryButton actionButton,
                               @NonNull ProgressBar loadingBar,
                               @NonNull LottieAnimationView animationView,
                               @NonNull ConstraintLayout contentLayout,
                               @NonNull TextView titleView,
                               @NonNull TextView subtitleView) {
        // The first superclass argument is 0, matching the other bases that hold no nested
        // binding.
        super(0, root, bindingComponent);
        this.progressIndicator = progressIndicator;
        this.actionButton = actionButton;
        this.loadingBar = loadingBar;
        this.animationView = animationView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public final CircularProgressIndicator progressIndicator;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final PrimaryButton actionButton;
    
}
