/*
 * Exposes a card and its text view as final fields of a binding with no bound expressions; the
 * constructor stores both and passes zero up as the count.
 */
package app.ui.binding;

public abstract class CardTextBinding extends androidx.databinding.ViewDataBinding  {
    public static final int VERSION_LIMIT;
    public static final int MARKER = 0;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView textView;

    static {
        VERSION_LIMIT = 0;
    }

    public CardTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root
            , final androidx.cardview.widget.CardView cardView
            , final android.widget.TextView textView
            ) {
        super(0, root, bindingComponent);
        this.cardView = cardView;
        this.textView = textView;
    }
}
