/*
 * Binds a two-slot layout (the root and the retry button) and otherwise only tracks a dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

public final class RetryBinding3 extends RetryBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.retry, 1);
    }


    public long mDirtyFlags = -1L;

    public RetryBinding3(View view) {
        this(view, mapBindings(view, 2, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private RetryBinding3(View view, Object[] bindings) {
        // If the view at the retry id is not a PrimaryButton, this cast throws during
        // construction.
        super(null, view, (PrimaryButton) bindings[1]);
        ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done, before setRootTag attaches the
        // binding to the root.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
