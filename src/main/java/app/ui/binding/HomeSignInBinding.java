/*
 * Binds a layout whose root LinearLayout holds two inner LinearLayouts, four included sign-in
 * button layouts, one included course layout and a sign_in view, nine slots in all. The
 * constructor maps them, hands them to the parent class, links each included binding back to this
 * one and marks everything dirty. invalidateAll, hasPendingBindings and executeBindings each act
 * on this binding's own flags first. Each then acts on all five included bindings in the same
 * fixed order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class HomeSignInBinding extends SettingsMenuBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        // The size 9 must match the count given to mapBindings. setIncludes names the parent slot
        // first, so the course layout sits directly under slot 0 and lands in slot 7. Slots 1 and
        // 2 each hold two copies of the button layout, in slots 3-4 and 5-6.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includedLayouts.setIncludes(0,
            new String[] {"item_layout_home_sign_in_course"},
            new int[] {7},
            new int[] {com.soltelor.realse.app.R.layout.item_layout_home_sign_in_course});
        includedLayouts.setIncludes(1,
            new String[] {"item_layout_home_sign_in_button", "item_layout_home_sign_in_button"},
            new int[] {3, 4},
            new int[] {com.soltelor.realse.app.R.layout.item_layout_home_sign_in_button,
                    com.soltelor.realse.app.R.layout.item_layout_home_sign_in_button});
        includedLayouts.setIncludes(2,
            new String[] {"item_layout_home_sign_in_button", "item_layout_home_sign_in_button"},
            new int[] {5, 6},
            new int[] {com.soltelor.realse.app.R.layout.item_layout_home_sign_in_button,
                    com.soltelor.realse.app.R.layout.item_layout_home_sign_in_button});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.soltelor.realse.app.R.id.sign_in, 8);
    }
    public long mDirtyFlags = -1L;

    public HomeSignInBinding(View root) {
        this(root, mapBindings(root, 9, includedLayouts, viewsWithIds));
    }

    // bindings holds the views found under root, by binding index
    private HomeSignInBinding(View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor expects, not in slot order: 7, 3,
        // 6, 5, 8 and then 4. Each cast must match the class bound to that slot, or it throws
        // ClassCastException.
        super(null, root, (ProgressItemBinding) bindings[7],
                (ShadowListBinding) bindings[3], (ShadowListBinding) bindings[6], (ShadowListBinding) bindings[5],
                (LinearLayout) bindings[8], (ShadowListBinding) bindings[4]);
        // Linking an include to this binding makes a rebind it requests go through this binding
        // instead.
        if (firstItem != null) {
            firstItem.mContainingBinding = this;
        }
        if (secondItem != null) {
            secondItem.mContainingBinding = this;
        }
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        if (thirdItem != null) {
            thirdItem.mContainingBinding = this;
        }
        if (fourthItem != null) {
            fourthItem.mContainingBinding = this;
        }
        if (fifthItem != null) {
            fifthItem.mContainingBinding = this;
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        secondItem.invalidateAll();
        fifthItem.invalidateAll();
        fourthItem.invalidateAll();
        thirdItem.invalidateAll();
        firstItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // One included binding with work left is enough to report true, so a pending change in a
        // child alone still counts as pending here.
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (fifthItem.hasPendingBindings()) {
            return true;
        }
        if (fourthItem.hasPendingBindings()) {
            return true;
        }
        if (thirdItem.hasPendingBindings()) {
            return true;
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        secondItem.executePendingBindings();
        fifthItem.executePendingBindings();
        fourthItem.executePendingBindings();
        thirdItem.executePendingBindings();
        firstItem.executePendingBindings();
    }
}
