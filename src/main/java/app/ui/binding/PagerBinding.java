/*
 * Binds a three-slot pager layout: bindRoot maps the root, the pager and a frame layout by id,
 * builds the binding and schedules its first pass. The binding writes to no view; it only tracks a
 * dirty flag between invalidateAll and executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soltelor.realse.app.R;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import androidx.viewpager.widget.ViewPager;

public final class PagerBinding extends PagerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.pager, 1);
        sViewsWithIds.put(R.ViewIds.layout, 2);
    }

    /**
     * Zero by default when built through the public constructor; bindRoot sets it before
     * invalidating.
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    /** Binds a view inflated from fragment_sysaro_landing: its views by slot, then a first full pass. */
    public static PagerBinding bindRoot(View view) {
        Object viewsWithIds = PagerBinding.sViewsWithIds;
        Object[] boundViews = mapBindings(view, 3, null, PagerBinding.sViewsWithIds);
        FrameLayout layout = (FrameLayout) boundViews[2];
        ViewPager pager = (ViewPager) boundViews[1];
        PagerBinding binding = new PagerBinding(0, view, null);
        // Replaced by 1 in the invalidateAll call below; either value makes hasPendingBindings
        // return true.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        // Stores the binding on the root so that later lookups by view can find it.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
