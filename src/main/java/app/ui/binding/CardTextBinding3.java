package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

/**
 * Abstract holder for a card with one text view; the first super argument, 0, is passed for every
 * binding shown here.
 */
public abstract class CardTextBinding3 extends x0.d_2 {

    // Static fields
    public static final int NO_ID = 0;
    public final CardView cardView;
    public final AppCompatTextView textView;

    // Constructor
    public CardTextBinding3(final x0.b_2 bindingComponent, final View root_,
            final CardView cardView, final AppCompatTextView textView) {
        // The views are fixed at construction and never reassigned.
        super(0, root_, bindingComponent);
        this.cardView = cardView;
        this.textView = textView;
    }

}
