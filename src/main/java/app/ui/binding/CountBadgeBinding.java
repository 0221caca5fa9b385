package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Badge item binding. The views come from the constructor, and the id table lists the image and
 * the count.
 */
public final class CountBadgeBinding extends ShadowItemBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Is 0 until invalidateAll runs, and executeBindings resets it to 0.
     */
    public long mDirtyFlags;

    static {
        sViewIds.put(R.id.image, 1);
        sViewIds.put(R.id.count, 2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // A rebind is requested right after the flag is set, so invalidateAll must come after the
        // views are in place.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * The argument order shadow, count, image must match the parent's parameters, since all three
     * are views.
     */
    public CountBadgeBinding(DataBindingComponent bindingComponent, View root, ShadowLayout shadow, TextView count, ImageView image) {
        super(bindingComponent, root, shadow, count, image);
    }
}
