/*
 * Declares the view fields shared by bindings of the fragment_faq layout, including the toolbar's
 * own nested binding. Also offers a static bind that returns the binding for a view of that
 * layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

public abstract class ContentListBinding extends ViewDataBinding {
    public static final int sIncludeId = 0;
    public final PrimaryButton actionButton;
    public final ConstraintLayout contentLayout;
    public final TextView emptyText;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    public final TextView titleText;
    public final SysaroHeaderBinding toolbar;

    public ContentListBinding(DataBindingComponent bindingComponent, View root, TextView titleText, ConstraintLayout contentLayout, PrimaryButton actionButton, RecyclerView primaryList, TextView emptyText, RecyclerView secondaryList, SysaroHeaderBinding toolbar) {
        // Passes 1 as the local field count to ViewDataBinding, where the other bases here pass 0.
        super(1 , root, bindingComponent);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.primaryList = primaryList;
        this.emptyText = emptyText;
        this.secondaryList = secondaryList;
        this.toolbar = toolbar;
    }

    /**
     * Supplies no DataBindingComponent. The cast throws ClassCastException if the binding produced
     * for fragment_faq is not a ContentListBinding.
     */
    public static ContentListBinding bind(View view) {
        return (ContentListBinding) bind(null, view, com.soltelor.realse.app.R.layout.fragment_faq);
    }
}
