package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding for a download and unzip progress layout. It keeps no variables, so a rebind
 * only clears the flag.
 */
public final class DownloadProgressBinding extends ResultCardBinding {
    /**
     * Slot indexes for the child ids. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progress, 1);
        sViewsWithIds.put(R.id.download_size, 2);
        sViewsWithIds.put(R.id.download_text, 3);
        sViewsWithIds.put(R.id.unzip, 4);
        sViewsWithIds.put(R.id.unzip_progress, 5);
        sViewsWithIds.put(R.id.unzip_size, 6);
        sViewsWithIds.put(R.id.unzip_text, 7);
    }
    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll is called. The constructor
     * never calls it.
     */
    public long mDirtyFlags;

    public DownloadProgressBinding(DataBindingComponent component, View root, LinearLayout container, TextView downloadSize, TextView downloadText, ProgressBar progress, ConstraintLayout unzip, ProgressBar unzipProgress, TextView unzipSize, TextView unzipText) {
        // The parent receives the views in this exact order. Two ProgressBars and three TextViews
        // share types, so the order is the only guard against mixing them up.
        super(component, root, container, downloadSize, downloadText, progress, unzip, unzipProgress, unzipSize, unzipText);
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
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
