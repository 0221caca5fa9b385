/*
 * Binds a bottom menu bar whose footer row holds five included item layouts, each with its own
 * child binding. The constructor maps the seven slots of the inflated view, hands the five item
 * bindings and the footer to the parent class, links each item back to this binding and starts
 * with a full invalidation. After that, invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own dirty flags first and then pass the call on to all five items.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.lihang.ShadowLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import androidx.databinding.ViewDataBinding;

public final class BottomNavigationItemBinding extends MenuBarBinding  {

    /**
     * Uses seven slots: 0 is the ShadowLayout root, 1 the footer row, and 2 to 6 the included
     * items.
     */
    public static final IncludedLayouts LAYOUT_INCLUDES;
    static {
        LAYOUT_INCLUDES = new IncludedLayouts(7);
        // Each include is bound to slot 1, the footer; child i, tab i, takes the i-th slot listed. All five
        // use one layout, so only the slot index tells them apart.
        LAYOUT_INCLUDES.setIncludes(1, new String[]{"bottom_navigation_item", "bottom_navigation_item", "bottom_navigation_item", "bottom_navigation_item", "bottom_navigation_item"},new int[]{4, 2, 3, 6, 5}, new int[]{com.soltelor.realse.app.R.layout.bottom_navigation_item, com.soltelor.realse.app.R.layout.bottom_navigation_item, com.soltelor.realse.app.R.layout.bottom_navigation_item, com.soltelor.realse.app.R.layout.bottom_navigation_item, com.soltelor.realse.app.R.layout.bottom_navigation_item});
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass.
     */
    public long mDirtyFlags = -1L;
    public BottomNavigationItemBinding(View view) {
        this(view, mapBindings(view, 7, LAYOUT_INCLUDES, null));
    }
    private BottomNavigationItemBinding(View view, Object[] mapBindings) {
        // Slots go to the parent in the order 4, 2, 3, 6, 5, the same order in which the include
        // indexes are listed above.
        super(null, view, (AvatarItemBinding4)mapBindings[4],(AvatarItemBinding4)mapBindings[2],(AvatarItemBinding4)mapBindings[3],(AvatarItemBinding4)mapBindings[6],(AvatarItemBinding4)mapBindings[5] ,(LinearLayout)mapBindings[1]);
        // The included menu items report back to this binding.
        if (menuItemOne != null) {
            menuItemOne.mContainingBinding = this;
        }
        if (menuItemTwo != null) {
            menuItemTwo.mContainingBinding = this;
        }
        if (menuItemThree != null) {
            menuItemThree.mContainingBinding = this;
        }
        if (menuItemFour != null) {
            menuItemFour.mContainingBinding = this;
        }
        if (menuItemFive != null) {
            menuItemFive.mContainingBinding = this;
        }
        // The tags left by inflation are cleared before setRootTag stores this binding on the root
        // view.
        this.footer.setTag(null);
        ((ShadowLayout)mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        menuItemTwo.executePendingBindings();
        menuItemThree.executePendingBindings();
        menuItemOne.executePendingBindings();
        menuItemFive.executePendingBindings();
        menuItemFour.executePendingBindings();
    }
    @Override
    public final boolean hasPendingBindings() {
        // Reads its own flags under the lock and asks the items outside it; the first item with
        // pending work ends the check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (menuItemTwo.hasPendingBindings()) {
            return true;
        }
        if (menuItemThree.hasPendingBindings()) {
            return true;
        }
        if (menuItemOne.hasPendingBindings()) {
            return true;
        }
        if (menuItemFive.hasPendingBindings()) {
            return true;
        }
        if (menuItemFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x20 is a single bit. Any nonzero value is enough to make hasPendingBindings return
            // true until the next executeBindings.
            mDirtyFlags = 0x20L;
        }
        menuItemTwo.invalidateAll();
        menuItemThree.invalidateAll();
        menuItemOne.invalidateAll();
        menuItemFive.invalidateAll();
        menuItemFour.invalidateAll();
        // Each item is invalidated first, so one rebind request brings this binding and all five
        // items up to date.
        requestRebind();
    }

}
