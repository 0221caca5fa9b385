/*
 * Base data binding for a progress screen that holds a circular indicator, a linear progress bar,
 * status and action texts, an error icon and two buttons. The constructor stores nine views under
 * their layout names and again under nine generic alias names, so each alias refers to the same
 * object as its primary field and either one may be used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final TextView action;
    public final CircularProgressIndicator circle;
    public final AppCompatButton contactSupport;
    public final ImageView error;
    /**
     * Typed as a button, not a text view, despite its name; actionButton aliases it.
     */
    public final AppCompatButton errorText;
    public final ConstraintLayout layout;
    public final TextView largeCircleText;
    public final ProgressBar progress;
    public final TextView statusText;
    /** Marker read before inflating an archive row. */
    public static final int bindingMarker = 0;
    // The same views under the names the archive row adapter reads them by.
    public final CircularProgressIndicator indicator;
    public final ImageView iconView;
    public final AppCompatButton actionButton;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView detailsView;
    public final AppCompatButton primaryButton;
    public final ConstraintLayout layoutContainer;
    public final ProgressBar progressBar;

    public AbstractProgressBinding(
        DataBindingComponent bindingComponent,
        View root,
        CircularProgressIndicator circle,
        AppCompatButton contactSupport,
        TextView action,
        AppCompatButton errorText,
        ImageView error,
        TextView largeCircleText,
        TextView statusText,
        ConstraintLayout layout,
        ProgressBar progress
    ) {
        super(0, root, bindingComponent);
        this.circle = circle;
        this.contactSupport = contactSupport;
        this.action = action;
        this.errorText = errorText;
        this.error = error;
        this.largeCircleText = largeCircleText;
        this.statusText = statusText;
        this.layout = layout;
        this.progress = progress;
        // Alias mapping: indicator is circle, iconView is error, actionButton is errorText,
        // titleView is action, subtitleView is largeCircleText, detailsView is statusText,
        // primaryButton is contactSupport, layoutContainer is layout and progressBar is progress.
        this.indicator = circle;
        this.iconView = error;
        this.actionButton = errorText;
        this.titleView = action;
        this.subtitleView = largeCircleText;
        this.detailsView = statusText;
        this.primaryButton = contactSupport;
        this.layoutContainer = layout;
        this.progressBar = progress;
    }
}
