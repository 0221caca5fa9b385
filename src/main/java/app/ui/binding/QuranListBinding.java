/*
 * Abstract binding for a list screen holding a nested progress-item binding, a nested header
 * binding, the item list, two progress bars, two cards and the root layout. The constructor stores
 * each reference once, and bind gets the binding for an already inflated view through the
 * data-binding library.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class QuranListBinding extends androidx.databinding.ViewDataBinding {

    public static final int EMPTY;
    /**
     * Like headerBinding, this is a binding object for an included layout rather than a view.
     */
    public final ProgressItemBinding progressItem;
    public final LinearLayout container;
    public final RecyclerView itemsList;
    public final ProgressBar progressBar;
    public final ProgressBar loadingBar;
    public final CardView cardView;
    public final CardView secondaryCardView;
    public final ConstraintLayout rootLayout;
    public final SysaroHeaderBinding headerBinding;

    static {
        EMPTY = 0;
    }

    public QuranListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ProgressItemBinding progressItem, LinearLayout container, RecyclerView itemsList, ProgressBar progressBar, ProgressBar loadingBar, CardView cardView, CardView secondaryCardView, ConstraintLayout rootLayout, SysaroHeaderBinding headerBinding) {
        super(2, root, bindingComponent);
        this.progressItem = progressItem;
        this.container = container;
        this.itemsList = itemsList;
        this.progressBar = progressBar;
        this.loadingBar = loadingBar;
        this.cardView = cardView;
        this.secondaryCardView = secondaryCardView;
        this.rootLayout = rootLayout;
        this.headerBinding = headerBinding;
    }

    /**
     * Uses a null component and the fragment layout id; the cast holds only if that layout's
     * binding extends this class.
     */
    public static QuranListBinding bind(View view) {
        return (QuranListBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_telralor);
    }
}
