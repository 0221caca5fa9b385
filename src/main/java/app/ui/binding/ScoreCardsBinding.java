/*
 * Holds the views of a score card screen: an outer card, a constraint layout, an image and five
 * numbered cards, of which the first four each have a label. The constructor stores each argument
 * in the field of the same name, in declaration order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ScoreCardsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CardView cardView;
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final CardView firstCard;
    public final TextView firstLabel;
    public final CardView secondCard;
    public final TextView secondLabel;
    public final CardView thirdCard;
    public final TextView thirdLabel;
    public final CardView fourthCard;
    public final TextView fourthLabel;
    public final CardView fifthCard;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Takes twelve view parameters in field order. Cards and labels alternate from firstCard to
     * fourthLabel and fifthCard closes the list, so an inserted view shifts every later argument.
     */
    public ScoreCardsBinding(DataBindingComponent _bindingComponent, View _root, CardView cardView, ConstraintLayout rootLayout, ImageView imageView, CardView firstCard, TextView firstLabel, CardView secondCard, TextView secondLabel, CardView thirdCard, TextView thirdLabel, CardView fourthCard, TextView fourthLabel, CardView fifthCard) {
        super(0, _root, _bindingComponent);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstCard = firstCard;
        this.firstLabel = firstLabel;
        this.secondCard = secondCard;
        this.secondLabel = secondLabel;
        this.thirdCard = thirdCard;
        this.thirdLabel = thirdLabel;
        this.fourthCard = fourthCard;
        this.fourthLabel = fourthLabel;
        this.fifthCard = fifthCard;
    }
}
