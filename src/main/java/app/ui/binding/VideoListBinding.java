/*
 * Binds a video list screen with a RelativeLayout root, a VideoPlayerRecyclerView, a progress bar,
 * error and empty text views and a retry button, and hands them to VideoPlaybackBinding.
 * Construction maps the five ids through VIEW_IDS, clears the root tag, attaches the binding and
 * marks it dirty. The dirty flag is the only state this class adds.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.soltelor.app.ui.memorize.prepareVideo.VideoPlayerRecyclerView;

public final class VideoListBinding extends VideoPlaybackBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.recycler_view, 1);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.progress_bar, 2);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.text_view_error, 3);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.button_retry, 4);
        VIEW_IDS.put(com.soltelor.realse.app.R.ViewIds.text_view_empty, 5);
    }

    public long mDirtyFlags = -1L;

    public VideoListBinding(View view) {
        // Six slots: slot 0 for the root and slots 1 to 5 for the ids above.
        this(view, ViewDataBinding.mapBindings(view, 6, null, VIEW_IDS));
    }

    private VideoListBinding(View view, Object[] bindings) {
        // Arguments follow the base constructor's order: retry button (slot 4), progress bar (2),
        // recycler view (1), empty text (5) and error text (3).
        super(null, view, (AppCompatButton) bindings[4], (ProgressBar) bindings[2],
                (VideoPlayerRecyclerView) bindings[1], (TextView) bindings[5], (TextView) bindings[3]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaching the binding after clearing the root tag and then invalidating leaves
        // hasPendingBindings true when construction finishes.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

}
