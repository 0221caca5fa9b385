/*
 * Binds a layout whose FrameLayout root holds a days RecyclerView, on top of MovieBindingBase. The
 * public constructor maps the views; the private one clears the root's tag, attaches this binding
 * to the root and marks it dirty.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.soltelor.realse.app.R;

public final class DaysListBinding extends MovieBindingBase {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.ViewIds.days_list, 1);
    }

    /**
     * Starts at -1, but invalidateAll in the constructor sets it to 1 before construction ends.
     */
    public long mDirtyFlags = -1L;

    public DaysListBinding(View view) {
        // mapBindings is asked for 2 slots: slot 0 for the root and slot 1 for the view with id
        // days_list.
        this(view, ViewDataBinding.mapBindings(view, 2, null, VIEW_IDS));
    }

    private DaysListBinding(View view, Object[] bindings) {
        super(0, view, null);
        // the list is type-checked but not handed to the base binding
        RecyclerView daysList = (RecyclerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // The root's plain tag is cleared first, then setRootTag attaches this binding to the
        // root; invalidateAll then schedules the first rebind.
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
