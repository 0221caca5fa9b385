/*
 * Concrete binding for a card with close and text views that tracks only a dirty flag:
 * invalidateAll sets it, hasPendingBindings reports it and executeBindings clears it without
 * writing to any view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

public final class CloseCardBinding extends CardTextBinding2 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.close, 1);
        sViewsWithIds.put(R.ViewIds.text, 2);
    }


    /**
     * Starts at 0 here, so hasPendingBindings reports false until invalidateAll first sets it.
     */
    public long mDirtyFlags;

    public CloseCardBinding(DataBindingComponent bindingComponent, View view, CardView cardView,
            TextView textView) {
        super(bindingComponent, view, cardView, textView);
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
        // Called after the lock is released, so the monitor guards only the flag write.
        requestRebind();
    }
}
