package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete binding with no variables, so its only dirty state is the single bit 1.
 */
public final class UpdateProgressBinding extends BaseAvatarSheetBinding  {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    static {
        // Maps view ids to slots 1 to 5. Slot 0 is left for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.id.last_changes, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.update_container, 2);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.progress, 3);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.download_size, 4);
        sViewsWithIds.put(com.soltelor.realse.app.R.id.download_text, 5);
    }
    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole bind pass, since there are no expressions to evaluate.
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag, so after this call a0() returns true until X() runs.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The parameter names do not match the view types. Arguments are forwarded in position order,
     * not by name.
     */
    public UpdateProgressBinding(DataBindingComponent object, View view,LinearLayout bottomSheet,TextView include1,TextView include2,LinearLayout buttonClose ,ProgressBar buttonApply,ConstraintLayout include3) {
        super(object, view, bottomSheet,include1,include2,buttonClose ,buttonApply,include3);
    }
}
