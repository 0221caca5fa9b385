package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import com.soltelor.app.ui.components.PrimaryButton;

import androidx.databinding.DataBindingComponent;

/**
 * Single-button retry binding whose only id-mapped view is the retry button in slot 1.
 */
public final class RetryBinding extends BaseSingleButtonBinding  {
    public static final SparseIntArray VIEWS_WITH_IDS;
        static {
            VIEWS_WITH_IDS = new SparseIntArray();
            VIEWS_WITH_IDS.put(com.soltelor.realse.app.R.ViewIds.retry, 1);
        }

    public long mDirtyFlags;

    
    public RetryBinding(DataBindingComponent bindingComponent,
        View root, PrimaryButton retryButton) {
        super(bindingComponent, root, retryButton);
    }
    /**
     * Clears the dirty flag; no expressions are evaluated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Marks dirty with 0x1 and schedules a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
}
