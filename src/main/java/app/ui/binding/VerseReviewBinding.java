/*
 * Binds the verse review layout onto the tabbed-verse holder. A static table assigns seventeen
 * view ids to slots 1 to 17. The public constructor maps the view tree into an 18-slot array, and
 * the private one casts chosen slots into the base's parameter order, clears the root's tag, tags
 * the root and invalidates. The dirty flag then cycles as in the other concrete bindings:
 * invalidateAll sets it to 1, executeBindings clears it, and hasPendingBindings reports whether it
 * is non-zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.tabs.TabLayout;
import com.soltelor.realse.app.R;

public final class VerseReviewBinding extends AbstractVerseTabBinding {

    /**
     * Created at its declaration, which comes before the static block, so the block below fills an
     * existing map.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit. This initializer runs after the base constructor returns, and the
     * constructor's invalidateAll then sets the value to 1.
     */
    public long mDirtyFlags = -1L;

    static {
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.show_translation_memorize_header_title_Text, 1);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.verse_tab_layout, 2);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.verse_title, 3);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.verse_text_container, 4);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.verse_text, 5);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.verse_more, 6);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.show_translation_memorize_translation_title_Text, 7);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.review_after_submit_memorize_translation_verse_Text, 8);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.translate_more, 9);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.commentary_container, 10);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.show_translation_memorize_commentary_title_Text, 11);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.review_after_submit_memorize_commentary_verse_Text, 12);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.commentary_more, 13);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.review_after_submit_footer_btn_feedback_container, 14);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.review_after_submit_footer_next_verse, 15);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.review_after_submit_footer_prev_verse, 16);
        VerseReviewBinding.sViewsWithIds.put(R.ViewIds.review_after_submit_footer_end_session, 17);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public VerseReviewBinding(View paramView) {
        // 18 slots: slot 0 is the root RelativeLayout and slots 1 to 17 are the ids in the table.
        this(paramView, mapBindings(paramView, 18, null, VerseReviewBinding.sViewsWithIds));
    }

    private VerseReviewBinding(View paramView, Object[] paramArrayOfObject) {
        // Slots are picked in the base's parameter order, not table order. Slot 10
        // (commentary_container) goes first and slot 3 (verse_title) last, so a change to the
        // table's indices must be mirrored in these casts.
        super(null, paramView, (LinearLayout) paramArrayOfObject[10], (TextView) paramArrayOfObject[13], (AppCompatButton) paramArrayOfObject[17], (AppCompatButton) paramArrayOfObject[15], (AppCompatButton) paramArrayOfObject[16], (TextView) paramArrayOfObject[12], (TextView) paramArrayOfObject[8], (TextView) paramArrayOfObject[7], (TextView) paramArrayOfObject[9], (TextView) paramArrayOfObject[6], (TabLayout) paramArrayOfObject[2], (TextView) paramArrayOfObject[5], (AppCompatButton) paramArrayOfObject[3]);
        ((RelativeLayout) paramArrayOfObject[0]).setTag(null);
        setRootTag(paramView);
        // Sets the flag to 1 and queues the first rebind, which only clears it again.
        invalidateAll();
    }

}
