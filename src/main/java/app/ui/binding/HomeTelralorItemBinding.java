/*
 * Wraps a row that includes the same item layout twice and drives both child bindings from this
 * one. invalidateAll and executeBindings reach the two children after handling this row's own
 * flag. hasPendingBindings reports true when any of the three has work.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.soltelor.realse.app.R;

/**
 * Binds one row holding two copies of item_layout_home_telralor_item, included at binding slots 1 and
 * 2.
 */
public final class HomeTelralorItemBinding extends AbstractDualItemBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        // Three slots: slot 0 is the root LinearLayout, and setIncludes places the two included
        // layouts under it at slots 1 and 2.
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0,
                new String[]{"item_layout_home_telralor_item", "item_layout_home_telralor_item"},
                new int[]{1, 2},
                new int[]{R.layout.item_layout_home_telralor_item, R.layout.item_layout_home_telralor_item});
    }

    public long dirtyFlags = -1L;

    public HomeTelralorItemBinding(final View view) {
        // No id map is passed, so mapBindings finds only the root and the two includes. The
        // this(...) call lets the mapped array feed the superclass arguments.
        this(view, ViewDataBinding.mapBindings(view, 3, INCLUDES, null));
    }

    private HomeTelralorItemBinding(final View view, final Object[] bindings) {
        super(null, view,
                (CardTextBinding4) bindings[1],
                (CardTextBinding4) bindings[2]);
        // Each child records this row as its containing binding.
        if (this.leftItem != null) {
            this.leftItem.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        if (this.rightItem != null) {
            this.rightItem.mContainingBinding = this;
        }

        setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        leftItem.executePendingBindings();
        rightItem.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any bits set earlier are dropped. 0x4 then
            // marks the row as fully invalid until the next executeBindings.
            dirtyFlags = 0x4L;
        }
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        requestRebind();
    }
}
