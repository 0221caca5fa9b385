/*
 * Binds a review-progress layout of twelve slots whose root, at slot 0, is a relative layout. The
 * public constructor maps the tree by id once. The private one type-checks each slot by casting
 * it, clears the root tag, registers the binding on the root and schedules a first pass. The class
 * declares no view fields and writes to no view; its only state is a single dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.flexbox.FlexboxLayout;
import com.soltelor.realse.app.R;

public final class ReviewProgressBinding extends BindingBase  {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 11, all below the 12 passed to mapBindings; a slot of 12 or more
        // would fall outside the returned array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.progress_bar_loading, 1);
        sViewsWithIds.put(R.ViewIds.review_progress_container, 2);
        sViewsWithIds.put(R.ViewIds.tv_review_progress_number, 3);
        sViewsWithIds.put(R.ViewIds.review_progress_bar, 4);
        sViewsWithIds.put(R.ViewIds.tv_review_sort_header_title, 5);
        sViewsWithIds.put(R.ViewIds.total_tv_container, 6);
        sViewsWithIds.put(R.ViewIds.tv_review_verse_info, 7);
        sViewsWithIds.put(R.ViewIds.verse_tv_container, 8);
        sViewsWithIds.put(R.ViewIds.review_tv_verse_complete_box_container, 9);
        sViewsWithIds.put(R.ViewIds.selector_container, 10);
        sViewsWithIds.put(R.ViewIds.submit_footer_btn, 11);
    }


    /**
     * All bits set until the constructor's invalidateAll stores 1.
     */
    public long mDirtyFlags = -1L;

    public ReviewProgressBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(view, 12, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout.
    private ReviewProgressBinding(View view, Object[] bindings) {
        // Passes 0 and a null component to the base.
        super(0, view, null);
        // Each cast throws ClassCastException if the layout puts a different view type at that id.
        ProgressBar progressBar = (ProgressBar) bindings[1];
        ProgressBar progressBar2 = (ProgressBar) bindings[4];
        RelativeLayout relativeLayout = (RelativeLayout) bindings[2];
        FlexboxLayout flexboxLayout = (FlexboxLayout) bindings[9];
        FlexboxLayout flexboxLayout2 = (FlexboxLayout) bindings[10];
        AppCompatButton appCompatButton = (AppCompatButton) bindings[11];
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        TextView textView = (TextView) bindings[3];
        TextView textView2 = (TextView) bindings[5];
        TextView textView3 = (TextView) bindings[7];
        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[8];
        RelativeLayout relativeLayout3 = (RelativeLayout) bindings[0];
        relativeLayout3.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return !(this.mDirtyFlags == 0);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
