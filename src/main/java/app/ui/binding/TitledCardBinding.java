/*
 * Abstract base binding that keeps a card, an image and a title view set once by the constructor,
 * plus two plain public fields, label and icon, that nothing here assigns.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class TitledCardBinding extends ViewDataBinding {
    public static final int sIncludeId = 0;
    public final CardView card;
    public final ImageView image;
    public final TextView title;
    /**
     * Unlike the view fields, label and icon are not final and start as null. Assigning either one
     * marks nothing dirty here.
     */
    public String label;
    public Integer icon;

    /**
     * The parameters come in a different order from the fields: image, text, card, then the
     * binding component last.
     */
    public TitledCardBinding(View view, ImageView imageView, TextView textView, CardView cardView, DataBindingComponent bindingComponent) {
        super(0 , view, bindingComponent);
        card = cardView;
        image = imageView;
        title = textView;
    }
}
