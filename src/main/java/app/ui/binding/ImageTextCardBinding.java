/*
 * Passes an image, a card and text views straight to CardItemBinding and tracks one dirty flag.
 * invalidateAll sets the flag to 1 and requests a rebind, hasPendingBindings reports it as
 * nonzero, and executeBindings clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class ImageTextCardBinding extends CardItemBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * No initializer and the constructor leaves it alone, so it stays 0 and hasPendingBindings is
     * false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewIds.put(R.id.back, 1);
        sViewIds.put(R.id.text, 2);
        sViewIds.put(R.id.image, 3);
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

    public ImageTextCardBinding(DataBindingComponent bindingComponent, View root, ImageView back, CardView cardView, ImageView image, TextView text) {
        // Arguments go through unchanged and in the same order, so callers must match
        // CardItemBinding's order: back, card, image, text.
        super(bindingComponent, root, back, cardView, image, text);
    }
}
