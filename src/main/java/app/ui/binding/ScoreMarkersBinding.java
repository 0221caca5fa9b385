/*
 * Concrete binding for a row of score markers that maps the root and five views with ids into six
 * slots. It then clears the root's tag, tags the root with this binding and marks it dirty. The
 * overrides share one flag word that invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

public final class ScoreMarkersBinding extends MemorizeBindingBase {
    
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.score_container, 1);
        sViewsWithIds.put(R.id.score_marker, 2);
        sViewsWithIds.put(R.id.memorize_marker, 3);
        sViewsWithIds.put(R.id.reviewed_marker, 4);
        sViewsWithIds.put(R.id.tadavom_marker, 5);
    }
    
    /**
     * Holds -1 once the base constructor returns; the constructor's invalidateAll then leaves it
     * at 1.
     */
    public long mDirtyFlags = -1L;

    public ScoreMarkersBinding(View root) {
        // Slot count 6 covers the ShadowLayout root at index 0 plus ids 1 to 5; no included
        // layouts are mapped.
        this(root, ViewDataBinding.mapBindings(root, 6, null, sViewsWithIds));
    }
    
    // Receives the views mapped from the layout so the root can be prepared after the base constructor
    private ScoreMarkersBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((ShadowLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
