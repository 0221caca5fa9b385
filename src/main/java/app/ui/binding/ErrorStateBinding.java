package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.soltelor.realse.app.R;

/**
 * Error-state layout with a progress bar, two messages and a retry button in slots 1 to 4.
 */
public final class ErrorStateBinding extends AbstractLoadingButtonBinding {

    // Static fields
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.progress_bar, 1);
        VIEW_IDS.put(R.id.text_view_error, 2);
        VIEW_IDS.put(R.id.text_view_no_data, 3);
        VIEW_IDS.put(R.id.button_retry, 4);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag and stands for invalidate all.
            dirtyFlags = 0x1L;
        }
        
        requestRebind();
    }

    // Constructor
    public ErrorStateBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View view,
            final AppCompatButton appCompatButton,
            final ProgressBar progressBar,
            final TextView stringText,
            final TextView stringText1) {
        // The arguments are passed straight through; the order must match the superclass
        // constructor.
        super(bindingComponent, view, appCompatButton, progressBar, stringText, stringText1);
    }

}
