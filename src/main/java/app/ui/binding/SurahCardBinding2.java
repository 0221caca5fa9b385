/*
 * Abstract binding for a card item holding its number, title, page and aya texts, the CardView and
 * a logo image, each set once by the constructor. EMPTY is a zero constant assigned in a static
 * block.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class SurahCardBinding2 extends ViewDataBinding {

    public static final int EMPTY;
    public final TextView numberText;
    public final CardView container;
    public final ImageView logo;
    public final TextView titleText;
    public final TextView pagesText;
    public final TextView ayasText;

    static {
        EMPTY = 0;
    }

    /**
     * Four parameters share the TextView type, so their order alone decides which text each field
     * gets.
     */
    public SurahCardBinding2(DataBindingComponent bindingComponent, View root, TextView numberText, CardView container, ImageView logo, TextView titleText, TextView pagesText, TextView ayasText) {
        super(0, root, bindingComponent);
        this.numberText = numberText;
        this.container = container;
        this.logo = logo;
        this.titleText = titleText;
        this.pagesText = pagesText;
        this.ayasText = ayasText;
    }
}
