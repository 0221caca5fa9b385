package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soltelor.realse.app.R;

/**
 * Fragment binding with a single mapped id at slot 1 and no bound values.
 */
public final class SysaroFragmentBinding extends BaseBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, so no bind is pending before requestRebind.
     */
    public long dirtyFlags;

    static {
        final var sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.main_sysaro_frag, 1);
    }

    public SysaroFragmentBinding(final int localFieldCount, final View root, final Object tag) {
        super(localFieldCount, root, tag);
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero flag schedules one pass that just clears it.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
