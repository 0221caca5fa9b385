package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import x0.b_2;
import x0.d_2;

/**
 * Abstract holder for a card with images on both sides and a title.
 */
public abstract class CardItemBinding extends d_2 {
    public static final int DEFAULT_VALUE;
    public final ImageView leadingImage;
    public final CardView cardView;
    public final ImageView trailingImage;
    public final TextView titleText;

    static {
        // Set to 0, the same value passed to super.
        DEFAULT_VALUE = 0;
    }

    public CardItemBinding(b_2 _bindingComponent, View _root, ImageView leadingImage, CardView cardView, ImageView trailingImage, TextView titleText) {
        // Leading and trailing images are the same type. Callers must keep this argument order.
        super(0, _root, _bindingComponent);
        this.leadingImage = leadingImage;
        this.cardView = cardView;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
    }
}
