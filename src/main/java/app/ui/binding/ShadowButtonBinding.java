/*
 * Binding for a layout whose only bound view is its ShadowLayout root. It maps a 1-slot array,
 * clears the root's tag, tags the root with the binding and runs the usual dirty flag cycle with
 * no values bound.
 */
package app.ui.binding;

import android.view.View;

import com.lihang.ShadowLayout;

import androidx.databinding.ViewDataBinding;

public final class ShadowButtonBinding extends ViewDataBinding {
    public long mDirtyFlags = -1L;
    public static final int BINDING_ID = 0;

    public ShadowButtonBinding(View root) {
        // No id table is passed, since slot 0, the root, is the only slot.
        this(root, mapBindings(root, 1, null, null));
    }

    private ShadowButtonBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((ShadowLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }
    @Override public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
