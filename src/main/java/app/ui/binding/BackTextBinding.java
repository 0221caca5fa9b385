/*
 * Abstract binding base that keeps a back image, a card and a text view as public final fields for
 * a concrete subclass such as BackTextCardBinding to fill.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class BackTextBinding extends ViewDataBinding {
    public final ImageView backImage;
    public final CardView card;
    public final TextView text;

    /**
     * Takes the root first and the component last, unlike the component-first order of most
     * bindings here.
     */
    public BackTextBinding(View bindingRoot, ImageView backImage, TextView text, CardView card, DataBindingComponent component) {
        super(0, bindingRoot, component);
        this.backImage = backImage;
        this.text = text;
        this.card = card;
    }
}
