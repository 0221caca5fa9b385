package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import com.soltelor.realse.app.R;

/**
 * Binding for a card holding one tab text; both views are passed in by the caller.
 */
public final class TabItemBinding extends CardTextBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Left at zero, so no bindings are pending until requestRebind sets it.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(R.ViewIds.tab_text, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) { this.dirtyFlags = 0L; }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) { if (dirtyFlags == 0L) return false; }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Setting the flag before scheduleRebind means a check made after scheduling sees the
            // work as pending.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public TabItemBinding(DataBindingComponent bindingComponent, View root, CardView cardText, TextView tabText) {
        super(bindingComponent, root, cardText, tabText);
    }
}
