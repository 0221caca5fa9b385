package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import com.soltelor.app.ui.components.PrimaryButton;
import com.soltelor.realse.app.R;

/**
 * Binding for the end-of-exam result card; the caller passes all fourteen views.
 */
public final class EndResultBinding extends CardDetailBinding {
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at zero, so a new instance reports nothing pending.
     */
    public long dirtyFlags;

    static {
        viewIdIndex.put(R.ViewIds.end_result_layout, 1);
        viewIdIndex.put(R.ViewIds.cup, 2);
        viewIdIndex.put(R.ViewIds.percent_text, 3);
        viewIdIndex.put(R.ViewIds.end_title, 4);
        viewIdIndex.put(R.ViewIds.line, 5);
        viewIdIndex.put(R.ViewIds.bottom, 6);
        viewIdIndex.put(R.ViewIds.result, 7);
        viewIdIndex.put(R.ViewIds.result_container, 8);
        viewIdIndex.put(R.ViewIds.all, 9);
        viewIdIndex.put(R.ViewIds.correct, 10);
        viewIdIndex.put(R.ViewIds.wrong, 11);
        viewIdIndex.put(R.ViewIds.score, 12);
        viewIdIndex.put(R.ViewIds.review_result_container, 13);
        viewIdIndex.put(R.ViewIds.r_all, 14);
        viewIdIndex.put(R.ViewIds.r_correct, 15);
        viewIdIndex.put(R.ViewIds.r_score, 16);
        // Indices 1 to 17 include containers that have no constructor parameter, such as
        // end_result_layout, bottom and result.
        viewIdIndex.put(R.ViewIds.button, 17);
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
            // Any non-zero value makes hasPendingBindings return true until invalidateAll resets
            // it to zero.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    public EndResultBinding(DataBindingComponent bindingComponent, View root,
                            TextView all, PrimaryButton button, TextView correct, ImageView cup, TextView endTitle, View line,
                            TextView percentText, TextView rAll, TextView rCorrect, TextView rScore, LinearLayout resultContainer, LinearLayout reviewResultContainer,
                            TextView score, TextView wrong) {
        // The arguments are passed on in alphabetical order of their names, and the superclass
        // must accept them in this same order.
        super(bindingComponent, root, all, button, correct, cup, endTitle, line, percentText, rAll, rCorrect, rScore, resultContainer, reviewResultContainer, score, wrong);
    }
}
