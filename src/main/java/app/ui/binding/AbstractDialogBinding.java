/*
 * Base data binding for the shared dialog layout, holding its cards, texts, icon and progress bar,
 * plus a static bind that returns the binding for an already inflated dialog view. The
 * constructor's parameter names differ from the fields they fill, so trust the stored mapping
 * rather than the names.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractDialogBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
    public final LinearLayout buttonsLayout;
    public final CardView deck;
    public final TextView details;
    public final TextView footer;
    public final ImageView icon;
    public final ConstraintLayout layoutRoot;
    public final ProgressBar progress;
    public final TextView subtitle;
    public final CardView title;
    public final TextView titleView;
    public final CardView view;

    public AbstractDialogBinding(
        DataBindingComponent bindingComponent,
        View root,
        ConstraintLayout layoutRoot,
        CardView view,
        TextView titleView,
        CardView deck,
        ConstraintLayout details,
        LinearLayout footer,
        ImageView icon,
        CardView title,
        ProgressBar subtitle,
        TextView deckView,
        TextView viewView,
        TextView titleViewView
    ) {
        super(0, root, bindingComponent);
        // Parameter-to-field mapping: footer goes to buttonsLayout, subtitle to progress, deckView
        // to details, viewView to subtitle and titleViewView to footer. The ConstraintLayout
        // parameter named details is not kept.
        this.layoutRoot = layoutRoot;
        this.view = view;
        this.titleView = titleView;
        this.deck = deck;
        this.buttonsLayout = footer;
        this.icon = icon;
        this.title = title;
        this.progress = subtitle;
        this.details = deckView;
        this.subtitle = viewView;
        this.footer = titleViewView;
    }

    public static AbstractDialogBinding bind(View view) {
        // The view must come from dialog_base_layout. The looked-up binding is cast to this type,
        // so a binding of another class throws ClassCastException.
        return (AbstractDialogBinding) bind(null, view, com.soltelor.realse.app.R.layout.dialog_base_layout);
    }
}
