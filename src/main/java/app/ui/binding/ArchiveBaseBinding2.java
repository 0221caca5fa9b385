/*
 * Base binding that keeps final references to a card, a content layout and five text views of one
 * layout, each set once by a subclass through the constructor.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class ArchiveBaseBinding2 extends ViewDataBinding {
    /**
     * Views are taken by position, not by name: textView2 to textView5 become subtitleText,
     * countText, dateText and statusText in that order.
     */
    public ArchiveBaseBinding2(DataBindingComponent bindingComponent, View view, TextView textView,
            CardView cardView, TextView textView2, TextView textView3, TextView textView4,
            TextView textView5, ConstraintLayout constraintLayout) {
        super(0, view, bindingComponent);
        this.titleText = textView;
        this.card = cardView;
        this.subtitleText = textView2;
        this.countText = textView3;
        this.dateText = textView4;
        this.statusText = textView5;
        this.contentLayout = constraintLayout;
    }

    public final TextView titleText;
    public final CardView card;
    public final TextView subtitleText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView statusText;
    public final ConstraintLayout contentLayout;

}
