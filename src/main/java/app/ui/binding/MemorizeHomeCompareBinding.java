/*
 * Binds a layout with a ScrollView root, a ConstraintLayout in slot 1 that includes
 * item_memorize_home_status_compare twice, and a dism TextView. bindRoot maps the five slots,
 * builds the binding with both included bindings, links them back to it and starts a first full
 * rebind. The three rebind methods handle this binding's dirty flags first, then the first and
 * second included bindings, in that order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;

public final class MemorizeHomeCompareBinding extends UserPairBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        includedLayouts.setIncludes(1,
            new String[] {"item_memorize_home_status_compare", "item_memorize_home_status_compare"},
            new int[] {2, 3},
            new int[] {com.soltelor.realse.app.R.layout.item_memorize_home_status_compare,
                    com.soltelor.realse.app.R.layout.item_memorize_home_status_compare});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.soltelor.realse.app.R.id.dism, 4);
    }
    /**
     * Holds 0 until bindRoot sets it. Built through the constructor alone, the binding reports
     * pending work only when an included binding does.
     */
    public long mDirtyFlags;

    public MemorizeHomeCompareBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView textView,
            AvatarItemBinding firstAvatar, AvatarItemBinding secondAvatar) {
        super(bindingComponent, root, textView, firstAvatar, secondAvatar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // bindRoot sets -1 just before calling this, so the flags end at 0x4 rather than
                // with all bits set.
                mDirtyFlags = 0x4L;
        }
        firstAvatar.invalidateAll();
        secondAvatar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstAvatar.hasPendingBindings()) {
            return true;
        }
        if (secondAvatar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        firstAvatar.executePendingBindings();
        secondAvatar.executePendingBindings();
    }

    /** Binds a view inflated from dialog_compare_users: its views by slot, then a first full pass. */
    public static MemorizeHomeCompareBinding bindRoot(View view) {
        Object includes = MemorizeHomeCompareBinding.includedLayouts;
        Object[] boundViews = mapBindings(view, 5, MemorizeHomeCompareBinding.includedLayouts, MemorizeHomeCompareBinding.viewsWithIds);
        // The dism view sits in slot 4 and the two included bindings in slots 2 and 3. A cast
        // throws ClassCastException if the layout places another type there.
        TextView view1 = (TextView) boundViews[4];
        AvatarItemBinding firstUser = (AvatarItemBinding) boundViews[2];
        AvatarItemBinding secondUser = (AvatarItemBinding) boundViews[3];
        MemorizeHomeCompareBinding binding = new MemorizeHomeCompareBinding(null, view, view1, firstUser, secondUser);
        binding.mDirtyFlags = -1L;
        ((ScrollView) boundViews[0]).setTag(null);
        ((ConstraintLayout) boundViews[1]).setTag(null);
        // Each include is linked back to this binding so that a rebind it requests runs through
        // this one; a null slot is skipped.
        ViewDataBinding firstUserInclude = firstUser;
        if (firstUserInclude != null) {
            firstUserInclude.mContainingBinding = binding;
        }
        ViewDataBinding secondUserInclude = secondUser;
        if (secondUserInclude != null) {
            secondUserInclude.mContainingBinding = binding;
        }
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }
}
