/*
 * Abstract holder for an invite and payment summary card's views: an apply button, the invite card
 * and code, discount and price containers with their texts, a separator and three payment texts.
 * The constructor stores each view it receives once. No lookup, formatting or listener setup
 * happens here, so text and visibility changes are left to code holding an instance.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class InviteCardBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatButton applyButton;
    public final ConstraintLayout priceContainer;
    public final CardView inviteCard;
    public final LinearLayout paidContainer;
    public final TextView inviteCodeText;
    public final TextView priceText;
    public final ConstraintLayout discountContainer;
    public final TextView discountText;
    public final TextView discountCodeText;
    public final TextView lastPriceText;
    /**
     * Typed as plain View rather than TextView, so only View methods such as setVisibility apply
     * to it without a cast.
     */
    public final View separatorView;
    public final TextView payNameText;
    public final TextView payTypeText;
    public final TextView payGhestText;

    /**
     * Parameters arrive in a different order from the field declarations, and many share the type
     * TextView or ConstraintLayout; callers must match them by position, because mixing up two
     * arguments of the same type still compiles.
     */
    public InviteCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                AppCompatButton applyButton, CardView inviteCard, TextView inviteCodeText,
                                ConstraintLayout discountContainer, TextView discountCodeText,
                                View separatorView, ConstraintLayout priceContainer, LinearLayout paidContainer,
                                TextView priceText, TextView discountText, TextView lastPriceText,
                                TextView payNameText, TextView payTypeText, TextView payGhestText){
        super(0, root, bindingComponent);
        this.applyButton = applyButton;
        this.inviteCard = inviteCard;
        this.inviteCodeText = inviteCodeText;
        this.discountContainer = discountContainer;
        this.discountCodeText = discountCodeText;
        this.separatorView = separatorView;
        this.priceContainer = priceContainer;
        this.paidContainer = paidContainer;
        this.priceText = priceText;
        this.discountText = discountText;
        this.lastPriceText = lastPriceText;
        this.payNameText = payNameText;
        this.payTypeText = payTypeText;
        this.payGhestText = payGhestText;
    }

    public static final int LAYOUT_VERSION = 0;

}
