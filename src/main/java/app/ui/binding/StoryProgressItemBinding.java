/*
 * Binds one story progress item, a LinearLayout and its ProgressBar, into ProgressLayoutBinding,
 * and keeps a table that puts round_story_progress at slot 1.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;

public final class StoryProgressItemBinding extends ProgressLayoutBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.round_story_progress, 1);
    }

    /**
     * Takes views that are already looked up and does not invalidate, so dirtyFlags stays 0 and
     * hasPendingBindings returns false until invalidateAll runs.
     */
    public StoryProgressItemBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, ProgressBar progressBar) {
        super(bindingComponent, root, layout, progressBar);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags;
}
