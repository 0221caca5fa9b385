/*
 * Declares the view fields for a home list screen binding: three RecyclerViews, three
 * ConstraintLayout containers, text and image views, two buttons, a card and three nested
 * bindings. The constructor only stores the views it is given. No dirty flags or binding logic
 * live here, so a concrete subclass has to supply the methods ViewDataBinding leaves abstract.
 * bind is the static entry point that turns an inflated view into this type through the data
 * binding base class.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomeListBinding extends ViewDataBinding {

    /**
     * Each view field is final and assigned once in the constructor from its argument. The
     * parameter order differs from the field order, so callers must match arguments by parameter
     * position, not by field position.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout headerContainer;
    public final androidx.recyclerview.widget.RecyclerView topList;
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.recyclerview.widget.RecyclerView itemsList;
    /**
     * topSection and bottomSection share the BackTextBinding type, so swapping those two arguments
     * still compiles and binds the wrong section.
     */
    public final app.ui.binding.BackTextBinding topSection;
    public final app.ui.binding.ArchiveBaseBinding2 promoBinding;
    public final androidx.constraintlayout.widget.ConstraintLayout footerContainer;
    public final android.widget.ImageView logoView;
    public final app.ui.binding.BackTextBinding bottomSection;
    public final androidx.recyclerview.widget.RecyclerView bottomList;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.ImageView iconView;
    public final com.soltelor.app.ui.components.PrimaryButton secondaryButton;
    public final com.soltelor.app.ui.components.PrimaryButton primaryButton;
    public static final int ROOT_INDEX = 0;


    public HomeListBinding(DataBindingComponent bindingComponent,
        View root, android.widget.TextView titleView,
        androidx.constraintlayout.widget.ConstraintLayout headerContainer,
        androidx.constraintlayout.widget.ConstraintLayout contentContainer,
        android.widget.TextView subtitleView, androidx.recyclerview.widget.RecyclerView itemsList,
        android.widget.ImageView iconView, androidx.constraintlayout.widget.ConstraintLayout footerContainer,
        android.widget.ImageView logoView, com.soltelor.app.ui.components.PrimaryButton primaryButton,
        app.ui.binding.BackTextBinding topSection, androidx.recyclerview.widget.RecyclerView topList,
        app.ui.binding.BackTextBinding bottomSection, androidx.cardview.widget.CardView cardView,
        app.ui.binding.ArchiveBaseBinding2 promoBinding, com.soltelor.app.ui.components.PrimaryButton secondaryButton,
        androidx.recyclerview.widget.RecyclerView bottomList) {
        // Passes the literal 3, not ROOT_INDEX, as the first argument to the base constructor,
        // along with the root and component.
        super(3, root, bindingComponent);
        this.titleView = titleView;
        this.headerContainer = headerContainer;
        this.contentContainer = contentContainer;
        this.subtitleView = subtitleView;
        this.itemsList = itemsList;
        this.iconView = iconView;
        this.footerContainer = footerContainer;
        this.logoView = logoView;
        this.primaryButton = primaryButton;
        this.topSection = topSection;
        this.topList = topList;
        this.bottomSection = bottomSection;
        this.cardView = cardView;
        this.promoBinding = promoBinding;
        this.secondaryButton = secondaryButton;
        this.bottomList = bottomList;
    }

    /**
     * Casts the result of the base class bind for the given layout id. A null result passes
     * through as null, and a binding of another type throws ClassCastException.
     */
    public static HomeListBinding bind(View view) {
        return (HomeListBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_new_sound_compare);
    }
}
