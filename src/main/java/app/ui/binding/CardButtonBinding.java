/*
 * Holds final references to the views of a screen built from five cards with text pairs, two
 * PrimaryButtons, a progress bar, list and bottom containers, a ShadowLayout and a nested header
 * binding. A concrete subclass passes every view in through the single constructor. The
 * constructor stores each one once, and a few a second time under another name. Nothing here reads
 * or changes the views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lihang.ShadowLayout;
import com.soltelor.app.ui.components.PrimaryButton;

public abstract class CardButtonBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * Arguments are positional and many share a type, so a swapped TextView or CardView still
     * compiles but points a field at the wrong view. The order here does not follow the field
     * order.
     */
    public CardButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            PrimaryButton primaryButton, ConstraintLayout rootLayout, TextView titleView,
            PrimaryButton secondaryButton, CardView cardFirst, TextView textFirst, TextView textSecond, ProgressBar progressBar,
            CardView cardSecond, TextView textThird, TextView textFourth, CardView cardThird, TextView textFifth, TextView textSixth,
            CardView cardFourth, TextView textSeventh, TextView textEighth, LinearLayout listContainer, CardView cardFifth,
            TextView textNinth, SysaroHeaderBinding toolbarBinding, LinearLayout bottomContainer, ShadowLayout shadowLayout) {
        // The count of 1 passed up matches the one nested binding among the parameters,
        // toolbarBinding.
        super(1, root_, bindingComponent);
        this.bottomContainer = bottomContainer;
        this.cardFirst = cardFirst;
        this.cardFifth = cardFifth;
        this.cardFourth = cardFourth;
        this.cardSecond = cardSecond;
        this.cardThird = cardThird;
        this.listContainer = listContainer;
        this.primaryButton = primaryButton;
        this.progressBar = progressBar;
        this.rootLayout = rootLayout;
        this.secondaryButton = secondaryButton;
        this.textEighth = textEighth;
        this.textFifth = textFifth;
        this.textFirst = textFirst;
        this.textFourth = textFourth;
        this.textNinth = textNinth;
        this.textSecond = textSecond;
        this.textSeventh = textSeventh;
        this.textSixth = textSixth;
        this.textThird = textThird;
        this.titleView = titleView;
        this.toolbarBinding = toolbarBinding;
        this.shadowLayout = shadowLayout;
        // progress, container and qestContainer are the same objects as progressBar, rootLayout
        // and listContainer, so a change through either name shows on the same view.
        this.progress = progressBar;
        this.container = rootLayout;
        this.qestContainer = listContainer;
    }

    public final LinearLayout bottomContainer;

    // The shadow_layout view and, under the names generated from their ids, progress, container
    // and qest_container.
    public final ShadowLayout shadowLayout;

    public final ProgressBar progress;

    public final ConstraintLayout container;

    public final LinearLayout qestContainer;

    public final CardView cardFirst;

    public final CardView cardFifth;

    public final CardView cardFourth;

    public final CardView cardSecond;

    public final CardView cardThird;

    public final LinearLayout listContainer;

    public final PrimaryButton primaryButton;

    public final ProgressBar progressBar;

    public final ConstraintLayout rootLayout;

    public final PrimaryButton secondaryButton;

    public final TextView textEighth;

    public final TextView textFifth;

    public final TextView textFirst;

    public final TextView textFourth;

    public final TextView textNinth;

    public final TextView textSecond;

    public final TextView textSeventh;

    public final TextView textSixth;

    public final TextView textThird;

    public final TextView titleView;

    /**
     * This is a nested binding rather than a view, so the header's own views are reached through
     * it.
     */
    public final SysaroHeaderBinding toolbarBinding;
}
