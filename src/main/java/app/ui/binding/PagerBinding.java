package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soltelor.realse.app.R;

/**
 * Binding for a pager layout that receives its superclass arguments directly.
 */
public final class PagerBinding extends PagerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.pager, 1);
        sViewsWithIds.put(R.ViewIds.layout, 2);
    }

    /**
     * The initial value is 0, so nothing is pending until c0.
     */
    public long mDirtyFlags;

    public PagerBinding(int i, View view, Object obj) {
        super(i, view, obj);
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
            // One bit is enough because there are no variables or children to track.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
