/*
 * Binds a LinearLayout root with a ProgressBar and a TextView, passing both to
 * TextProgressBinding. It keeps one dirty flag that bindRoot and invalidateAll set and
 * executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.soltelor.realse.app.R;

public final class TextProgressBindingImpl extends TextProgressBinding {
    /**
     * progress_bar takes slot 1 and not_exam_found slot 2. Slot 0 is the root, so mapBindings gets
     * a size of 3.
     */
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdIndex.put(R.ViewIds.progress_bar, 1);
        viewIdIndex.put(R.ViewIds.not_exam_found, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Holds the instance lock only for the read. Any nonzero value, such as the -1 or the 1
        // set elsewhere, counts as pending.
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

    public TextProgressBindingImpl(DataBindingComponent bindingComponent, View root, TextView notExamFound, ProgressBar progressBar) {
        super(bindingComponent, root, notExamFound, progressBar);
    }

    public static TextProgressBindingImpl bindRoot(View view) {
        Object viewsWithIds = TextProgressBindingImpl.viewIdIndex;
        Object[] boundViews = mapBindings(view, 3, null, TextProgressBindingImpl.viewIdIndex);
        TextView view1 = (TextView) boundViews[2];
        ProgressBar bar = (ProgressBar) boundViews[1];
        // The constructor takes the TextView first, so slot 2 is passed before slot 1.
        TextProgressBindingImpl binding = new TextProgressBindingImpl(null, view, view1, bar);
        binding.dirtyFlags = -1L;
        ((LinearLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
