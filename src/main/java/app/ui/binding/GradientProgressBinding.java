/*
 * Concrete binding for a gradient progress item that passes its four views to the base and tracks
 * pending rebinds in one flag word. invalidateAll sets the word and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still non-zero.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

public final class GradientProgressBinding extends LoadingItemBinding {

    /**
     * Slots 1 to 4 in the array filled by mapBindings hold the views with ids gradient, stroke,
     * text and progress.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient, 1);
        sViewsWithIds.put(R.id.stroke, 2);
        sViewsWithIds.put(R.id.text, 3);
        sViewsWithIds.put(R.id.progress, 4);
    }
    
    public long mDirtyFlags;

    public GradientProgressBinding(DataBindingComponent bindingComponent, View root, ImageView gradient, ConstraintLayout layout,
            ProgressBar progress, AppCompatTextView text) {
        super(bindingComponent, root, gradient, layout, progress, text);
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
