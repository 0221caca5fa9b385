/*
 * Binds a screen with a loading bar, a header title, a verse text and a button area. mapBindings
 * finds nine views by slot; six go to ReviewFooterBinding, and the header title and button
 * container are cast locally. There are no bound expressions, so the state is one dirty flag.
 * Construction leaves it set through invalidateAll, the scheduled pass clears it in
 * executeBindings, and hasPendingBindings reports it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;
import com.soltelor.realse.app.R;

public final class ReviewAfterSubmitBinding extends ReviewFooterBinding {

    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1L;

    static {
        // Eight ids take slots 1 to 8, in put order; slot 0 holds the RelativeLayout whose tag is
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        ReviewAfterSubmitBinding.sViewsWithIds
                .put(R.ViewIds.progress_bar_loading, 1);
        ReviewAfterSubmitBinding.sViewsWithIds
                .put(R.ViewIds.review_after_submit_memorize_header_title_Text, 2);
        ReviewAfterSubmitBinding.sViewsWithIds
                .put(R.ViewIds.review_after_submit_memorize_main_verse_Text, 3);
        ReviewAfterSubmitBinding.sViewsWithIds
                .put(R.ViewIds.review_after_submit_footer_btn_container, 4);
        ReviewAfterSubmitBinding.sViewsWithIds
                .put(R.ViewIds.review_after_submit_footer_btn_feedback_container, 5);
        ReviewAfterSubmitBinding.sViewsWithIds.put(R.ViewIds.review_after_submit_footer_yse, 6);
        ReviewAfterSubmitBinding.sViewsWithIds.put(R.ViewIds.review_after_submit_footer_no, 7);
        ReviewAfterSubmitBinding.sViewsWithIds
                .put(R.ViewIds.review_after_submit_footer_show_verse, 8);
    }

    public ReviewAfterSubmitBinding(final View root) {
        this(root, ViewDataBinding.mapBindings(root, 9, null,
                ReviewAfterSubmitBinding.sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can reach the super constructor.
    private ReviewAfterSubmitBinding(final View root, final Object[] allBindings) {
        // The parameters are progressBar, layout, firstButton, secondButton, thirdButton and
        // titleText, filled from slots 1, 5, 7, 8, 6 and 3. So the feedback container becomes
        // layout, the no, show_verse and yse buttons become first, second and third, and the main
        // verse text becomes titleText.
        super(null, root, (ProgressBar) allBindings[1], (LinearLayout) allBindings[5],
                (AppCompatButton) allBindings[7], (AppCompatButton) allBindings[8],
                (AppCompatButton) allBindings[6], (TextView) allBindings[3]);
        // Casting these checks at construction that the layout still uses these view types.
        final RelativeLayout buttonContainer = (RelativeLayout) allBindings[4];
        final TextView headerTitle = (TextView) allBindings[2];
        ((RelativeLayout) allBindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
}
