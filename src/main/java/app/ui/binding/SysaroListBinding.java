/*
 * Binds a Sysaro list screen: a toolbar_layout include, a tab card and a RecyclerView are located
 * by slot. The RecyclerView goes to RecyclerBinding and the include is kept in toolbar. The
 * include is linked back to this binding and takes part in each rebinding step, so flushing,
 * pending checks and invalidation all cover both bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import com.soltelor.realse.app.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class SysaroListBinding extends RecyclerBinding {

    public static final IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    public final SysaroHeaderBinding toolbar;

    static {
        // Four slots: 0 is a ConstraintLayout, 1 the toolbar include declared inside it, 2 the tab
        // and 3 the list.
        sIncludes = new IncludedLayouts(4);
        SysaroListBinding.sIncludes
                .setIncludes(
                        0,
                        new String[] {"toolbar_layout"},
                        new int[] {1},
                        new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        SysaroListBinding.sViewsWithIds.put(R.ViewIds.sysaro_tab, 2);
        SysaroListBinding.sViewsWithIds.put(R.ViewIds.sysaro_video_list, 3);
    }

    public SysaroListBinding(final View root) {
        this(root, mapBindings(root, 4,
                SysaroListBinding.sIncludes, SysaroListBinding.sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can reach the super constructor.
    private SysaroListBinding(final View root, final Object[] allBindings) {
        super(null, root, (RecyclerView) allBindings[3]);
        final CardView sysaroTab = (CardView) allBindings[2];
        // The cast throws ClassCastException at construction if the include's binding is not a
        // SysaroHeaderBinding.
        this.toolbar = (SysaroHeaderBinding) allBindings[1];
        if (this.toolbar != null) {
            this.toolbar.mContainingBinding = this;
        }
        ((ConstraintLayout) allBindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // executePendingBindings on the include runs its own pass only when it has work pending.
        this.toolbar.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        if (this.toolbar.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The toolbar is invalidated before the rebind request, so the scheduled pass also finds
        // it dirty.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }
}
