package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

/**
 * Dialog binding that is built from views already found, so it has no e0 call and no use of the id
 * map.
 */
public final class TimePickerDialogBinding extends TimePickerDialogBaseBinding {
    /**
     * The map is defined, but this constructor never reads it.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.container, 1);
        sViewsWithIds.put(R.ViewIds.timePicker, 2);
        sViewsWithIds.put(R.ViewIds.ok, 3);
        sViewsWithIds.put(R.ViewIds.cancel, 4);
    }
    /**
     * Starts at 0 instead of being fully set, so the binding reads as clean until c0 is called.
     */
    public long mDirtyFlags;

    public TimePickerDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, PrimaryButton button,
            ConstraintLayout constraintLayout, PrimaryButton button2, TimePicker timePicker) {
        super(bindingComponent, view, button, constraintLayout, button2, timePicker);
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
        // f0 is called after the lock is released.
        requestRebind();
    }
}
