package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

/**
 * Binding with no variables for a dialog with primary buttons; only the flags change here.
 */
public final class DialogBinding2 extends PrimaryButtonsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 6; slot 0 is the root.
        DialogBinding2.sViewsWithIds.put(R.ViewIds.container, 1);
        DialogBinding2.sViewsWithIds.put(R.ViewIds.image, 2);
        DialogBinding2.sViewsWithIds.put(R.ViewIds.desc, 3);
        DialogBinding2.sViewsWithIds.put(R.ViewIds.ok, 4);
        DialogBinding2.sViewsWithIds.put(R.ViewIds.cancel, 5);
        DialogBinding2.sViewsWithIds.put(R.ViewIds.progress, 6);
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
            // Setting bit 1 marks the only state there is, and requestRebind schedules the pass.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public DialogBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final PrimaryButton cancel,
            final ConstraintLayout container,
            final LinearLayout options,
            final TextView desc,
            final ImageView image,
            final PrimaryButton ok,
            final ProgressBar progress) {
        // The argument order must match the superclass constructor, since several parameters share
        // a type.
        super(bindingComponent, root, cancel, container, options, desc, image, ok, progress);
    }
}
