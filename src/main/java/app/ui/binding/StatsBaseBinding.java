/*
 * Base binding for a stats card that keeps final references to a card, a content layout, a
 * progress bar and seven text views, all stored once by the constructor, with 0 passed as the
 * leading count.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class StatsBaseBinding extends ViewDataBinding {
    /**
     * Views map to fields by position: textView to titleText, textView2 to valueText, then
     * textView3 to textView6 to subtitle, label, footer and status, and textView7 to percentText.
     */
    public StatsBaseBinding(DataBindingComponent bindingComponent, View view, TextView textView,
            CardView cardView, ConstraintLayout constraintLayout, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5, TextView textView6,
            ProgressBar progressBar, TextView textView7) {
        super(0, view, bindingComponent);
        this.titleText = textView;
        this.card = cardView;
        this.contentLayout = constraintLayout;
        this.valueText = textView2;
        this.subtitleText = textView3;
        this.labelText = textView4;
        this.footerText = textView5;
        this.statusText = textView6;
        this.progressBar = progressBar;
        this.percentText = textView7;
    }

    public static final int sNoIncludes = 0;
    public final TextView titleText;
    public final CardView card;
    public final ConstraintLayout contentLayout;
    public final TextView valueText;
    public final TextView subtitleText;
    public final TextView labelText;
    public final TextView footerText;
    public final TextView statusText;
    public final ProgressBar progressBar;
    public final TextView percentText;


}
