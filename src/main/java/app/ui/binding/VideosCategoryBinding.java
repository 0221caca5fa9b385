/*
 * Holds the shadow layout root of a video category item and tracks pending bindings with one dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings clears it without binding
 * any values.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.soltelor.realse.app.R;

/**
 * Binding for a video category chip: a shadow layout root with an icon and a title, found by id.
 */
public final class VideosCategoryBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ShadowLayout rootLayout;
    /**
     * Starts at zero, so a new instance reports no pending bindings until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.category_image, 1);
        sViewsWithIds.put(R.id.category_title, 2);
    }

    /**
     * The caller passes in the root layout; the constructor neither maps views nor requests a
     * rebind.
     */
    public VideosCategoryBinding(DataBindingComponent bindingComponent, View root, ShadowLayout rootLayout) {
        super(0, root, bindingComponent);
        this.rootLayout = rootLayout;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
