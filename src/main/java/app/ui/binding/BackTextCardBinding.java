/*
 * Concrete binding for a back-and-text card that adds an id-to-slot table and a dirty flag to
 * BackTextBinding. invalidateAll sets the flag and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it; no values are written to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class BackTextCardBinding extends BackTextBinding {
    /**
     * Puts the back and text ids in slots 1 and 2 of a mapBindings array; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.text, 2);
    }
    public long mDirtyFlags;

    public BackTextCardBinding(View root, ImageView backImage, TextView textField, CardView cardView, DataBindingComponent component) {
        super(root, backImage, textField, cardView, component);
    }

    @Override
    public final void executeBindings() {
        // Only resets the flag, since this binding has no values to write.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
