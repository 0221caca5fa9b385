package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltelor.realse.app.R;

import androidx.databinding.DataBindingComponent;

/**
 * Concrete dialog binding that forwards its fourteen views to the parent in order; the parent's
 * field naming decides their roles.
 */
public final class DialogBinding extends AbstractDialogBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at 0, so nothing is pending until requestRebind.
     */
    public long dirtyFlags;

    static {
        final var sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.card, 1);
        sparseIntArray.put(R.ViewIds.container, 2);
        sparseIntArray.put(R.ViewIds.title, 3);
        sparseIntArray.put(R.ViewIds.subtitle, 4);
        sparseIntArray.put(R.ViewIds.custom_container, 5);
        sparseIntArray.put(R.ViewIds.buttons, 6);
        sparseIntArray.put(R.ViewIds.ok_button, 7);
        sparseIntArray.put(R.ViewIds.green_ok, 8);
        sparseIntArray.put(R.ViewIds.ok_text, 9);
        sparseIntArray.put(R.ViewIds.ok_progress, 10);
        sparseIntArray.put(R.ViewIds.cancel_button, 11);
        sparseIntArray.put(R.ViewIds.cancel_text, 12);
    }

    /**
     * Views must be passed in the parent order; for example the progress bar goes eleventh and
     * ends up in the progress field.
     */
    public DialogBinding(final DataBindingComponent bindingComponent, final View root, final ConstraintLayout constraintLayout, final CardView cardView, final TextView textView, final CardView cardView2, final ConstraintLayout constraintLayout2, final LinearLayout linearLayout, final ImageView imageView, final CardView cardView3, final ProgressBar progressBar, final TextView textView2, final TextView textView3, final TextView textView4) {
        super(bindingComponent, root, constraintLayout, cardView, textView, cardView2, constraintLayout2, linearLayout, imageView, cardView3, progressBar, textView2, textView3, textView4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a full pass only clears the flag.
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
            // A nonzero value keeps hasPendingBindings true until invalidateAll.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }
}
