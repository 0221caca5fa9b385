/*
 * Holds final references to a list screen with a search input, filter and sort spinners, three
 * RecyclerViews, four nested card-text section bindings, a header binding, and several cards and
 * containers. bind looks up the binding for the fragment_dalroto layout on an inflated view. The
 * constructor only stores what a concrete subclass passes in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding {
    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * The 19 arguments after root_ are positional, and several share a type, such as the four
     * AbstractCardTextBinding sections and the three RecyclerViews. A swap therefore compiles but
     * binds the wrong view.
     */
    public RecyclerListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root_,
            TextView titleView, EditText searchInput, Spinner filterSpinner, RecyclerView primaryList,
            AbstractCardTextBinding primarySection, AbstractCardTextBinding secondarySection, RecyclerView secondaryList,
            LinearLayout headerContainer, AbstractCardTextBinding tertiarySection, CardView cardView,
            ImageView imageView, RecyclerView tertiaryList, ConstraintLayout rootLayout, AbstractCardTextBinding quaternarySection,
            CardView footerCard, Spinner sortSpinner, CardView bottomCard, LinearLayout footerContainer,
            SysaroHeaderBinding toolbarBinding) {
        // The count of 5 matches the nested bindings among the parameters: the four sections and
        // toolbarBinding.
        super(5, root_, bindingComponent);
        this.bottomCard = bottomCard;
        this.cardView = cardView;
        this.filterSpinner = filterSpinner;
        this.footerCard = footerCard;
        this.footerContainer = footerContainer;
        this.headerContainer = headerContainer;
        this.imageView = imageView;
        // searchClose and imageView hold the same ImageView, so either name reaches the same view.
        this.searchClose = imageView;
        this.primaryList = primaryList;
        this.primarySection = primarySection;
        this.quaternarySection = quaternarySection;
        this.rootLayout = rootLayout;
        this.secondaryList = secondaryList;
        this.secondarySection = secondarySection;
        this.searchInput = searchInput;
        this.sortSpinner = sortSpinner;
        this.tertiaryList = tertiaryList;
        this.tertiarySection = tertiarySection;
        this.titleView = titleView;
        this.toolbarBinding = toolbarBinding;
    }

    public final CardView bottomCard;

    public final CardView cardView;

    public final Spinner filterSpinner;

    public final CardView footerCard;

    public final LinearLayout footerContainer;

    public final LinearLayout headerContainer;

    public final ImageView imageView;

    /** The search_close icon under its generated name. */
    public final ImageView searchClose;

    public final RecyclerView primaryList;

    public final AbstractCardTextBinding primarySection;

    public final AbstractCardTextBinding quaternarySection;

    public final ConstraintLayout rootLayout;

    public final RecyclerView secondaryList;

    public final AbstractCardTextBinding secondarySection;

    public final EditText searchInput;

    public final Spinner sortSpinner;

    public final RecyclerView tertiaryList;

    public final AbstractCardTextBinding tertiarySection;

    public final TextView titleView;

    public final SysaroHeaderBinding toolbarBinding;

    /**
     * The cast throws ClassCastException if the binding built for fragment_dalroto is not a
     * RecyclerListBinding.
     */
    public static RecyclerListBinding bind(View view) {
        return (RecyclerListBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_dalroto);
    }
}
