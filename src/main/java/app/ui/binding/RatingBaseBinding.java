/*
 * Holds the views of a rating screen: submit and cancel buttons, a justified answer text, a title,
 * an icon, a video player, left and right icons and a scale rating bar. The constructor stores
 * each argument in its same-named field and hands 0, the root and the component to
 * ViewDataBinding. Subclasses supply the views and any flag handling.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.PrimaryButton;
import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Final without an initializer, so the static block gives it its only value, 0.
     */
    public static final int DEFAULT_VALUE;
    public final PrimaryButton submitButton;
    public final PrimaryButton cancelButton;
    public final JustifyText answerText;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final ImageView iconImage;
    public final PlayerView playerView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ScaleRatingBar ratingBar;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Order is positional, and several neighbours share a type: two PrimaryButton and three
     * ImageView parameters. A swap compiles and only misplaces views at run time.
     */
    public RatingBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                PrimaryButton submitButton, PrimaryButton cancelButton, JustifyText answerText,
                                TextView titleText, ConstraintLayout contentLayout, ImageView iconImage,
                                PlayerView playerView, ImageView leftIcon, ImageView rightIcon,
                                ScaleRatingBar ratingBar) {
        super(0, root, bindingComponent);
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.answerText = answerText;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.iconImage = iconImage;
        this.playerView = playerView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.ratingBar = ratingBar;
    }

}
