/*
 * Abstract binding for an archive screen that keeps final references to its list, search field,
 * empty and not-found panels, filter and header views. The constructor stores each view it
 * receives; subclasses supply those views and the rebind logic.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;

public abstract class ArchiveBaseBinding extends ViewDataBinding {

    public final RecyclerView archiveList;
    public final LinearLayout container;
    public final LinearLayout emptyContainer;
    public final LinearLayout notFoundContainer;
    public final EditText searchInput;
    public final ImageView searchClose;
    public final TextView notFoundTitle;
    public final TextView notFoundDesc;
    public final ShadowLayout filterLayout;
    public final TextView titleText;
    public final ConstraintLayout rootLayout;
    public final TextView see;
    /**
     * This field has no constructor parameter of its own; it is set from filterLayout, so both
     * fields name one ShadowLayout object.
     */
    public final ShadowLayout search;

    /**
     * Views arrive in a fixed positional order that subclasses must match; passing them out of
     * order silently swaps fields of the same type, such as the three LinearLayouts.
     */
    public ArchiveBaseBinding(DataBindingComponent bindingComponent, View root, RecyclerView archiveList, LinearLayout container, LinearLayout emptyContainer, LinearLayout notFoundContainer, EditText searchInput, ImageView searchClose, TextView notFoundTitle, TextView notFoundDesc, ShadowLayout filterLayout, TextView titleText, ConstraintLayout rootLayout, TextView see) {
        super(0, root, bindingComponent);
        this.archiveList = archiveList;
        this.container = container;
        this.emptyContainer = emptyContainer;
        this.notFoundContainer = notFoundContainer;
        this.searchInput = searchInput;
        this.searchClose = searchClose;
        this.notFoundTitle = notFoundTitle;
        this.notFoundDesc = notFoundDesc;
        this.filterLayout = filterLayout;
        this.titleText = titleText;
        this.rootLayout = rootLayout;
        this.see = see;
        this.search = filterLayout;
    }
}
