/*
 * Binds a delete card layout, finding a title, a description and delete and cancel cards by slot.
 * None of them is passed to ViewIndexBinding. No expressions are bound, so the only state is a
 * dirty flag that invalidateAll sets and executeBindings clears. Construction maps the tree,
 * clears the tag on slot 0's view, registers the binding on the root and then invalidates it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import com.soltelor.realse.app.R;

public final class DeleteCardBinding extends ViewIndexBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.title, 1);
        sViewsWithIds.put(R.ViewIds.desc, 2);
        sViewsWithIds.put(R.ViewIds.delete, 3);
        sViewsWithIds.put(R.ViewIds.cancel, 4);
    }

    public DeleteCardBinding(final View root) {
        // Five slots: a LinearLayout at 0 and the four ids at 1 to 4, in put order.
        this(root, mapBindings(root, 5, null,
                DeleteCardBinding.sViewsWithIds));
    }

    // Receives the views mapped from the layout before the super constructor runs.
    private DeleteCardBinding(final View root, final Object[] allBindings) {
        // Zero observable fields and no binding component.
        super(0, root, null);
        CardView cancel = (CardView) allBindings[4];
        CardView delete = (CardView) allBindings[3];
        TextView desc = (TextView) allBindings[2];
        TextView title = (TextView) allBindings[1];
        ((LinearLayout) allBindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
