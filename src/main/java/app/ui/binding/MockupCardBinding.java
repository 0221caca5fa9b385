/*
 * Binds a mockup card layout's views to BaseFrameBinding and tracks pending rebinds in
 * mDirtyFlags. The public constructor maps six slots: the root ConstraintLayout at 0 and five ids.
 * The private constructor passes four of those views to the base class, clears the root's tag,
 * tags the root with this binding and requests a first pass through invalidateAll.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class MockupCardBinding extends BaseFrameBinding  {

    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.title, 1);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.image, 2);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.mockups, 3);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.desc_card, 4);
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.desc, 5);
        }

    /**
     * Set to -1 after super returns and before the private constructor body runs, then overwritten
     * with 0x1 by invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public MockupCardBinding(View root) {
        this(root, mapBindings(root, 6, null, VIEWS_WITH_IDS));
    }
    private MockupCardBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[5]
            , (ImageView) bindings[2]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so that every view and the root tag are in place before requestRebind
        // schedules a pass.
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Both -1 and 0x1 count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
