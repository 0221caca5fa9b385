package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

/**
 * Binding with no variables for a retry view with a title, a subtitle and a button.
 */
public final class RetryBinding2 extends ButtonTextBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers 1 to 3 follow the root at slot 0.
        RetryBinding2.sViewsWithIds.put(R.ViewIds.title, 1);
        RetryBinding2.sViewsWithIds.put(R.ViewIds.sub, 2);
        RetryBinding2.sViewsWithIds.put(R.ViewIds.retry, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One flag, because there are no variables.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public RetryBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final PrimaryButton button,
            final TextView subtitle,
            final TextView text) {
        super(bindingComponent, root, button, subtitle, text);
    }
}
