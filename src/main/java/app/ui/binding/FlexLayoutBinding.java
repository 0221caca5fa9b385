/*
 * Holds a layout's single FlexboxLayout and tracks rebinds with one dirty flag: invalidateAll sets
 * it to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import com.google.android.flexbox.FlexboxLayout;

public final class FlexLayoutBinding extends ViewDataBinding {
    public static final int NONE = 0;
    // views
    public final com.google.android.flexbox.FlexboxLayout flexLayout;


    public FlexLayoutBinding(DataBindingComponent bindingComponent, View root, com.google.android.flexbox.FlexboxLayout flexLayout1) {
        super(0, root, bindingComponent);
        this.flexLayout = flexLayout1;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // dirtyFlags has no initialiser, so it stays 0, with no pass pending, until this is
            // first called.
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
}
