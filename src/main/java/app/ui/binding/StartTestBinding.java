package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.soltelor.realse.app.R;

/**
 * Binding for the start test layout; maps the button and result ids to slots 1 and 2.
 */
public final class StartTestBinding extends TestResultBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.start_test_btn, 1);
        sViewsWithIds.put(R.id.tv_result, 2);
    }
    
    /**
     * Zero at construction, so a0 reports clean until c0 runs.
     */
    public long mDirtyFlags;

    public StartTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Button startTestBtn, TextView tvResult) {
        super(bindingComponent, root, startTestBtn, tvResult);
    }

    @Override
    public final void executeBindings() {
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
            // Flag 1 forces a full rebind before f0 schedules it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
