/*
 * Abstract base for a header binding that stores a card, a title, a subtitle and a container given
 * by a subclass. The title and subtitle parameters land in titleText and subtitleText, and the
 * zero passed to ViewDataBinding reserves no observable fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SysaroHeaderBinding extends ViewDataBinding {

    public final CardView card;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ConstraintLayout container;

    public SysaroHeaderBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final CardView card,
            final TextView title,
            final TextView subtitle,
            final ConstraintLayout container) {
        super(0, root, bindingComponent);
        this.card = card;
        this.titleText = title;
        this.subtitleText = subtitle;
        this.container = container;
    }
}
