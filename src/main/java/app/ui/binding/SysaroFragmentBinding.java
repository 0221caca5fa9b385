/*
 * Binds the Sysaro main page, a FrameLayout root holding one fragment container, through bindRoot.
 * The binding keeps no view fields and has no expressions: invalidateAll sets the dirty flag and
 * requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soltelor.realse.app.R;
import androidx.fragment.app.FragmentContainerView;
import android.widget.FrameLayout;

public final class SysaroFragmentBinding extends BaseBinding {
    public static final SparseIntArray viewIdMap;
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
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /** Binds a view inflated from fragment_sysaro_main_page: its views by slot, then a first full pass. */
    public static SysaroFragmentBinding bindRoot(View view) {
        Object viewsWithIds = SysaroFragmentBinding.viewIdMap;
        // Two slots: slot 0 is the root FrameLayout and slot 1 is the main_sysaro_frag container,
        // which is cast but not stored in the binding.
        Object[] boundViews = mapBindings(view, 2, null, SysaroFragmentBinding.viewIdMap);
        FragmentContainerView view1 = (FragmentContainerView) boundViews[1];
        SysaroFragmentBinding binding = new SysaroFragmentBinding(0, view, null);
        // Overwritten with 1 by invalidateAll below, which also requests the first pass. An
        // instance built directly starts with the field at 0.
        binding.dirtyFlags = -1L;
        ((FrameLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
