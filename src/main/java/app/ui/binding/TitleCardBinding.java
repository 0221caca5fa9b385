/*
 * Concrete binding for a title card with a back control, built from views passed straight to its
 * base through the constructor. It tracks only a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

public final class TitleCardBinding extends SysaroHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.title, 1);
        sViewsWithIds.put(R.ViewIds.subtitle, 2);
        sViewsWithIds.put(R.ViewIds.back_card, 3);
        sViewsWithIds.put(R.ViewIds.back, 4);
    }


    /**
     * Zero by default, so nothing is pending until invalidateAll first runs.
     */
    public long mDirtyFlags;

    public TitleCardBinding(DataBindingComponent bindingComponent, View view, CardView cardView,
            TextView textView, TextView textView2, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, cardView, textView, textView2, constraintLayout);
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
        // Requests a pass after the lock is released; that pass only clears the flag.
        requestRebind();
    }
}
