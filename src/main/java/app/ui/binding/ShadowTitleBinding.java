/*
 * Wraps a ShadowLayout and its title text in a binding with no bound expressions. invalidateAll
 * sets one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.soltelor.realse.app.R;
import com.lihang.ShadowLayout;

public final class ShadowTitleBinding extends AbstractShadowLabelBinding {

    // Static fields
    public static final SparseIntArray VIEW_IDS;
    static {
        // Only the title view has an id entry, at slot 1.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.title, 1);
    }

    /**
     * Starts at 0, so hasPendingBindings is false until invalidateAll runs.
     */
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
            dirtyFlags = 0x1L;
        }
        
        requestRebind();
    }

    // Constructor
    public ShadowTitleBinding(final DataBindingComponent bindingComponent, final View view,
            final ShadowLayout shadowLayout,
            final TextView stringText) {
        super(bindingComponent, view, shadowLayout, stringText);
    }

}
