package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.PrimaryButton;

/**
 * Binding holding the two PrimaryButton views mapped as slots 1 and 2.
 */
public final class SpecialGeneralButtonsBinding extends DualButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.special, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.general, 2);
    }

    /**
     * primaryButton and primaryButton1 are forwarded in that order; swapping them swaps which
     * field each button lands in.
     */
    public SpecialGeneralButtonsBinding(DataBindingComponent bindingComponent, View root, PrimaryButton primaryButton, PrimaryButton primaryButton1) {
        super(bindingComponent, root, primaryButton, primaryButton1);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    /**
     * True while dirtyFlags is non-zero; this binding has no children to consult.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags;
}
