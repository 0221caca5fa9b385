/*
 * Binds a layout with a LinearLayout and one confirm button, and has no expressions or observable
 * fields. bindRoot maps the views, builds the binding, clears the tag on slot 0's view, registers
 * the binding on the root and invalidates it, in that order. The dirty flag is the only state:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.soltelor.realse.app.R;

public final class ConfirmButtonBinding extends BindingBase {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The confirm button takes slot 1; slot 0 holds the LinearLayout whose tag is cleared in
        // bindRoot.
        ConfirmButtonBinding.sViewsWithIds.put(R.ViewIds.button_confirm, 1);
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

    public ConfirmButtonBinding(final int localFieldCount, final View root, final Object bindingComponent) {
        super(localFieldCount, root, bindingComponent);
    }

    public static ConfirmButtonBinding bindRoot(View view) {
        Object viewsWithIds = ConfirmButtonBinding.sViewsWithIds;
        Object[] boundViews = mapBindings(view, 2, null, ConfirmButtonBinding.sViewsWithIds);
        Button button = (Button) boundViews[1];
        ConfirmButtonBinding binding = new ConfirmButtonBinding(0, view, null);
        // invalidateAll just below overwrites this with 1, so the binding leaves bindRoot with
        // exactly one dirty bit set.
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
