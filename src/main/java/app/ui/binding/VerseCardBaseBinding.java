/*
 * Base binding for a verse card that keeps final references to seventeen views and one included
 * card binding, all stored once by the constructor in parameter order. It declares no behavior of
 * its own.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.app.ui.components.PrimaryButton;

public abstract class VerseCardBaseBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Parameter order decides each field: the eleventh view, button, becomes primaryButton, and
     * button2 and button3 become firstButton and secondButton.
     */
    public VerseCardBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView textView,
            ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, TextView textView2,
            LinearLayout linearLayout, ImageView imgView, ProgressBar progressBar,
            ConstraintLayout constraintLayout3, ImageView imgView2, TextView textView3,
            PrimaryButton button, ImageView imgView3, PrimaryButton button2, PrimaryButton button3,
            TextView textView4, CardView cardView, JustifyText justifyText,
            ArchiveBaseBinding2 baseBinding2) {
        // Passes 1 as the leading count, where most sibling base bindings here pass 0.
        super(1, view, bindingComponent);
        this.titleText = textView;
        this.headerLayout = constraintLayout;
        this.contentLayout = constraintLayout2;
        this.subtitleText = textView2;
        this.actionsContainer = linearLayout;
        this.coverImage = imgView;
        this.progressBar = progressBar;
        this.footerLayout = constraintLayout3;
        this.iconImage = imgView2;
        this.counterText = textView3;
        this.primaryButton = button;
        this.closeImage = imgView3;
        this.firstButton = button2;
        this.secondButton = button3;
        this.descriptionText = textView4;
        this.card = cardView;
        // bodyText is typed as JustifyText, so the view a subclass passes in this position must be
        // that component.
        this.bodyText = justifyText;
        // Holds the included card's binding typed as ArchiveBaseBinding2, so its title, count,
        // date and status views can be reached through this field.
        this.archiveBinding = baseBinding2;
    }

    public static final int sNoIncludes = 0;

    public final TextView titleText;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout contentLayout;
    public final TextView subtitleText;
    public final LinearLayout actionsContainer;
    public final ImageView coverImage;
    public final ProgressBar progressBar;
    public final ConstraintLayout footerLayout;
    public final ImageView iconImage;
    public final TextView counterText;

    public final PrimaryButton primaryButton;
    public final ImageView closeImage;
    public final PrimaryButton firstButton;
    public final PrimaryButton secondButton;
    public final TextView descriptionText;
    public final CardView card;
    public final JustifyText bodyText;
    public final ArchiveBaseBinding2 archiveBinding;


}
