package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the new submit screen. No view in it has an id that the code reads, so only the root is
 * mapped.
 */
public final class FragmentNewSubmitBinding extends ViewDataBinding {

    /**
     * Starts non-zero, so hasPendingBindings is true before the first markDirty runs.
     */
    public long mDirtyFlags = -1;

    public FragmentNewSubmitBinding(View layout) {
        super(0, layout, null);
        ((ConstraintLayout) mapBindings(layout, 1, null, null)[0]).setTag(null);
        setRootTag(layout);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
