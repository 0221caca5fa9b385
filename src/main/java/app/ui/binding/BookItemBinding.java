/*
 * Data binding for a book card with a title and subtitle that has no binding expressions, so a
 * pass only clears the dirty flags. invalidateAll marks the binding dirty and requests a rebind,
 * hasPendingBindings reports true until executeBindings runs, and viewIdMap records the slot of
 * each of the three child view ids.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

public final class BookItemBinding extends CardTextBinding4 {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll is called.
     */
    public long dirtyFlags;

    static {
        final var sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.book, 1);
        sparseIntArray.put(R.ViewIds.title, 2);
        sparseIntArray.put(R.ViewIds.sub, 3);
    }

    public BookItemBinding(final DataBindingComponent bindingComponent, final View root, final CardView cardView, final TextView textView, final TextView textView2) {
        super(bindingComponent, root, cardView, textView, textView2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
