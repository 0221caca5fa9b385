/*
 * Concrete binding for a layout with a TextView and a JustifyText, both handed straight to the
 * base class. A dirty flag is its only state. invalidateAll sets the flag and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is nonzero. No view values
 * are written here.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.soltelor.app.ui.components.JustifyText;
import com.soltelor.realse.app.R;

public final class AyaTafsirBinding extends TextJustifyBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.aya, 1);
        viewIdMap.put(R.id.tafsir, 2);
    }

    public AyaTafsirBinding(DataBindingComponent bindingComponent, View view, TextView textView, JustifyText justifyText) {
        super(bindingComponent, view, textView, justifyText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // This call runs after the lock is released. The flag is already nonzero, so
        // hasPendingBindings reports true until the scheduled executeBindings clears it.
        requestRebind();
    }
}
