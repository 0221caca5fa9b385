/*
 * Binds the bottom sheet's special and general buttons into DualButtonBinding. bindRoot maps the
 * tree under a view into three slots, with the root at 0 and the buttons at 1 and 2. It then
 * builds the binding, clears the root's tag, registers the binding on the root and calls
 * invalidateAll. After that, the flags become 1 on each invalidate and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.PrimaryButton;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SpecialGeneralButtonsBinding extends DualButtonBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.special, 1);
        sViewsWithIds.put(com.soltelor.realse.app.R.ViewIds.general, 2);
    }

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

    /** Binds a view inflated from bottom_sheet_sign_up_from_profile: its views by slot, then a first full pass. */
    public static SpecialGeneralButtonsBinding bindRoot(View view) {
        Object viewsWithIds = SpecialGeneralButtonsBinding.sViewsWithIds;
        // The slot count 3 must exceed the largest slot in sViewsWithIds, which is 2.
        Object[] boundViews = mapBindings(view, 3, null, SpecialGeneralButtonsBinding.sViewsWithIds);
        PrimaryButton button = (PrimaryButton) boundViews[2];
        PrimaryButton button1 = (PrimaryButton) boundViews[1];
        // Slot 2, the general button, is passed before slot 1, the special one. Both are
        // PrimaryButton, so this order alone decides which base field gets which button.
        SpecialGeneralButtonsBinding binding = new SpecialGeneralButtonsBinding(null, view, button, button1);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout) boundViews[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
