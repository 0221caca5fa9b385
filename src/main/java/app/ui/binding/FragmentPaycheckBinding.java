/*
 * Wraps an inflated pay check layout so its views can be reached as typed fields. The public
 * constructor has mapBindings collect six views using the id-to-slot table built in the static
 * block, and the private constructor casts each slot to its field type. It then clears the root's
 * tag, tags the root with this binding, and marks everything dirty so a rebind is requested. No
 * values are bound, so a rebind only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

/**
 * Binds the pay check screen. Slot 0 of the mapped views is the root, and slots 1 to 5 come from
 * sViewsWithIds.
 */
public final class FragmentPaycheckBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts non-zero, so hasPendingBindings is true before the first markDirty runs.
     */
    public long mDirtyFlags = -1;

    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final PrimaryButton primaryButton;
    public final PrimaryButton actionButton;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.paycheck_icon, 1);
        sViewsWithIds.put(R.ViewIds.paycheck_title, 2);
        sViewsWithIds.put(R.ViewIds.paycheck_subtitle, 3);
        sViewsWithIds.put(R.ViewIds.paycheck_primary_button, 4);
        sViewsWithIds.put(R.ViewIds.paycheck_action_button, 5);
    }

    public FragmentPaycheckBinding(View layout) {
        // The count 6 covers the root plus the five ids; a smaller count would make the private
        // constructor read past the end of the array.
        this(layout, mapBindings(layout, 6, null, sViewsWithIds));
    }

    private FragmentPaycheckBinding(View layout, Object[] views) {
        super(0, layout, null);
        this.iconView = (ImageView) views[1];
        this.titleView = (TextView) views[2];
        this.subtitleView = (TextView) views[3];
        this.primaryButton = (PrimaryButton) views[4];
        this.actionButton = (PrimaryButton) views[5];
        ((ConstraintLayout) views[0]).setTag(null);
        setRootTag(layout);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 marks the binding dirty; requestRebind then schedules executeBindings, which
            // resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

}
