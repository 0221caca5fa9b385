/*
 * Binding for a loading card whose views are passed in by the caller and forwarded unchanged to
 * LoaderCardBinding. The class itself tracks one dirty flag and binds no expressions.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.DataBindingComponent;
import com.elyeproj.loaderviewlibrary.LoaderTextView;
import com.soltelor.realse.app.R;

public final class LoadingCardBinding extends LoaderCardBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * With no initializer this starts at 0, so hasPendingBindings reports false until
     * invalidateAll runs.
     */
    public long dirtyFlags;

    static {
        // Eight ids map to slots 1 to 8, in put order.
        sViewsWithIds = new SparseIntArray();
        LoadingCardBinding.sViewsWithIds.put(R.ViewIds.container, 1);
        LoadingCardBinding.sViewsWithIds.put(R.ViewIds.logo, 2);
        LoadingCardBinding.sViewsWithIds.put(R.ViewIds.title, 3);
        LoadingCardBinding.sViewsWithIds.put(R.ViewIds.subtitle, 4);
        LoadingCardBinding.sViewsWithIds.put(R.ViewIds.percent, 5);
        LoadingCardBinding.sViewsWithIds.put(R.ViewIds.progress, 6);
        LoadingCardBinding.sViewsWithIds.put(R.ViewIds.arrow, 7);
        LoadingCardBinding.sViewsWithIds.put(R.ViewIds.continue_text, 8);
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
            if (this.dirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public LoadingCardBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final CardView card,
            final TextView title,
            final ImageView image,
            final TextView subtitle,
            final ProgressBar progress,
            final LoaderTextView title2,
            final LoaderTextView subtitle2) {
        // The arguments pass through in the same order, with the two loader text views placed
        // after the progress bar.
        super(bindingComponent, root, card, title, image, subtitle, progress, title2, subtitle2);
    }
}
