/*
 * Binds a layout whose root is a CardView holding one ProgressBar found by its id, and keeps a
 * single dirty flag. The public constructor maps the views, and the private one checks their
 * types, clears the root tag, attaches this binding to the root and schedules a first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;
import com.soltelor.realse.app.R;

public final class DownloadLoadingBinding extends ItemBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(R.ViewIds.quran_download_loading, 1);
    }

    public DownloadLoadingBinding(View root) {
        this(root, bindChildren(root));
    }

    private DownloadLoadingBinding(View root, Object[] bindings) {
        super(0, root, null);
        // Any nonzero value counts as pending; invalidateAll below replaces this with 1 straight
        // away.
        this.dirtyFlags = -1L;
        // The child view is only type-checked, not kept.
        ProgressBar quranDownloadLoading = (ProgressBar) bindings[1];
        ((CardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Collects the root and its indexed child views (index 0 is the root).
    private static Object[] bindChildren(View root) {
        // Two slots: the root at 0 and the ProgressBar at 1, the index given for its id in
        // viewIdIndex.
        return mapBindings(root, 2, null, viewIdIndex);
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a pass does nothing but clear the pending state.
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) { if (dirtyFlags == 0L) return false; }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
