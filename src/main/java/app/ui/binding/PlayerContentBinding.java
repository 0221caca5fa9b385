/*
 * Holds final references to a media screen's views: a PlayerView, several cards and
 * ConstraintLayout sections, image views, a spinner, five PrimaryButtons, plain and JustifyText
 * texts, a progress bar, and a ScrollView whose content is a nested binding. A concrete subclass
 * passes every view in through the single constructor. The constructor stores each view in its
 * field and does nothing else.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.ui.PlayerView;
import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.PrimaryButton;

public abstract class PlayerContentBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Thirty-three positional arguments follow root_, and many share a type, so the compiler
     * cannot catch two swapped ConstraintLayouts, CardViews or PrimaryButtons. Callers must keep
     * this order, which differs from the field order.
     */
    public PlayerContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            ConstraintLayout headerLayout, TextView titleView, ConstraintLayout contentLayout,
            ConstraintLayout detailLayout, CardView cardTop, Spinner spinner, ConstraintLayout buttonLayout,
            PrimaryButton primaryButton, ConstraintLayout containerLayout, CardView cardMiddle,
            LinearLayout linearContainer, ImageView imageView, CardView cardBottom,
            ImageView imageViewSecondary, ProgressBar progressBar, CardView cardExtra, ConstraintLayout extraLayout,
            TextView textPrimary, TextView textSecondary, PrimaryButton secondaryButton,
            ImageView thumbnailImage, PrimaryButton tertiaryButton, PlayerView playerView, PrimaryButton actionButton,
            ConstraintLayout bottomLayout, JustifyText descriptionText, TextView labelText,
            PrimaryButton confirmButton, TextView hintText, CardView cardFooter, JustifyText summaryText,
            ScrollView scrollView, ArchiveBaseBinding2 scrollContent) {
        // The count of 1 passed up matches the single nested binding among the parameters,
        // scrollContent.
        super(1, root_, bindingComponent);
        this.actionButton = actionButton;
        this.bottomLayout = bottomLayout;
        this.buttonLayout = buttonLayout;
        this.cardBottom = cardBottom;
        this.cardExtra = cardExtra;
        this.cardFooter = cardFooter;
        this.cardMiddle = cardMiddle;
        this.cardTop = cardTop;
        this.confirmButton = confirmButton;
        this.containerLayout = containerLayout;
        this.contentLayout = contentLayout;
        this.descriptionText = descriptionText;
        this.detailLayout = detailLayout;
        this.extraLayout = extraLayout;
        this.headerLayout = headerLayout;
        this.hintText = hintText;
        this.imageView = imageView;
        this.imageViewSecondary = imageViewSecondary;
        this.labelText = labelText;
        this.linearContainer = linearContainer;
        this.playerView = playerView;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.scrollContent = scrollContent;
        this.scrollView = scrollView;
        this.secondaryButton = secondaryButton;
        this.spinner = spinner;
        this.summaryText = summaryText;
        this.tertiaryButton = tertiaryButton;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.thumbnailImage = thumbnailImage;
        this.titleView = titleView;
    }

    public final PrimaryButton actionButton;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout buttonLayout;

    public final CardView cardBottom;

    public final CardView cardExtra;

    public final CardView cardFooter;

    public final CardView cardMiddle;

    public final CardView cardTop;

    public final PrimaryButton confirmButton;

    public final ConstraintLayout containerLayout;

    public final ConstraintLayout contentLayout;

    public final JustifyText descriptionText;

    public final ConstraintLayout detailLayout;

    public final ConstraintLayout extraLayout;

    public final ConstraintLayout headerLayout;

    public final TextView hintText;

    public final ImageView imageView;

    public final ImageView imageViewSecondary;

    public final TextView labelText;

    public final LinearLayout linearContainer;

    /**
     * This class only stores the player view and never attaches a player to it.
     */
    public final PlayerView playerView;

    public final PrimaryButton primaryButton;

    public final ProgressBar progressBar;

    /**
     * This is a nested binding rather than a view: its views are reached through it, and it is the
     * one child counted in the constructor.
     */
    public final ArchiveBaseBinding2 scrollContent;

    public final ScrollView scrollView;

    public final PrimaryButton secondaryButton;

    public final Spinner spinner;

    public final JustifyText summaryText;

    public final PrimaryButton tertiaryButton;

    public final TextView textPrimary;

    public final TextView textSecondary;

    public final ImageView thumbnailImage;

    public final TextView titleView;
}
