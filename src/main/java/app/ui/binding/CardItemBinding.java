/*
 * Holds the four views of a card row, an image on each side of a title inside a CardView, stored
 * by the constructor in public final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CardItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ImageView leadingImage;
    public final CardView cardView;
    public final ImageView trailingImage;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Arguments must come in the order leading image, card, trailing image, title. The two
     * ImageView parameters can be swapped without a compile error.
     */
    public CardItemBinding(DataBindingComponent _bindingComponent, View _root, ImageView leadingImage, CardView cardView, ImageView trailingImage, TextView titleText) {
        super(0, _root, _bindingComponent);
        this.leadingImage = leadingImage;
        this.cardView = cardView;
        this.trailingImage = trailingImage;
        this.titleText = titleText;
    }
}
